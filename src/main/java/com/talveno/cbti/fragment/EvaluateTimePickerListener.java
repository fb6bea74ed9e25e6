/*
 * Turns a one- or two-column picker choice into an evaluation answer. The column lists live on the
 * first entry of the fragment's answer list. The chosen text is kept in selectedText and posted on
 * EventBus.
 */
package com.talveno.cbti.fragment;

import com.talveno.cbti.model.EvaluateAnswer;
import com.talveno.cbti.model.EvaluateResult;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;

class EvaluateTimePickerListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final EvaluateFragment fragment;

    EvaluateTimePickerListener(EvaluateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        EvaluateAnswer evaluateAnswer = this.fragment.answerList.get(0);  //这里存的数据是小时和分钟
        String answerId = evaluateAnswer.getAnswer_id();
        String questionId = this.fragment.dataModel.getQuestion_id() + "";
        String selected;
        // With a non-empty minutes list, the two columns are joined with no separator, so "08" and
        // "30" give "0830". Otherwise only the hour column counts and option2 is ignored. option3
        // is never used.
        if(!CommentUtil.isEmpty(evaluateAnswer.getMinutes())){
            selected = evaluateAnswer.getHours().get(option1) + evaluateAnswer.getMinutes().get(option2);
            this.fragment.selectedText =selected;
            //二级联动
        }else{
            selected = evaluateAnswer.getHours().get(option1);
            this.fragment.selectedText =selected;
            //一级联动
        }

        // selectedText is set in both branches before the post, so the fragment holds the same
        // text that was sent.
        EventBus.getDefault().post(new EventBusModel("send_evaluate_answer", new EvaluateResult(answerId, this.fragment.evaId, selected, questionId), this.fragment.questionNum));
    }
}
