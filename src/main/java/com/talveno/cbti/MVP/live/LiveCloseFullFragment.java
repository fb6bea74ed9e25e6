/*
 * Inflates fragment_live_close_full, lists past broadcasts with LivePlayBackFullAdapter and plays
 * a chosen recording in videoView while background music runs through the presenter. initViews
 * reads live_status and music_path from the arguments and builds a LiveRoomPresenterImpl on the
 * activity-scoped LiveRoomViewModel, with this fragment as its LivePlaybackView. It then registers
 * the player callbacks. showPlaybacks fills the list, and picking an entry with a ztpath stops the
 * presenter's audio and starts that file. The callbacks, onBack and the lifecycle methods share
 * one piece of state: the visibility of coverLayout, videoView, viewNoData and closeSettingCover.
 */
package com.talveno.cbti.MVP.live;

import android.arch.lifecycle.ViewModelProviders;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.talveno.cbti.MVP.model.LivePlayBackModel;
import com.talveno.cbti.MVP.presenter2.LiveRoomPresenter;
import com.talveno.cbti.MVP.presenter2.LiveRoomPresenterImpl;
import com.talveno.cbti.MVP.view.LivePlaybackView;
import com.talveno.cbti.MVP.viewmodel.LiveRoomViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.LivePlayBackFullAdapter;
import com.talveno.cbti.listener.ItemClickListener;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.MusicModel;
import com.talveno.cbti.utils.BlurUtils;
import com.talveno.cbti.utils.ToastUtils;
import com.talveno.cbti.view.LiveRoomSettingView;
import com.talveno.cbti.view.recyclerview.SpaceItemDecoration;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveCloseFullFragment extends BaseFragment implements LivePlaybackView {
    private static final String TAG = "LiveCloseFragment";

    @BindView(R.id.close_video_view)
    AliyunVodPlayerView videoView;
    @BindView(R.id.live_lose_setting_view)
    LiveRoomSettingView liveCloseSettingView;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_play_back)
    TextView tvPlayBack;
    @BindView(R.id.rcy_playback)
    RecyclerView rcyPlayback;
    @BindView(R.id.cover_layout)
    ConstraintLayout coverLayout;
    @BindView(R.id.close_setting_cover)
    FrameLayout closeSettingCover;
    @BindView(R.id.view_no_data)
    View viewNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private LiveRoomViewModel viewModel;
    LiveRoomPresenter presenter;
    private String liveStatus;
    private LivePlayBackFullAdapter playBackAdapter;
    /**
     * Read from the arguments. A null or empty value makes onResume stop the presenter's playback
     * rather than start music.
     */
    String musicPath;
    /**
     * Holds the latest list from showPlayBackList. Item click positions index into it and must
     * match the adapter's rows.
     */
    private List<LivePlayBackModel> playBackModels;

    /**
     * When a recording finishes, only a liveStatus equal to 1 brings back the cover and asks the
     * presenter for the list again. Otherwise the ended player stays on screen.
     */
    private IAliyunVodPlayer.OnCompletionListener completionListener = new IAliyunVodPlayer.OnCompletionListener() {
        @Override
        public void onCompletion() {
            ToastUtils.showToast(getHostContext(), "切换");
            // 关闭继续开启
            if (!CommentUtil.isEmpty(liveStatus) && "1".equals(liveStatus)) {
                coverLayout.setVisibility(View.VISIBLE);
                viewNoData.setVisibility(View.GONE);
                videoView.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                //播放back
                presenter.getPlayBack();
            }
        }
    };
    /**
     * Routes the controls' back button to onBack, which does nothing while the player is hidden.
     */
    private ControlView.OnBackClickListener backClickListener = new ControlView.OnBackClickListener() {
        @Override
        public void onClick() {
            Log.d(TAG, "onClick: backClickListener");
            if (onBack()) return;
        }
    };
    /**
     * Reacts only to Paused. While the cover list is visible, the settings overlay is kept hidden;
     * otherwise every pause toggles it, from GONE to VISIBLE and back.
     */
    private AliyunVodPlayerView.OnPlayStateChangeListener playStateChangeListener = new AliyunVodPlayerView.OnPlayStateChangeListener() {
        @Override
        public void onChange(AliyunVodPlayerView.PlayerState state) {
            Log.d(TAG, "onChange: playStateChangeListener");
            if (state == AliyunVodPlayerView.PlayerState.Paused) {
                if (coverLayout != null && coverLayout.getVisibility() == View.VISIBLE && coverLayout.getVisibility() != View.GONE) {
                    closeSettingCover.setVisibility(View.GONE);
                } else {
                    closeSettingCover.setVisibility(closeSettingCover.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                }
            }
        }
    };

    /**
     * The more button always opens the settings overlay; onClick on the overlay closes it.
     */
    private ControlView.OnShowMoreClickListener showMoreClickListener = new ControlView.OnShowMoreClickListener() {
        @Override
        public void showMore() {
            closeSettingCover.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_close_full;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();

        // LiveCloseFullSettingListener receives the settings view's selections and holds this
        // fragment.
        liveCloseSettingView.setOnSelectedListener(new LiveCloseFullSettingListener(this));
        onSave();
    }

    /**
     * Needs bound views, as it sets tvNoData and onEdit configures videoView. A fragment created
     * without newInstance has null arguments and fails on the first line.
     */
    private void onSave() {
        liveStatus = getArguments().getString("live_status");
        musicPath = getArguments().getString("music_path");
        tvNoData.setText("暂无回放");
        viewModel = ViewModelProviders.of(getActivity()).get(LiveRoomViewModel.class);
        presenter = new LiveRoomPresenterImpl(viewModel, this);
        presenter.start(getActivity());
        onEdit();
    }

    /**
     * Stores both values in the arguments for onSave. Null values are allowed: a null status never
     * matches 1, and a null music path stops playback on resume.
     */
    public static LiveCloseFullFragment newInstance(String liveStatus, String musicPath) {

        Bundle args = new Bundle();
        LiveCloseFullFragment fragment = new LiveCloseFullFragment();
        args.putString("live_status", liveStatus);
        args.putString("music_path", musicPath);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The view binding attaches this to the overlay itself, so a tap anywhere on it hides it.
     */
    @OnClick({R.id.close_setting_cover})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_setting_cover:
                closeSettingCover.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * Only the first call creates the layout manager, the 10dp spacing decoration and the adapter.
     * Later calls use updateModels on the existing adapter, so the decoration is never stacked.
     */
    private void showPlayBackList(List<LivePlayBackModel> models) {
        playBackModels = models;
        if (playBackAdapter != null) {
            playBackAdapter.updateModels(models);
            return;
        }
        LinearLayoutManager manager = new LinearLayoutManager(getHostContext());
        rcyPlayback.setLayoutManager(manager);
        int space = (int) CommentUtil.dpToPx(getHostContext(), 10);
        rcyPlayback.addItemDecoration(new SpaceItemDecoration(space, space, 0, 0));
        playBackAdapter = new LivePlayBackFullAdapter(getHostContext(), models);
        rcyPlayback.setAdapter(playBackAdapter);
        // Before the file plays, the presenter's audio is paused and stopped; an entry whose
        // ztpath is empty only gets a toast.
        playBackAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ToastUtils.showToast(getHostContext(), "播放：" + position);
                String ztpath = playBackModels.get(position).ztpath;
                if (!TextUtils.isEmpty(ztpath)) {
                    videoView.setVisibility(View.VISIBLE);
                    coverLayout.setVisibility(View.GONE);
                    presenter.pause();
                    presenter.stopPlayback2();
                    playLocalVideo(ztpath);
                } else {
                    ToastUtils.showToast(getHostContext(), "该回放没有录制视频");
                }
            }
        });
    }

    /**
     * Sets player options and registers the completion, state, more and back callbacks. It runs
     * from onSave once the player is bound.
     */
    private void onEdit() {
        //非全屏模式
        videoView.setFullScreenShow(false);
        //设置屏幕常亮
        videoView.setKeepScreenOn(true);
        //设置自动播放
        videoView.setAutoPlay(true);
        videoView.setOnCompletionListener(completionListener);
        videoView.setOnPlayStateChangeListener(playStateChangeListener);
        videoView.setOnShowMoreClickListener(showMoreClickListener);
        //返回按钮的回调
        videoView.setmOnBackClickListener(backClickListener);
    }

    /**
     * Plays the given path as a local source at once, with no check that the file exists.
     */
    void playLocalVideo(String path) {
        AliyunLocalSource.AliyunLocalSourceBuilder builder = new AliyunLocalSource.AliyunLocalSourceBuilder();
        builder.setSource(path);
        AliyunLocalSource localSource = builder.build();
        videoView.setLocalSource(localSource);
        videoView.start();
    }

    /**
     * The player is resumed and started even while hidden. Music then restarts from musicPath,
     * gated by the settings switch in showMessage; when there is no path, the presenter's playback
     * is stopped instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ");
        if (videoView != null) {
            Log.d(TAG, "onResume: videoView");
            videoView.onResume();
            videoView.start();
        }
        if (!TextUtils.isEmpty(musicPath)) {
            Log.d(TAG, "onResume: playMusic");
            showMessage(musicPath);
        } else {
            System.out.println("--stop");
            presenter.stopPlayback2();
        }
    }

    /**
     * Pauses video and presenter audio together when the fragment leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            Log.d(TAG, "onPause: videoView");
            videoView.pause();
        }
        presenter.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: ");
        if (videoView != null) {
            Log.d(TAG, "onStop: onStop");
            videoView.onStop();
        }
    }

    /**
     * Releasing the player and clearing its field before super.onDestroy lets the null checks in
     * the other lifecycle methods skip it. The presenter's playback stops last.
     */
    @Override
    public void onDestroy() {
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
        super.onDestroy();
        presenter.stopPlayback();
    }

    @Override
    protected void initData() {

    }

    /**
     * With entries, the cover and list show, and the label uses the first entry's zbtime, so list
     * order decides which broadcast is shown as the last. With a null or empty list, only the
     * no-data view is visible.
     */
    @Override
    public void showPlaybacks(List<LivePlayBackModel> models) {
        if (!CommentUtil.isEmpty(models)) {
            coverLayout.setVisibility(View.VISIBLE);
            viewNoData.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            showPlayBackList(models);
            tvPlayBack.setText("上次直播时间：" + models.get(0).zbtime);
        } else {
            viewNoData.setVisibility(View.VISIBLE);
            coverLayout.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
        }
    }

    /**
     * Treats the message as a music path. If music is switched off in the settings view, the
     * presenter is just paused; otherwise a single MusicModel with playnum Integer.MAX_VALUE is
     * passed to playList.
     */
    @Override
    public void showMessage(String message) {
        if (liveCloseSettingView != null && !liveCloseSettingView.isMusicOn()) {
            presenter.pause();
            return;
        }
        MusicModel musicModel = new MusicModel();
        musicModel.did = message;
        musicModel.title = "live room";
        musicModel.playnum = Integer.MAX_VALUE;
        List<MusicModel> musicModels = new ArrayList<>();
        musicModels.add(musicModel);
        presenter.playList(musicModels);
    }


    /**
     * Returns true after folding a visible player back into the list: it pauses and hides the
     * player, clears the overlays, shows the cover, and pauses and stops the presenter's audio.
     * Returns false when the player is already hidden.
     */
    public boolean onBack() {
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.pause();
            videoView.setVisibility(View.GONE);
            closeSettingCover.setVisibility(View.GONE);
            viewNoData.setVisibility(View.GONE);
            coverLayout.setVisibility(View.VISIBLE);
            presenter.pause();
            presenter.stopPlayback2();
            return true;
        }
        return false;
    }
}
