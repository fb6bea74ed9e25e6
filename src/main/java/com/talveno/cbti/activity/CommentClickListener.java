/*
 * Debounced click listener for SleepClassCommentListActivity that calls the activity's no-argument
 * onViewClicked() on each accepted click, ignoring which view was tapped.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentClickListener extends DebouncingOnClickListener {
    final SleepClassCommentListActivity_ViewBinding binding;
    final SleepClassCommentListActivity target;

    CommentClickListener(SleepClassCommentListActivity_ViewBinding binding, SleepClassCommentListActivity sleepClassCommentListActivity) {
        super();
        this.binding = binding;
        target = sleepClassCommentListActivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked();
    }
}
