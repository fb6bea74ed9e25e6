/*
 * Sends a music search request over HTTP and reports the outcome to a MusicSearchView through
 * MusicSearchCallback. That callback shows the results on code "200" and an error message
 * otherwise or on failure. No loading dialog is shown around the request.
 */
package com.talveno.cbti.packagelv.presenter;

import android.content.Context;

import com.talveno.cbti.packagelv.contract.MusicSearchView;
import com.talveno.cbti.packagelv.entity.MusicSearchBean;
import com.talveno.cbti.utils.http.HttpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;

public class MusicSearchPresenter {

    MusicSearchView view;
    private QMUITipDialog loadingDialog;

    public MusicSearchPresenter(MusicSearchView musicSearchView) {
        this.view = musicSearchView;

    }

    public void loadSearchResult(Context context, Map params) {

        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        // A null map is replaced by an empty one before the request.
        if (params == null) {
            params = new HashMap();
        }
        httpUtils.setFastParseJsonType(2, MusicSearchBean.class);
        httpUtils.request("https://service.example/v3/patient/Relaxmusic/searchRelaxMusic", params, new MusicSearchCallback(this));
    }
}
