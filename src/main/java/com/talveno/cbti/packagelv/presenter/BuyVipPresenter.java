/*
 * Loads the user's VIP purchase records over HTTP and reports them to a BuyVipView. loadVipRecords
 * shows a loading dialog and sends the request with a BuyVipCallback, which later fills the view
 * and dismisses the dialog. The view must also be a Context, because the constructor casts it to
 * build the dialog.
 */
package com.talveno.cbti.packagelv.presenter;

import android.content.Context;

import com.talveno.cbti.packagelv.contract.BuyVipView;
import com.talveno.cbti.packagelv.entity.BuyVipBean;
import com.talveno.cbti.utils.http.HttpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;

public class BuyVipPresenter {

    BuyVipView view;
    QMUITipDialog loadingDialog;

    public BuyVipPresenter(BuyVipView buyVipView) {
        this.view = buyVipView;
        loadingDialog = new QMUITipDialog.Builder((Context) buyVipView)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载...")
                .create();
    }

    public void loadVipRecords(Context context, Map params) {
        loadingDialog.show();
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        // A null map is replaced by an empty one before the request.
        if (params == null) {
            params = new HashMap();
        }
        httpUtils.setFastParseJsonType(2, BuyVipBean.class);
        httpUtils.request("https://service.example/v3/patient/Vip/getMyVipRecord", params, new BuyVipCallback(this));
    }
}
