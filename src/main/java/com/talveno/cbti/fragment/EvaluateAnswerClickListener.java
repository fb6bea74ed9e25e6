/*
 * Records a tapped choice for an evaluation question. The tapped answer becomes the only selected
 * one and the list redraws. An EvaluateResult with the answer id, evaluation id, answer text and
 * question id is then posted on EventBus together with the question number.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.EvaluateAnswerAdapter;
import com.talveno.cbti.model.EvaluateResult;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class EvaluateAnswerClickListener implements EvaluateAnswerAdapter.EvaluateAnswerItemClickListener {
    final EvaluateFragment fragment;
    final EvaluateAnswerAdapter adapter;

    EvaluateAnswerClickListener(EvaluateFragment fragment, EvaluateAnswerAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Shown at once on each tap. EvaluateHideRunnable sets it back to GONE.
        this.fragment.noClikcView.setVisibility(View.VISIBLE);

        // Clearing every flag first keeps exactly one answer selected.
        for (int index = 0; index < this.fragment.answerList.size(); ++index) {
            this.fragment.answerList.get(index).isSelect = false;
        }

        this.fragment.answerList.get(position).isSelect = true;
        this.adapter.notifyDataSetChanged();
        String answerId = this.fragment.answerList.get(position).getAnswer_id();
        String content = this.fragment.answerList.get(position).getContent();
        // The question id becomes a string through concatenation. For example, 7 becomes "7".
        String questionId = this.fragment.dataModel.getQuestion_id() + "";
        EventBus.getDefault().post(new EventBusModel("send_evaluate_answer", new EvaluateResult(answerId, this.fragment.evaId, content, questionId), this.fragment.questionNum));
    }
}
