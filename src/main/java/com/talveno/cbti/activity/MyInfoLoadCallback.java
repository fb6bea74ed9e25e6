/*
 * Fills MyInfoActivity's header with the profile returned by the info request: the head picture,
 * the name from getOthername, and the value from getUsername shown in tv_user_phone.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;

import com.talveno.cbti.R;
import com.talveno.cbti.model.MyInfoModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class MyInfoLoadCallback implements Callback<MyInfoModel> {
    private final MyInfoActivity activity;

    MyInfoLoadCallback(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, MyInfoModel data) {
        onInfoLoaded(result, code, data);
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    /**
     * Nothing changes unless the code is exactly "200". Even then, each view is set only when its
     * value is non-empty, so an empty field keeps whatever the view showed before.
     */
    public void onInfoLoaded(String result, String code, MyInfoModel data) {
        if (code.equals("200")) {
            String head_pic = data.getHeadpic();
            if (!TextUtils.isEmpty(head_pic)) {
                // Glide loads the picture URL asynchronously into iv_user_head and shows
                // my_setting_icon if loading fails.
                com.bumptech.glide.Glide.with(activity)
                        .load(head_pic)
                        .error(R.drawable.my_setting_icon)
                        .into(activity.iv_user_head);
            }
            // The activity's userName and userPhone are overwritten even when empty, so they
            // always mirror the latest reply, while the text views may keep older text.
            activity.userName = data.getOthername();
            if (!TextUtils.isEmpty(activity.userName)) {
                activity.tv_user_name.setText(activity.userName);
            }
            activity.userPhone = data.getUsername();
            if (!TextUtils.isEmpty(activity.userPhone)) {
                activity.tv_user_phone.setText(activity.userPhone);
            }
        }
    }
}
