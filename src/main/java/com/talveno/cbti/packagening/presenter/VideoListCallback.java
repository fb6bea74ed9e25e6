/*
 * Handles the video list reply for VideoPresenter. Code 200 shows the parsed BxckInfoBean. Code
 * 420 shows a single non-cancelable re-login dialog, guarded by the shared App.isReLogin flag, and
 * then clears the icon badge. Loading is hidden in onFinish, and a failure does nothing more.
 */
package com.talveno.cbti.packagening.presenter;

import android.content.Context;

import com.talveno.cbti.App.App;
import com.talveno.cbti.packagening.entity.BxckInfoBean;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.yanzhenjie.nohttp.rest.Response;

import me.leolin.shortcutbadger.ShortcutBadger;

class VideoListCallback implements Callback {
    final VideoPresenter presenter;
    final Context context;

    VideoListCallback(VideoPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    public void handleVideoResult(String result, String code, BxckInfoBean data) {
        if (code.equals("200")) {
            presenter.view.showVideoInfo(data);
        } else if (code.equals("420") && !App.isReLogin) {
            // The dialog text is the msg field read from the raw reply.
            String msg = JsonUtils.getSinglePara(result, "msg");
            // Set before the dialog is shown, so further 420 replies skip it while the flag stays
            // true.
            App.isReLogin = true;
            (new CommonAlertDialog(context, 0)).build().setMessage(msg).setCancelable(false).setNegativeButton("知道啦", new ReLoginListener(context)).show();
            ShortcutBadger.removeCount(context);
        }
    }

    public void onFailed(int i, Response response) {
    }

    public void onFinish(int i) {
        presenter.view.hideLoading();
    }

    public void onStart(int i) {
    }

    public void onSucceed(String result, String code, Object data) {
        // This cast relies on loadVideoList parsing the reply into a BxckInfoBean.
        handleVideoResult(result, code, (BxckInfoBean) data);
    }
}
