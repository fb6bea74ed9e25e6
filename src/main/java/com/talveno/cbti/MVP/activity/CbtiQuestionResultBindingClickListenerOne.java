/*
 * Debounced click listener made by the result screen's view binding. It passes each click that
 * gets through the ButterKnife debounce to CbtiQuestionResultActivity.onClick.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CbtiQuestionResultBindingClickListenerOne extends DebouncingOnClickListener {

    final CbtiQuestionResultActivity_ViewBinding binding;

    final CbtiQuestionResultActivity activity;

    CbtiQuestionResultBindingClickListenerOne(CbtiQuestionResultActivity_ViewBinding binding,CbtiQuestionResultActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
