/*
 * Finds the tab layout, back view and pager in the inflated view, assigns them to the activity's
 * fields and routes back clicks to a listener. unbind reverses each assignment.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class ArticleListNewActivity_ViewBinding<T extends ArticleListNewActivity> extends BaseActivity_ViewBinding<T> {
  private View backView;

  @UiThread
  public ArticleListNewActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xTabLayout, "field 'xTabLayout'", XTabLayout.class);
    View view;
    // The back view is both a field and a click target. It is looked up once, cast for the field,
    // and kept in backView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new ArticleListNewBindingClickListener(this, target));
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.xTabLayout = null;
    target.back = null;
    target.viewpager = null;

    // Clearing the listener drops the object built with this binding and the target before the
    // view reference itself is released.
    backView.setOnClickListener(null);
    backView = null;
  }
}
