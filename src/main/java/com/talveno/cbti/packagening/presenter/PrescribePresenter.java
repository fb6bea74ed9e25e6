/*
 * Sends the order list request with the caller's parameters and hands the reply to
 * PrescribeCallback, which reaches the view through this presenter's view field.
 */
package com.talveno.cbti.packagening.presenter;

import android.content.Context;

import com.talveno.cbti.packagening.entity.Zjkybean;
import com.talveno.cbti.packagening.view.PrescribeView;
import com.talveno.cbti.utils.http.HttpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;

public class PrescribePresenter {
    PrescribeView view;
    private QMUITipDialog loadingDialog;

    public PrescribePresenter(PrescribeView view) {
        this.view = view;
    }

    public void loadPrescribes(Context context, Map map) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        // A null map is replaced with an empty one, so the request still goes out.
        if (map == null) {
            map = new HashMap();
        }
        // This setting is paired with PrescribeCallback's cast of the data to a List.
        httpUtils.setFastParseJsonType(2, Zjkybean.class);
        httpUtils.request("https://api.backend.example/v3/patient/Revisit/doctorPescribeOrderList", map, new PrescribeCallback(this));
    }
}
