/*
 * Binds SleepEvaluationFragment's three text fields and routes clicks on the skip, evaluation and
 * video-play views to their listeners, on top of the base fragment bindings. Each lookup fails
 * with an exception when the id is missing or the type does not match. unbind clears the fields
 * and removes all three click listeners.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class SleepEvaluationFragment_ViewBinding<T extends SleepEvaluationFragment> extends BaseFragment_ViewBinding<T> {

    /**
     * The three clicked views are kept here so unbind can remove their listeners.
     */
    private View skipView;
    private View evaluationView;
    private View videoPlayView;

    @UiThread
    public SleepEvaluationFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // Fields binding and methods binding
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        // btn_skip is both a field and a click target. The evaluation and video views are only
        // looked up to attach clicks, so the fragment has no fields for them.
        View btn_skip_click = Utils.findRequiredView(source, R.id.btn_skip, "field 'btn_skip' and method 'onClick'");
        target.btn_skip = Utils.castView(btn_skip_click, R.id.btn_skip, "field 'btn_skip'", TextView.class);
        this.skipView = btn_skip_click;
        // Each view gets its own listener class holding this binding and the target fragment.
        btn_skip_click.setOnClickListener(new SleepEvaluationClickListener(this, target));
        View btn_evaluation_click = Utils.findRequiredView(source, R.id.btn_evaluation, "method 'onClick'");
        this.evaluationView = btn_evaluation_click;
        btn_evaluation_click.setOnClickListener(new SleepEvaluationSecondClickListener(this, target));
        View iv_eva_video_play_click = Utils.findRequiredView(source, R.id.iv_eva_video_play, "method 'onClick'");
        this.videoPlayView = iv_eva_video_play_click;
        iv_eva_video_play_click.setOnClickListener(new SleepEvaluationThirdClickListener(this, target));
    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind so the fields below can still be
        // cleared.
        T target = this.target;
        super.unbind();

        target.tv_title = null;
        target.tv_desc = null;
        target.btn_skip = null;

        skipView.setOnClickListener(null);
        skipView = null;

        evaluationView.setOnClickListener(null);
        evaluationView = null;

        videoPlayView.setOnClickListener(null);
        videoPlayView = null;
    }
}
