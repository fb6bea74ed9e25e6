/*
 * Plays one discovery video through a JCVideoPlayerStandard view. The extra named key chooses the
 * path: 0 requests the video details by active id, with DetailResultCallback receiving the
 * response, and any other value calls playVideo directly with the URL and name from the intent.
 * playVideo configures the player and starts playback through VideoUtils, and onDestroy releases
 * the players only if that happened.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.VideoUtils;
import com.talveno.cbti.utils.http.HttpUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.HashMap;
import java.util.Map;

public class DiscoverPlayActivity extends BaseActivity {

    /**
     * initView reads this from the activeid extra, and the detail request sends it as the activeid
     * parameter.
     */
    private String activeId;

    private boolean isVideoStartedPlay = false;

    @BindView(R.id.discover_player)
    JCVideoPlayerStandard discoverPlayer;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_discover_play;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitleBar();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        activeId = intent.getStringExtra("activeid");

        //为0时先请求视频信息，否则直接播放传入的视频
        int cliTag = intent.getIntExtra("key", 0);
        // A missing key extra also yields 0, so an intent without it takes the request path.
        if (cliTag == 0) {
            loadVideoInfo();
        } else {
            // Extras that are absent come back as null and are passed to playVideo unchecked.
            String videoUrl = intent.getStringExtra("videourl");
            String videoName = intent.getStringExtra("videoname");
            playVideo(videoName, videoUrl);
        }
    }

    /**
     * 获取视频信息
     */
    private void loadVideoInfo() {
        HttpUtils httpUtils = new HttpUtils(this);
        httpUtils.setBaseActivity(this);
        Map<String, String> params = new HashMap<>();
        params.put("activeid", activeId);
        httpUtils.request("https://api.backend.example/v3/patient/Discovery/pVideo", params, new DetailResultCallback(this));
    }

    /**
     * 播放视频
     */
    final void playVideo(String videoName,String videoUrl) {
        discoverPlayer.hideBackButton(false);
        discoverPlayer.setShowBuyLayout(false);
        discoverPlayer.setHaveNum(true);
        discoverPlayer.setPlayStatu(true);
        discoverPlayer.setOnClickBackListener(new PlayerCompleteListener(this));
        // Set before playback starts, so onDestroy calls JCVideoPlayerStandard.releaseAllVideos() only
        // after playVideo has run.
        isVideoStartedPlay = true;
        VideoUtils.autoPlayVideoAll(this, discoverPlayer, videoUrl, videoName,new PlayerListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isVideoStartedPlay) {
            JCVideoPlayerStandard.releaseAllVideos();
        }
    }

}
