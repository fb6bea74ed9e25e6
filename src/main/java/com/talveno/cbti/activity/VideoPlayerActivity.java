/*
 * Plays one video full screen in landscape, taking the address and title from intent extras.
 * onCreate locks the orientation, styles the status bar and sets up the player with the title and
 * back button visible and touch seeking on. It then attaches a progress listener built from this
 * activity and starts playback. The lifecycle methods pass pause and resume on to the player and
 * release all players on destroy; back clears the player's callback before leaving.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayerActivity extends AppCompatActivity {

    private StandardGSYVideoPlayer player;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is fixed before the layout is set, and auto-rotation is switched off below,
        // so the screen stays landscape for the whole playback.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.black).init();
        setContentView(R.layout.activity_video_player);
        Intent intent = getIntent();
        String titles = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        player = findViewById(R.id.video_player);
        player.setUp(url, false, titles);
        //增加title
        player.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键
        player.getBackButton().setVisibility(View.VISIBLE);
        //是否可以滑动调整
        player.setIsTouchWiget(true);
        //设置返回按键功能
        player.getBackButton()
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });
        //关闭自动旋转
        player.setRotateViewAuto(false);
        // Marks the player as already fullscreen, because this activity itself is the full screen
        // view.
        player.setIfCurrentIsFullscreen(true);
        player.setGSYVideoProgressListener(new VideoPlayerFinishListener(this));
        player.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The callback is cleared before the default back handling, so no player event reaches
        // this activity while it finishes.
        player.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
