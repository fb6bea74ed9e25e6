/*
 * Handles a tap on a quiz option for CbtiQuestionFragment. Only the first tap counts: it marks the
 * chosen option right or wrong in QuestionOptionAdapter, stores the choice as user_answer and
 * passes the question to questionActivity.recordAnswer.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.MVP.model.CbtiQuestionData;
import com.talveno.cbti.adapter.recyclerview.QuestionOptionAdapter;

class QuestionOptionSelectListener implements QuestionOptionAdapter.OnItemClickListener {
  final CbtiQuestionFragment fragment;

  QuestionOptionSelectListener(CbtiQuestionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position) {
    // A doneFlag of "Y" locks the question, so later taps return before any mark changes.
    if (fragment.doneFlag.equals("Y"))
      return;
    fragment.doneFlag = "Y";
    CbtiQuestionData.Question.Option option = fragment.optionAdapter.getOption(position);
    if (option.option_key.equals(fragment.question.right_key)) {
      fragment.optionAdapter.setRightPosition(position);
    } else {
      fragment.optionAdapter.setErrorPosition(position);
      // Example: with right_key "B", options A, B and C, and a tap on C, position 2 is marked as
      // the error and position 1 as right; the scan stops at the first match.
      for (int i =0 ; i < fragment.question.question_option.size() ; i++){
        if (fragment.question.question_option.get(i).option_key.equals(fragment.question.right_key)){
          fragment.optionAdapter.setRightPosition(i);
          break;
        }
      }
    }
    fragment.question.user_answer = option.option_key;
    if (null != fragment.questionActivity)
      fragment.questionActivity.recordAnswer(fragment.question);
  }
}
