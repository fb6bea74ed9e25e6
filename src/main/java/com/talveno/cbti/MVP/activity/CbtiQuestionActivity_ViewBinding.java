/*
 * Fills the quiz activity's empty view, title texts, pager and both buttons from the inflated
 * view. Each button gets its own click listener, built with this binding and the target. The
 * lookups are required ones, so a layout lacking any of these ids fails while the binding is
 * constructed. unbind nulls every field and detaches both listeners.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class CbtiQuestionActivity_ViewBinding<T extends CbtiQuestionActivity> extends BaseActivity_ViewBinding<T> {
  private View nextView;

  private View completeView;

  @UiThread
  public CbtiQuestionActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", QMUIEmptyView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tv_question_indicator = Utils.findRequiredViewAsType(source, R.id.tv_question_indicator, "field 'tv_question_indicator'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    View view;
    // Each button is found once as a plain View, cast for its field, and kept in nextView or
    // completeView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", QMUIRoundButton.class);
    nextView = view;
    view.setOnClickListener(new CbtiQuestionBindingClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btn_complete' and method 'onClick'");
    target.btn_complete = Utils.castView(view, R.id.btn_complete, "field 'btn_complete'", QMUIRoundButton.class);
    completeView = view;
    view.setOnClickListener(new CbtiQuestionBindingClickListenerTwo(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mEmptyView = null;
    target.tv_title = null;
    target.tv_sub_title = null;
    target.tv_question_indicator = null;
    target.viewPager = null;
    target.btn_next = null;
    target.btn_complete = null;

    // The local target, taken before super.unbind(), lets the fields above be reset. The listeners
    // are cleared before their views are dropped.
    nextView.setOnClickListener(null);
    nextView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
