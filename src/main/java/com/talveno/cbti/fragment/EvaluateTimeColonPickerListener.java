/*
 * Turns a three-column picker choice into an evaluation answer. The chosen hour, minute and day
 * strings are stored in the fragment's strs array and joined with colons as the answer text. The
 * answer id comes from the first entry of answerList every time.
 */
package com.talveno.cbti.fragment;

import com.talveno.cbti.model.EvaluateResult;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class EvaluateTimeColonPickerListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final EvaluateFragment fragment;

    EvaluateTimeColonPickerListener(EvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        String answerId = this.fragment.answerList.get(0).getAnswer_id();
        String questionId = this.fragment.dataModel.getQuestion_id() + "";
        // strs needs at least three slots. Each option indexes its own list.
        this.fragment.strs[0] = this.fragment.hours.get(option1);
        this.fragment.strs[1] = this.fragment.minutes.get(option2);
        this.fragment.strs[2] = this.fragment.days.get(option3);
        // For example, "07", "30" and "1" give "07:30:1". The joined text is posted, not the
        // indices.
        String selected = this.fragment.strs[0] +":"+ this.fragment.strs[1] + ":" +this.fragment.strs[2];
        // Uses the same event name and payload shape as a tapped answer.
        EventBus.getDefault().post(new EventBusModel("send_evaluate_answer", new EvaluateResult(answerId, this.fragment.evaId, selected, questionId), this.fragment.questionNum));
    }
}
