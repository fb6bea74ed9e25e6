/*
 * Binds the tips fragment's views to its fields and sends clicks on ll_add_tips and tv_add_tips to
 * onViewClicked(View), each through a debouncing listener; unbind clears the fields and removes
 * both listeners.
 */
package com.talveno.cbti.packagening.Fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ExperiencelistFragment_ViewBinding<T extends ExperiencelistFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept only to detach listeners in unbind; tv_add_tips has no target field, so this is its only
   * reference here.
   */
  private View viewLlAddTips;
  private View viewTvAddTips;

  @UiThread
  public ExperiencelistFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tvTipsCount = Utils.findRequiredViewAsType(source, R.id.tv_tips_count, "field 'tvTipsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_tips, "field 'llAddTips' and method 'onViewClicked'");
    target.llAddTips = Utils.castView(view, R.id.ll_add_tips, "field 'llAddTips'", LinearLayout.class);
    viewLlAddTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyTips = Utils.findRequiredViewAsType(source, R.id.rcy_tips, "field 'rcyTips'", RecyclerView.class);
    target.trefresh = Utils.findRequiredViewAsType(source, R.id.trefresh, "field 'trefresh'", TwinklingRefreshLayout.class);
      target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_tips, "method 'onViewClicked'");
    viewTvAddTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();
    target.tvTipsCount = null;
    target.llAddTips = null;
    target.rcyTips = null;
    target.trefresh = null;
    target.ll_no_data = null;

    // A second unbind would throw here, because both view fields are already null.
    viewLlAddTips.setOnClickListener(null);
    viewLlAddTips = null;
    viewTvAddTips.setOnClickListener(null);
    viewTvAddTips = null;
  }
}
