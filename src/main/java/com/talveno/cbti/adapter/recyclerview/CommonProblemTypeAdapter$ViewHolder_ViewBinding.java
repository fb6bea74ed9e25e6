/*
 * Binds the title and icon views of a problem-type row to CommonProblemTypeAdapter.ViewHolder, and
 * wires the row container's clicks to the holder's onClickView. unbind clears the two fields,
 * removes the click listener from the container, and then drops the target.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class CommonProblemTypeAdapter$ViewHolder_ViewBinding<T extends CommonProblemTypeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener it attached.
   */
  private View containerView;

  @UiThread
  public CommonProblemTypeAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    // The quoted text names the method, so a missing container id reports which binding needed it.
    containerView = Utils.findRequiredView(source, R.id.container, "method 'onClickView'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a double
    // tap reaches onClickView once.
    containerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.img_icon = null;

    // Removing the listener stops the anonymous class from keeping the holder reachable through
    // the container view.
    containerView.setOnClickListener(null);
    containerView = null;

    this.target = null;
  }
}
