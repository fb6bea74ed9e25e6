/*
 * Handles the video category reply for CategoryPresenter. Code 200 passes the parsed list to the
 * view. Code 420 shows a single non-cancelable re-login dialog, guarded by the shared
 * App.isReLogin flag, and then clears the icon badge. onFinish calls view.onBack, and onFailed
 * does nothing of its own.
 */
package com.talveno.cbti.packagening.presenter;

import android.content.Context;

import com.talveno.cbti.App.App;
import com.talveno.cbti.packagening.entity.BxckBean;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

class CategoryCallback implements Callback {
    final CategoryPresenter presenter;
    final Context context;

    CategoryCallback(CategoryPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    public void handleCategoryResult(String result, String code, List<BxckBean> data) {
        if (code.equals("200")) {
            presenter.view.showCategories(data);
        } else if (code.equals("420") && !App.isReLogin) {
            String msg = JsonUtils.getSinglePara(result, "msg");
            // The flag is raised before the dialog is shown, so repeated 420 replies skip the
            // dialog while it stays true.
            App.isReLogin = true;
            (new CommonAlertDialog(context, 0)).build().setMessage(msg).setCancelable(false).setNegativeButton("知道啦", new CategoryReLoginListener(context)).show();
            ShortcutBadger.removeCount(context);
        }
    }

    public void onFailed(int i, Response response) {
    }

    public void onFinish(int i) {
        presenter.view.onBack();
    }

    public void onStart(int i) {
    }

    public void onSucceed(String result, String code, Object data) {
        // This unchecked cast relies on the parse setting in CategoryPresenter producing a List of
        // BxckBean.
        handleCategoryResult(result, code, (List) data);
    }
}
