/*
 * Evaluation screen contract: shows base info, the evaluation, returned data and errors, and
 * reports option, text and image changes and submit.
 */
package com.talveno.cbti.MVP.view;

import com.talveno.cbti.model.EvaluateBackData;
import com.talveno.cbti.model.EvaluateData;
import com.talveno.cbti.model.MyBaseInfoModel;

public interface EvaluateView {
    void showBaseInfo(MyBaseInfoModel baseInfo);
    /**
     * Also receives an mbti string and a flag for whether base info is empty.
     */
    void showEvaluation(EvaluateData data, String mbti, boolean isBaseInfoEmpty);
    void showBackData(EvaluateBackData data);
    void showError(String message);
    void showMessage(String message);
    void setOptionChecked(String optionId, boolean isChecked);
    void onTextChanged(String text);
    void onImageAdded(String imagePath);
    void onImageRemoved(String imagePath);
    void onSubmitClick();
    void setLoading(boolean isLoading);
    void hideLoading();
}
