package com.talveno.cbti.MVP.fragment;

import android.content.Intent;

import com.talveno.cbti.MVP.activity.EvaluateNewActivity;
import com.talveno.common_lib.IDialogOption;

/**
 * Buttons of the post-binding dialog. The left option does nothing here.
 */
class BindSuccessDialogOption implements IDialogOption {

    final BindSuccessRunnable runnable;

    BindSuccessDialogOption(BindSuccessRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void leftOption() {

    }

    @Override
    public void rightOption() {
        // "Y" starts the evaluation through the presenter (refresh, then the evaluation opens). Otherwise EvaluateNewActivity opens
        // with the stored evaIds.
        if (runnable.status.equals("Y")) {
            runnable.fragment.presenter.refresh();
        } else {
            Intent intent = new Intent(runnable.fragment.getHostContext(), EvaluateNewActivity.class);
            intent.putExtra("isFromLogin", "");
            intent.putExtra("evaids", runnable.evaIds);
            runnable.fragment.startActivity(intent);
        }
    }
}
