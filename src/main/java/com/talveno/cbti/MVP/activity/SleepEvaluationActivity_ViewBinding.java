/*
 * Binds tv_title and tv_desc, and gives the evaluation button, the video play icon and the skip
 * text one listener object each. It keeps those three views so unbind can detach the listeners.
 * Construction throws if any of the five ids is missing, or if either text field is not a
 * TextView. unbind releases the base binding first, then nulls the text fields, clears each
 * listener and drops each clicked view.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class SleepEvaluationActivity_ViewBinding<T extends SleepEvaluationActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * This view and the next two are held only for unbind, and each gets its own listener class.
   */
  private View evaluationView;

  private View videoPlayView;

  private View skipView;

  @UiThread
  public SleepEvaluationActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // Only existence is checked, not type, because only a click listener is attached.
    evaluationView = Utils.findRequiredView(source, R.id.btn_evaluation, "method 'onClick'");
    evaluationView.setOnClickListener(new EvaluationButtonClickListener(this, target));
    videoPlayView = Utils.findRequiredView(source, R.id.iv_eva_video_play, "method 'onClick'");
    videoPlayView.setOnClickListener(new VideoPlayClickListener(this, target));
    skipView = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
    skipView.setOnClickListener(new SkipClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Taken before super.unbind so the fields below are cleared on that same activity.
    T target = this.target;
    super.unbind();

    target.tv_title = null;
    target.tv_desc = null;

    evaluationView.setOnClickListener(null);
    evaluationView = null;
    videoPlayView.setOnClickListener(null);
    videoPlayView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
