/*
 * Binds a MatterViewHolder's title text and separator. Clicks on its container view go to a
 * MatterViewHolderClickListener built from this binding and the holder, matching the holder's
 * @OnClick onViewClick handler.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MyCustomServiceAdapter$MatterViewHolder_ViewBinding<T extends MyCustomServiceAdapter.MatterViewHolder> implements Unbinder {
  protected T target;

  private View containerView;

  @UiThread
  public MyCustomServiceAdapter$MatterViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_matter = Utils.findRequiredViewAsType(source, R.id.tv_matter, "field 'tv_matter'", TextView.class);
    target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
    containerView = Utils.findRequiredView(source, R.id.container, "method 'onViewClick'");
    containerView.setOnClickListener(new MatterViewHolderClickListener(this, target));

  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_matter = null;
    target.sep = null;

    // The container's click listener is detached as well as the fields nulled, so the old view
    // stops forwarding clicks through this binding.
    containerView.setOnClickListener(null);
    containerView = null;

    this.target = null;
  }
}
