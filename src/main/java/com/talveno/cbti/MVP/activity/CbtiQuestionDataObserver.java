/*
 * Receives question data from the view model and shows it. After a restart, ready is set, so the
 * next data refills the pages and the flag is cleared. Later data then takes the normal showData
 * path, which also hides the empty view. Either way the loading dialog is closed, but a null
 * result is ignored entirely and leaves it open.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.CbtiQuestionData;

class CbtiQuestionDataObserver implements Observer<CbtiQuestionData> {
    final CbtiQuestionActivity activity;

    CbtiQuestionDataObserver(CbtiQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable CbtiQuestionData cbtiQuestionData) {
        showQuestions(cbtiQuestionData);
    }

    public void showQuestions(@Nullable CbtiQuestionData result) {
        if(result != null){
            if(activity.ready){
                activity.ready =false;
                CbtiQuestionActivity.callFillPages(activity, result);
            }else {
                activity.showData(result);
                if (activity.mEmptyView.isShowing()) {
                    activity.mEmptyView.hide();
                }
            }

            if (activity.loadingDialog.isShowing()) {
                activity.loadingDialog.dismiss();
            }
        }
    }
}
