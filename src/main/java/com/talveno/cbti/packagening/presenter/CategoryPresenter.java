/*
 * Sends the video category request for a CategoryView and hands the reply to CategoryCallback,
 * which holds this presenter to reach the view.
 */
package com.talveno.cbti.packagening.presenter;

import android.content.Context;

import com.talveno.cbti.packagening.entity.BxckBean;
import com.talveno.cbti.packagening.view.CategoryView;
import com.talveno.cbti.utils.http.HttpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;

public class CategoryPresenter {
    CategoryView view;
    private QMUITipDialog loadingDialog;

    public CategoryPresenter(CategoryView view) {
        this.view = view;
    }

    public void loadCategories(Context context, Map map) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        // A null map is replaced by an empty one, so the request still goes out, only without
        // parameters.
        if (map == null) {
            map = new HashMap();
        }
        // CategoryCallback casts the parsed data to a List, so this setting and class must stay
        // paired with that cast.
        httpUtils.setFastParseJsonType(2, BxckBean.class);
        httpUtils.request("https://api.backend.example/v3/patient/Yizhu/getVideoCategory", map, new CategoryCallback(this, context));
    }
}
