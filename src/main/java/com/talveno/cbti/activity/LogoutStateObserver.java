/*
 * Follows the state of the logout request in MySettingActivity. It shows the loading view while
 * pending. On success it calls the default login, removes the settings screen and plays the splash
 * transition. On error it shows an alert.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.R;
import com.talveno.cbti.MVP.viewmodel.Resource;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.utils.LoginUtil;

import com.talveno.cbti.view.dialog.CommonAlertDialog;

class LogoutStateObserver implements Observer {
    private final MySettingActivity activity;

    LogoutStateObserver(MySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object object) {
        // The raw Observer interface passes Object, so the value is cast to the Resource<UserData>
        // the observed data carries.
        onStateChanged((Resource<UserData>) object);
    }

    public void onStateChanged(@Nullable Resource<UserData> resource) {
        // A null emission changes nothing, and the loading view keeps its current state.
        if (resource == null) {
            return;
        }
        Status status = resource.status;
        switch (status) {
            case LOADING:
                activity.loading_view.show();
                break;
            case SUCCESS:
                activity.loading_view.hide();
                // The default login is started before this activity is removed, and
                // overridePendingTransition then replaces the default animation with splash_in and
                // splash_out.
                LoginUtil.login(activity, "默认登录", false);
                activity.removeActivity(activity);
                activity.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
                break;
            case ERROR:
                activity.loading_view.hide();
                // The alert has only a negative button and no click listener.
                new CommonAlertDialog(activity, 0)
                        .build()
                        .setMessage("退出账号遇到了一些问题, 请稍候重试")
                        .setNegativeButton("确定", null)
                        .show();
                break;
            default:
                break;

        }
    }
}
