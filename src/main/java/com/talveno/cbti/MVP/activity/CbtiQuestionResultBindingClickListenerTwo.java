/*
 * Second debounced click listener from the result screen's view binding. It forwards each click
 * that survives the ButterKnife debounce to CbtiQuestionResultActivity.onClick.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CbtiQuestionResultBindingClickListenerTwo extends DebouncingOnClickListener {

    final CbtiQuestionResultActivity_ViewBinding binding;

    final CbtiQuestionResultActivity activity;

    CbtiQuestionResultBindingClickListenerTwo(CbtiQuestionResultActivity_ViewBinding binding,CbtiQuestionResultActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
