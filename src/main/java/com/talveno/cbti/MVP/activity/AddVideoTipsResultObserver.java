/*
 * Reacts to the result of sending a video tip. It first closes the progress dialog that was opened
 * on submit. A non-null result then shows a success toast and closes the screen with RESULT_OK. A
 * null result shows an error toast and leaves the screen open, so the text is still there to send
 * again.
 */
package com.talveno.cbti.MVP.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.Toast;

import xyz.bboylin.universaltoast.UniversalToast;

class AddVideoTipsResultObserver implements Observer<String> {
    final AddVideoTipsActivity activity;

    AddVideoTipsResultObserver(AddVideoTipsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String s) {
        handleResult(s);
    }

    public void handleResult(@Nullable String result) {
        activity.dismissProgressDialog();
        if (result != null) {
            UniversalToast.makeText(activity, "发送成功", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showSuccess();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            UniversalToast.makeText(activity, "发送失败", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showError();
        }
    }
}
