/*
 * Click listener for one step of the advice task view, created with the step's position and tip
 * data. Positions 4 and above open a non-cancelable alert with a wallet button and a close button.
 * Lower positions show the fragment's tip popup anchored to horizontalStepView, then start the
 * fragment's timer to close it.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.model.YiZhuInitModel;
import com.talveno.cbti.view.dialog.CommonAlertDialog;

class AdviceTaskClickListener implements View.OnClickListener {
    final DoctorAdviceFragment fragment;
    final int position;
    final YiZhuInitModel.TaskTips tips;

    AdviceTaskClickListener(DoctorAdviceFragment fragment, int position, YiZhuInitModel.TaskTips tips) {
        this.fragment = fragment;
        this.position = position;
        this.tips = tips;
    }

    @Override
    public void onClick(View v) {
        if (position >= 4) {
            new CommonAlertDialog(fragment.getActivity(), 0)
                    .build().setMessage("\u4eca\u65e51\u5143\u7ea2\u5305\u5df2\u5b58\u5165\u60a8\u7684\u94b1\u5305")
                    .setCancelable(false)
                    .setPositiveButton("\u53bb\u94b1\u5305", new AdviceWalletConfirmListener(this))
                    .setNegativeButton("\u5173\u95ed", new AdviceWalletCancelListener(this))
                    .show();
        } else {
            fragment.showTipPopup(tips);
            fragment.taskPopup.setAnimStyle(3);
            fragment.taskPopup.setPreferredDirection(2);
            fragment.taskPopup.setPositionOffsetX(0);
            fragment.taskPopup.show(fragment.horizontalStepView);
            // 10 * 1000 = 10000 ms. When the callback fires, it dismisses the popup and does not
            // reschedule.
            fragment.timer.timer(10 * 1000, l -> onCountdownTick(l));
        }
    }

    private void onCountdownTick(long l) {
        fragment.taskPopup.dismiss();
    }
}
