/*
 * Loads the user's TuWen records over HTTP for a TuWenView. loadTuWen shows a loading dialog and
 * sends the request with TuWenCallback. That callback shows the list on code "200", reports a load
 * error otherwise or on failure, and dismisses the dialog when the request finishes. The view must
 * be a Context so the dialog can be built.
 */
package com.talveno.cbti.packagelv.presenter;

import android.content.Context;

import com.talveno.cbti.packagelv.contract.TuWenView;
import com.talveno.cbti.packagelv.entity.TuWenBean;
import com.talveno.cbti.utils.http.HttpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;

public class TuWenPresenter {
    TuWenView view;
    QMUITipDialog loadingDialog;

    public TuWenPresenter(TuWenView tuWenView) {
        this.view = tuWenView;
        loadingDialog = new QMUITipDialog.Builder((Context) view)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create();
    }

    public void loadTuWen(Context context, Map params) {
        loadingDialog.show();

        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        // A null map is replaced by an empty one before the request.
        if (params == null) {
            params = new HashMap();
        }
        httpUtils.setFastParseJsonType(2, TuWenBean.class);
        httpUtils.request("https://service.example/v3/patient/Imgtext/getMyImgtextRecord", params, new TuWenCallback(this));
    }
}
