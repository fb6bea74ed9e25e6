/*
 * Fetches the user's personal info over HTTP and passes it to a MyPersonalView through
 * PersonalCallback. The parsed MyPersonalBean is shown only on code "200"; other codes and
 * transport failures leave the view unchanged, and no error callback is made.
 */
package com.talveno.cbti.packagelv.presenter;

import android.content.Context;

import com.talveno.cbti.packagelv.contract.MyPersonalView;
import com.talveno.cbti.packagelv.entity.MyPersonalBean;
import com.talveno.cbti.utils.http.HttpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;

public class PersonalPresenter {

    MyPersonalView view;
    private QMUITipDialog loadingDialog;

    public PersonalPresenter(MyPersonalView musicSearchView) {
        this.view = musicSearchView;

    }

    public void loadPersonal(Context context, Map params) {

        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        // A null map is replaced by an empty one before the request.
        if (params == null) {
            params = new HashMap();
        }
        httpUtils.setFastParseJsonType(1, MyPersonalBean.class);
        httpUtils.request("https://service.example/v3/patient/Cbtimanage/personal", params, new PersonalCallback(this));
    }
}
