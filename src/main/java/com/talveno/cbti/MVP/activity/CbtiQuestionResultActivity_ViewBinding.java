/*
 * Assigns the three result texts from the inflated view and attaches click listeners to the
 * consult and trend buttons, each listener built with this binding and the target. unbind clears
 * the texts and detaches both listeners.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class CbtiQuestionResultActivity_ViewBinding<T extends CbtiQuestionResultActivity> extends BaseActivity_ViewBinding<T> {
  private View consultView;

  private View trendView;

  @UiThread
  public CbtiQuestionResultActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tv_correct_rate_value = Utils.findRequiredViewAsType(source, R.id.tv_correct_rate_value, "field 'tv_correct_rate_value'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    View view;
    // The buttons have no fields in the activity, so their views are held only here, in
    // consultView and trendView, for unbind to reach.
    view = Utils.findRequiredView(source, R.id.btn_consult, "method 'onClick'");
    consultView = view;
    view.setOnClickListener(new CbtiQuestionResultBindingClickListenerOne(this, target));
    view = Utils.findRequiredView(source, R.id.btn_trend, "method 'onClick'");
    trendView = view;
    view.setOnClickListener(new CbtiQuestionResultBindingClickListenerTwo(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.tv_correct_rate_value = null;
    target.tv_tips = null;
    target.tv_comments = null;

    // Nulling each listener drops its hold on this binding and the target before the view
    // reference is released.
    consultView.setOnClickListener(null);
    consultView = null;
    trendView.setOnClickListener(null);
    trendView = null;
  }
}
