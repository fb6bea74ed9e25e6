/*
 * Reacts to the user data refresh on the welcome screen. On SUCCESS it asks the view model to load
 * the advert. On ERROR it shows a no-network dialog whose button finishes the activity. A null
 * resource and any other status are ignored.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.viewmodel.Resource;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.view.dialog.CommonAlertDialog;

class UserDataObserver implements Observer<Resource<UserData>> {
    final WelcomeActivity activity;

    UserDataObserver(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<UserData> data) {
        handleUserDataState(data);
    }

    /**
     * 刷新用户数据结果
     */
    public void handleUserDataState(@Nullable Resource<UserData> data) {
        if (data == null) {
            return;
        }
        switch (data.status) {
            case SUCCESS:
                activity.viewModel.loadAdvert();
                break;
            case ERROR:
                //获得用户信息失败
                new CommonAlertDialog(activity, 0)
                        .build()
                        .setMessage("没有连接网络，请联网后重试")
                        .setPositiveButton("确定", new DialogFinishClickListener(this)).show();
                break;
        }
    }
}
