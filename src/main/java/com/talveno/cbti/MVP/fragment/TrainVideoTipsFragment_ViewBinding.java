/*
 * Binds TrainVideoTipsFragment's views from the layout and gives each of the two add-tips views
 * its own click listener, built with the binding and the fragment; unbind nulls the fields and
 * removes both listeners. Each required lookup throws, naming the field or method in its message,
 * if the layout lacks that id.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class TrainVideoTipsFragment_ViewBinding<T extends TrainVideoTipsFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Both clickable views are kept so unbind can clear the listeners set on them.
   */
  private View llAddTipsView;

  private View tvAddTipsView;

  @UiThread
  public TrainVideoTipsFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.tvTipsCount = Utils.findRequiredViewAsType(source, R.id.tv_tips_count, "field 'tvTipsCount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_add_tips, "field 'llAddTips' and method 'onViewClicked'");
    target.llAddTips = Utils.castView(view, R.id.ll_add_tips, "field 'llAddTips'", LinearLayout.class);
    llAddTipsView = view;
    view.setOnClickListener(new TrainVideoTipsClickListenerA(this, target));
    target.rcyTips = Utils.findRequiredViewAsType(source, R.id.rcy_tips, "field 'rcyTips'", RecyclerView.class);
    target.trefresh = Utils.findRequiredViewAsType(source, R.id.trefresh, "field 'trefresh'", TwinklingRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    // tv_add_tips has no field on the fragment; it is looked up only for its click and kept in
    // tvAddTipsView.
    view = Utils.findRequiredView(source, R.id.tv_add_tips, "method 'onViewClicked'");
    tvAddTipsView = view;
    view.setOnClickListener(new TrainVideoTipsClickListenerB(this, target));
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fields can still be nulled after the base class unbinds.
    T target = this.target;
    super.unbind();

    target.tvTipsCount = null;
    target.llAddTips = null;
    target.rcyTips = null;
    target.trefresh = null;
    target.ll_no_data = null;

    llAddTipsView.setOnClickListener(null);
    llAddTipsView = null;
    tvAddTipsView.setOnClickListener(null);
    tvAddTipsView = null;
  }
}
