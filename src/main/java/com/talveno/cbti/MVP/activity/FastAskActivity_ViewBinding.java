/*
 * Butter Knife view binding for FastAskActivity. The constructor fills the activity's four text
 * fields from the inflated layout and hooks a click listener onto the fast-ask layout. unbind
 * clears those fields and removes the listener. A required lookup throws, with the quoted field or
 * method description, when its id is missing from the layout.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class FastAskActivity_ViewBinding<T extends FastAskActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View fastAskLayoutView;

  @UiThread
  public FastAskActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_bottom_notice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_notice, "field 'tv_bottom_notice'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fast_ask_layout, "method 'onClick'");
    fastAskLayoutView = view;
    view.setOnClickListener(new FastAskViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the clearing below doesn't depend
    // on what the base class does with its own reference.
    T target = (T)this.target;

    super.unbind();

    target.tv_title = null;
    target.tv_subtitle = null;
    target.tv_bottom_notice = null;
    target.tv_amount = null;

    // Removing the listener stops the view from holding the binding and, through it, the activity.
    fastAskLayoutView.setOnClickListener(null);
    fastAskLayoutView = null;
  }
}
