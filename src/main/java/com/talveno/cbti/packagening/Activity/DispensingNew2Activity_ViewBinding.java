/*
 * Binds DispensingNew2Activity's two tab labels and its pager to their layout ids, routing taps on
 * both labels to onViewClicked. unbind nulls the fields and detaches both click listeners.
 */
package com.talveno.cbti.packagening.Activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class DispensingNew2Activity_ViewBinding<T extends DispensingNew2Activity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held so unbind can remove the listener from the first tab label.
   */
  private View fzView;

  /**
   * Held so unbind can remove the listener from the second tab label.
   */
  private View zjView;

  @UiThread
  public DispensingNew2Activity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Throws if tv_fz is absent, so the layout must provide both tab labels and the pager.
    view = Utils.findRequiredView(source, R.id.tv_fz, "field 'tvFz' and method 'onViewClicked'");
    target.tvFz = Utils.castView(view, R.id.tv_fz, "field 'tvFz'", TextView.class);
    fzView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zj, "field 'tvZj' and method 'onViewClicked'");
    target.tvZj = Utils.castView(view, R.id.tv_zj, "field 'tvZj'", TextView.class);
    zjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only looked up and cast; it gets no click listener here.
    target.vpGoods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'vpGoods'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.tvFz = null;
    target.tvZj = null;
    target.vpGoods = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // click classes.
    fzView.setOnClickListener(null);
    fzView = null;
    zjView.setOnClickListener(null);
    zjView = null;
  }
}
