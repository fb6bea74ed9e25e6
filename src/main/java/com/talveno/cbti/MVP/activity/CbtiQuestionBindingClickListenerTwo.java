/*
 * Second debounced click listener from the question screen's view binding. It forwards each click
 * that survives the ButterKnife debounce to CbtiQuestionActivity.onClick, so quick double clicks
 * reach it once.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CbtiQuestionBindingClickListenerTwo extends DebouncingOnClickListener {

    final CbtiQuestionActivity_ViewBinding binding;

    final CbtiQuestionActivity activity;

    CbtiQuestionBindingClickListenerTwo(CbtiQuestionActivity_ViewBinding binding,CbtiQuestionActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
