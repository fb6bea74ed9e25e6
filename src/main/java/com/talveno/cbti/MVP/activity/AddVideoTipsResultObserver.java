package com.talveno.cbti.MVP.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.Gravity;

import xyz.bboylin.a.c_2;

class AddVideoTipsResultObserver implements Observer<String> {
    final AddVideoTipsActivity activity;

    AddVideoTipsResultObserver(AddVideoTipsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String s) {
        handleResult(s);
    }

    /**
     * The progress dialog is always dismissed first. Any non-null result counts as success, even
     * an empty string: RESULT_OK is set and the screen finishes. On null the screen stays for
     * another try.
     */
    public void handleResult(@Nullable String result) {
        activity.dismissProgressDialog();
        if (result != null) {
            c_2.a(activity, "发送成功", 0).a(Gravity.CENTER, 0, 0).b();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            c_2.a(activity, "发送失败", 0).a(Gravity.CENTER, 0, 0).c();
        }
    }
}
