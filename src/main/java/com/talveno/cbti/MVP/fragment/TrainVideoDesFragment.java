/*
 * Shows a video introduction page in a WebView, loaded through WebViewUtils with the type taken
 * from the fragment's arguments.
 */
package com.talveno.cbti.MVP.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.utils.WebViewUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class TrainVideoDesFragment extends BaseFragment {


    @BindView(R.id.train_video_web_view)
    WebView trainVideoWebView;

    public TrainVideoDesFragment() {
        // Required empty public constructor
    }


    @Override
    protected void initViews(View v) {
        hideTitleBar();
    }

    @Override
    protected void initData() {
        // Arguments must be set with a "type" entry: without arguments getArguments() returns null
        // and this throws, and a missing key puts null into params.
        Bundle bundle = getArguments();
        Map<String, String> params = new HashMap<>();
        params.put("type", bundle.getString("type"));
        WebViewUtils.getWebViewPage(trainVideoWebView, "https://api.backend.example/v3/patient/Yizhu/getVideoIntroduce", params);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_video_des;
    }

}
