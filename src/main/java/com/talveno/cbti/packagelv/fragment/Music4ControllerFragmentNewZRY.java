/*
 * Start/pause, loop and sleep-timer controls that report clicks through a ZryPlayerCallback set
 * with setCallback. The host supplies the number of selected tracks through setSelectedCount and
 * the sleep-timer label through setTimerText. It reports through updateStartPause whether any of
 * three tracks is playing. showLoopSelected and showTimerSelected switch the indicators. initViews
 * attaches six observers, one to each count-down value of three view models shared across the
 * activity.
 */
package com.talveno.cbti.packagelv.fragment;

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
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel1;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel2;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel3;

import android.arch.lifecycle.ViewModelProviders;

import java.util.Locale;

/**
 * Same controls as Music4ControllerFragmentNew, but a non-zero selected count enables them instead
 * of a title, and three activity-scoped view models feed them.
 */
public class Music4ControllerFragmentNewZRY extends BaseFragment {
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
    /**
     * Stays null until setCallback is called; until then, clicks that pass the count check are
     * dropped.
     */
    private ZryPlayerCallback callback;
    private MusicNew2Activity musicActivity;
    private MusicDetailViewNewModel1 model1;
    private MusicDetailViewNewModel2 model2;
    private MusicDetailViewNewModel3 model3;
    /**
     * The number of selected tracks. 0 blocks all three controls; any other value enables them.
     */
    int selectedCount = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MusicNew2Activity can host this fragment; any other host makes the cast throw
        // ClassCastException. initViews needs this activity to reach the shared models.
        musicActivity = (MusicNew2Activity) context;

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_music4_controllernewzry;
    }

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        // All three models are scoped to the activity, so they are shared with anything else that
        // uses this activity. Each observer is tied to this fragment, and any earlier ones from a
        // previous view are removed before observing again.
        model1 = ViewModelProviders.of(musicActivity).get(MusicDetailViewNewModel1.class);
        // removeObservers(this) drops every observer this fragment owns on that value before the
        // single new one is added.
        model1.countDownEnd.removeObservers(this);
        model1.countDownEnd.observe(this, new ZryTimerLabelObserver(this));
        model1.countDownRemainingMills.removeObservers(this);
        model1.countDownRemainingMills.observe(this, new ZryMusicTimeCloseObserver(this));
        model2 = ViewModelProviders.of(musicActivity).get(MusicDetailViewNewModel2.class);
        model2.countDownEnd.removeObservers(this);
        model2.countDownEnd.observe(this, new ZryTimerTextObserver(this));
        model2.countDownRemainingMills.removeObservers(this);
        model2.countDownRemainingMills.observe(this, new ZryMusicTimeCloseResetObserver(this));
        model3 = ViewModelProviders.of(musicActivity).get(MusicDetailViewNewModel3.class);
        model3.countDownEnd.removeObservers(this);
        model3.countDownEnd.observe(this, new ZryTimerTextResetObserver(this));
        model3.countDownRemainingMills.removeObservers(this);
        model3.countDownRemainingMills.observe(this, new ZryMusicTimeCloseSecondObserver(this));
    }

    @Override
    protected void initData() {

    }

    public void setTimerText(String label) {
        // A null label and "" both fall back to the fixed default label. The null check on the
        // view lets the host call this while the view is not bound.
        if (!TextUtils.isEmpty(label)) {
            if (tvTimeStopPurple != null) tvTimeStopPurple.setText(label);
        } else {
            if (tvTimeStopPurple != null) tvTimeStopPurple.setText("定时");
        }
    }

    @OnClick({R.id.fr_loop, R.id.fr_time_stop, R.id.img_start_pause})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_start_pause:
                if (selectedCount != 0) {
                    // The start/pause state passed on is the button's selection before the click,
                    // which updateStartPause sets. With no callback set, the click does nothing.
                    if (callback != null) callback.onStartPauseClick(imgStartPause.isSelected());
                } else {
                    runOnMainThread("请选择音乐");
                }
                break;
            case R.id.fr_time_stop:
                if (selectedCount != 0) {
                    if (callback != null) callback.onTimeStopClick();
                } else {
                    runOnMainThread("请选择音乐");
                }
                break;
            case R.id.fr_loop:
                if (selectedCount != 0) {
                    if (callback != null) callback.onLoopClick();
                    // A loop click switches the indicators through showLoopSelected even when no
                    // callback is set.
                    showLoopSelected();
                } else {
                    runOnMainThread("请选择音乐");
                }
                break;
        }
    }

    public void updateStartPause(boolean firstTrackPlaying,
                                 boolean secondTrackPlaying,
                                 boolean thirdTrackPlaying) {
        // The button is selected when at least one track is playing: (false, true, false) selects
        // it, and only three false values clear it. This needs the bound view, because
        // imgStartPause is used without a null check.
        if (!firstTrackPlaying && !secondTrackPlaying && !thirdTrackPlaying) {
            imgStartPause.setSelected(false);
        } else {
            imgStartPause.setSelected(true);
        }
    }

    public void setSelectedCount(int selectedCount) {
        // Stored without checks; it changes no view, only how later clicks are handled.
        this.selectedCount = selectedCount;
    }

    /**
     * Shows the timer-mode pair: loop gray and timer purple become visible, and their counterparts
     * are gone.
     */
    public void showTimerSelected() {
        rlMusicLoopGray.setVisibility(View.VISIBLE);
        frMusicLoopPurple.setVisibility(View.GONE);
        rlTimeStop.setVisibility(View.GONE);
        frTimeStopPurple.setVisibility(View.VISIBLE);
    }

    /**
     * This is the exact inverse of showTimerSelected.
     */
    public void showLoopSelected() {
        rlMusicLoopGray.setVisibility(View.GONE);
        frMusicLoopPurple.setVisibility(View.VISIBLE);
        rlTimeStop.setVisibility(View.VISIBLE);
        frTimeStopPurple.setVisibility(View.GONE);

    }

    public void setCallback(ZryPlayerCallback callback) {
        this.callback = callback;
    }

    public interface ZryPlayerCallback {
        void onStartPauseClick(boolean isSelected);

        void onLoopClick();

        void onTimeStopClick();

    }

    /**
     * Same rounding as the other controller's formatTime: it adds 500 ms and divides by 1000 to
     * round to the nearest second, then shows hours only when non-zero. For 125,600 ms: 126,100 /
     * 1000 = 126 s, which is 2 min 6 s, giving "02:06". 3,600,000 ms gives "1:00:00".
     */
    private String formatTime(int millseconds) {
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

        builer.append(String.format(Locale.getDefault(), "%02d", mins))
                .append(":")
                .append(String.format(Locale.getDefault(), "%02d", secs));

        return builer.toString();
    }

}
