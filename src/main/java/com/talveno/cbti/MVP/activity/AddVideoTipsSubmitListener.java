/*
 * Submits the typed tip text. Empty text only shows a warning toast. Otherwise a progress dialog
 * is shown and the view model is asked to add the tip for the activity's type, and the result
 * observer later closes that dialog.
 */
package com.talveno.cbti.MVP.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import xyz.bboylin.universaltoast.UniversalToast;

class AddVideoTipsSubmitListener implements View.OnClickListener {
    final AddVideoTipsActivity activity;

    AddVideoTipsSubmitListener(AddVideoTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String content = activity.etAddTips.getText().toString();
        if (TextUtils.isEmpty(content)) {
            UniversalToast.makeText(activity, "内容不能为空", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
            return;
        }
        activity.showProgressDialog();
        activity.viewModel.addVideoTrend(activity.type, content);
    }
}
