/*
 * Opens help for a sleep diary question by passing its position, title and description to the
 * adapter's help listener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.model.SleepDiaryQuestions;

class SleepDiaryClickListener implements View.OnClickListener {
    final SleepDiaryAdapter adapter;

    final int position;

    final SleepDiaryQuestions questions;

    SleepDiaryClickListener(SleepDiaryAdapter adapter, int position, SleepDiaryQuestions questions) {
        this.adapter = adapter;
        this.position = position;
        this.questions = questions;
    }

    @Override
    public void onClick(View v) {
        if (adapter.helpClickListener != null) {
            // Title and description are fetched when tapped, from the questions object captured at
            // bind time.
            adapter.helpClickListener.onHelpClick(v, position, questions.getTitle(), questions.getDesc());
        }
    }
}
