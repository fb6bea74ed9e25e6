/*
 * Debounced click listener created by the question screen's view binding. It hands each click that
 * passes the ButterKnife debounce on to CbtiQuestionActivity.onClick, so rapid repeat clicks are
 * dropped.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CbtiQuestionBindingClickListenerOne extends DebouncingOnClickListener {

    final CbtiQuestionActivity_ViewBinding binding;

    final CbtiQuestionActivity activity;

    CbtiQuestionBindingClickListenerOne(CbtiQuestionActivity_ViewBinding binding,CbtiQuestionActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
