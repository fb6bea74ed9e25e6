/*
 * Music playback controls with loop, sleep-timer and start/pause buttons, which report clicks
 * through a PlayerCallback supplied with setCallback. The host gates the buttons through
 * setSavedPosition and sets the start/pause button's selected state with setStartPauseSelected; a
 * click passes that state on. showLoopSelected and showTimerSelected switch the loop and timer
 * indicators. The fragment also watches two count-down values on a view model shared across its
 * activity, and removes those observers in onDestroyView.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel;

import java.util.Locale;

/**
 * Playback controls that forward clicks to a PlayerCallback. Until a non-empty saved position has
 * been set, every control passes a prompt to runOnMainThread instead.
 */
public class Music4ControllerFragmentNew extends BaseFragment {
    private static final String TAG = "Music4ControllerFragmen";

    @BindView(R.id.img_loop_gray)
    ImageView imgLoopGray;
    @BindView(R.id.rl_music_loop_gray)
    RelativeLayout rlMusicLoopGray;
    @BindView(R.id.img_loop_purple)
    ImageView imgLoopPurple;
    @BindView(R.id.fr_music_loop_purple)
    LinearLayout frMusicLoopPurple;
    @BindView(R.id.fr_loop)
    LinearLayout frLoop;
    @BindView(R.id.img_start_pause)
    ImageButton imgStartPause;
    @BindView(R.id.img_time_stop)
    ImageView imgTimeStop;
    @BindView(R.id.tv_music_time_close)
    TextView tvMusicTimeClose;
    @BindView(R.id.rl_time_stop)
    RelativeLayout rlTimeStop;
    @BindView(R.id.img_time_stop_purple)
    ImageView imgTimeStopPurple;
    @BindView(R.id.tv_time_stop_purple)
    TextView tvTimeStopPurple;
    @BindView(R.id.fr_time_stop_purple)
    LinearLayout frTimeStopPurple;
    @BindView(R.id.fr_time_stop)
    LinearLayout frTimeStop;
    private PlayerCallback callback;
    private MusicNew2Activity musicActivity;
    boolean hasMusic = false;
    private MusicDetailViewNewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because of the cast, only a MusicNew2Activity can host this fragment; any other host
        // throws ClassCastException. The activity stored here is needed later to scope the view
        // model in initViews.
        musicActivity = (MusicNew2Activity) context;

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_music4_controllernew;
    }

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        // The model is scoped to the activity, so other fragments of that activity get the same
        // instance. The observers follow this fragment and are removed when its view is destroyed.
        viewModel = ViewModelProviders.of(musicActivity).get(MusicDetailViewNewModel.class);
        viewModel.countDownEnd.observe(this, new TimerTextObserver(this));
        viewModel.countDownRemainingMills.observe(this, new MusicTimeTextObserver(this));
    }

    @Override
    public void onDestroyView() {
        // The observers use the fragment as lifecycle owner, and the fragment outlives its view.
        // Without this removal, a rebuilt view would add a second pair of observers. The null
        // check covers a view that is destroyed before initViews has run.
        if (viewModel != null) {
            viewModel.countDownEnd.removeObservers(this);
            viewModel.countDownRemainingMills.removeObservers(this);
        }
        super.onDestroyView();
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.fr_loop, R.id.fr_time_stop, R.id.img_start_pause})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_start_pause:
                // hasMusic changes only in setSavedPosition.
                if (hasMusic) {
                    // The button's selected state is passed as it was before this click, as last
                    // set through setStartPauseSelected. With no callback set, the click does
                    // nothing.
                    if (callback != null) callback.onStartPauseClick2(imgStartPause.isSelected());
                } else {
                    runOnMainThread("请选择音乐");
                }
                break;
            case R.id.fr_time_stop:
                if (hasMusic) {
                    if (callback != null) callback.onTimeStopClick2();
                } else {
                    runOnMainThread("请选择音乐");
                }
                break;
            case R.id.fr_loop:
                if (hasMusic) {
                    if (callback != null) callback.onLoopClick2();
                    // The indicators switch to loop mode even when no callback is set.
                    showLoopSelected();
                } else {
                    runOnMainThread("请选择音乐");
                }
                break;
        }
    }

    public void setStartPauseSelected(boolean startPauseSelected) {
        // imgStartPause is filled in by view binding, so this works only while the view exists.
        imgStartPause.setSelected(startPauseSelected);
    }

    public void setSavedPosition(String savedPosition) {
        // A null position and "" both clear the flag.
        if (!TextUtils.isEmpty(savedPosition)) {
            hasMusic = true;
        } else {
            hasMusic = false;
        }
    }

    public void showTimerSelected() {
        // showTimerSelected and showLoopSelected flip the same two pairs: loop gray/purple and
        // time-stop plain/purple. In each pair exactly one view is visible.
        rlMusicLoopGray.setVisibility(View.VISIBLE);
        frMusicLoopPurple.setVisibility(View.GONE);
        rlTimeStop.setVisibility(View.GONE);
        frTimeStopPurple.setVisibility(View.VISIBLE);
    }

    public void showLoopSelected() {
        rlMusicLoopGray.setVisibility(View.GONE);
        frMusicLoopPurple.setVisibility(View.VISIBLE);
        rlTimeStop.setVisibility(View.VISIBLE);
        frTimeStopPurple.setVisibility(View.GONE);

    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public interface PlayerCallback {
        void onLoopClick2();

        void onTimeStopClick2();

        void onStartPauseClick2(boolean isSelected);
    }

    /**
     * Rounds to the nearest second, then splits the result into hours, minutes and seconds; hours
     * appear only when non-zero and are not padded. For 3,725,400 ms: (3,725,400 + 500) / 1000 =
     * 3725 s, which is 62 min 5 s, so 1 h 2 min and "1:02:05". 59,500 ms rounds up to 60 s and
     * gives "01:00". Inputs within 500 of Integer.MAX_VALUE overflow when 500 is added.
     */
    String formatTime(int millseconds) {
        // 舍弃毫秒
        int msecs = (millseconds + 500) / 1000;
        // 余下秒数
        int secs = msecs % 60;
        // 总分钟
        int mins = msecs / 60;
        // 舍弃分钟
        int hours = mins / 60;
        // 最终分钟
        mins = mins % 60;

        StringBuilder builer = new StringBuilder();
        if (hours > 0) {
            builer.append(hours).append(":");
        }

        // Digits are formatted with the default locale, so some locales print non-Latin digits.
        builer.append(String.format(Locale.getDefault(), "%02d", mins))
                .append(":")
                .append(String.format(Locale.getDefault(), "%02d", secs));

        return builer.toString();
    }

}
