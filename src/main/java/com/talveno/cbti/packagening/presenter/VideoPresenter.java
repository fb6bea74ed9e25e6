/*
 * Sends three requests for one VideoView: the video list, a course purchase and a play-ending
 * report. Each builds a fresh HttpUtils and replaces a null parameter map with an empty one. Each
 * sets parse type 1 with the class its callback casts to, and passes a callback holding this
 * presenter so the reply can reach the view. The list and purchase callbacks also get the context,
 * which they need to show the re-login dialog.
 */
package com.talveno.cbti.packagening.presenter;

import android.content.Context;

import com.talveno.cbti.packagening.entity.Beanbuyvideo;
import com.talveno.cbti.packagening.entity.BxckInfoBean;
import com.talveno.cbti.packagening.view.VideoView;
import com.talveno.cbti.utils.http.HttpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;

public class VideoPresenter {
    VideoView view;
    private QMUITipDialog loadingDialog;

    public VideoPresenter(VideoView view) {
        this.view = view;
    }

    public void loadVideoList(Context context, Map map) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        if (map == null) {
            map = new HashMap();
        }
        // VideoListCallback casts the result to a single BxckInfoBean.
        httpUtils.setFastParseJsonType(1, BxckInfoBean.class);
        httpUtils.request("https://api.backend.example/v3/patient/Yizhu/getVideoListsBy5", map, new VideoListCallback(this, context));
    }

    public void buyCourse(Context context, Map map) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        if (map == null) {
            map = new HashMap();
        }
        // BuyCourseCallback casts the parsed data to Beanbuyvideo and shows it on code 200.
        httpUtils.setFastParseJsonType(1, Beanbuyvideo.class);
        httpUtils.request("https://api.backend.example/v3/patient/Yizhu/buyCourseBy5", map, new BuyCourseCallback(this, context));
    }

    public void playEnding(Context context, Map map) {
        HttpUtils httpUtils = new HttpUtils(context);
        httpUtils.setHandleError(false, context);
        if (map == null) {
            map = new HashMap();
        }
        // Parsed like the purchase reply, although PlayEndingCallback only logs the raw text.
        httpUtils.setFastParseJsonType(1, Beanbuyvideo.class);
        httpUtils.request("https://api.backend.example/v3/patient/Yizhu/playEndingBy5", map, new PlayEndingCallback(this));
    }
}
