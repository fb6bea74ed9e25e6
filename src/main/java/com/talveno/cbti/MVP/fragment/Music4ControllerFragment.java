/*
 * Shows the bottom control bar of the music detail screen: play/pause, loop and timer-stop buttons
 * whose clicks are forwarded to a listener the host installs with setController. The fragment
 * shares the host activity's MusicDetailViewModel and observes its title and progress for the life
 * of the fragment. onSave and onBack switch the loop and timer areas between two mutually
 * exclusive looks, and formatTime turns milliseconds into a clock string.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.activity.MusicDetailActivity;
import com.talveno.cbti.MVP.viewmodel.MusicDetailViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;

import java.util.Locale;

public class Music4ControllerFragment extends BaseFragment {
    private static final String TAG = "Music4ControllerFragmen";
    @BindView(R.id.img_start_pause)
    ImageButton imgStartPause;
    @BindView(R.id.fr_loop)
    FrameLayout frLoop;
    @BindView(R.id.fr_music_loop_purple)
    ConstraintLayout frMusicLoopPurple;
    @BindView(R.id.img_time_stop_purple)
    ImageView imgTimeStopPurple;
    @BindView(R.id.tv_time_stop_purple)
    TextView tvTimeStopPurple;
    @BindView(R.id.fr_time_stop_purple)
    ConstraintLayout frTimeStopPurple;
    @BindView(R.id.fr_time_stop)
    FrameLayout frTimeStop;
    @BindView(R.id.img_time_stop)
    ImageView imgTimeStop;
    @BindView(R.id.tv_music_time_close)
    TextView tvMusicTimeClose;
    @BindView(R.id.img_loop_purple)
    ImageView imgLoopPurple;
    @BindView(R.id.tv_music_loop_purple)
    TextView tvMusicLoopPurple;
    @BindView(R.id.img_loop_gray)
    ImageView imgLoopGray;
    @BindView(R.id.tv_music_loop_gray)
    TextView tvMusicLoopGray;
    @BindView(R.id.rl_music_loop_gray)
    RelativeLayout rlMusicLoopGray;
    @BindView(R.id.rl_time_stop)
    RelativeLayout rlTimeStop;

    private MusicControllerListener controller;
    private MusicDetailViewModel viewModel;
    private MusicDetailActivity hostActivity;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_music4_controller;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MusicDetailActivity; attaching to any other context throws
        // ClassCastException here.
        hostActivity = (MusicDetailActivity) context;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        // Scoped to the activity, so the fragment shares this view model with its host. The
        // observers use the fragment as their lifecycle owner.
        viewModel = ViewModelProviders.of(hostActivity).get(MusicDetailViewModel.class);
        // Clearing this fragment's old observers first keeps a repeated initViews from stacking
        // duplicate observers on the shared LiveData.
        viewModel.title.removeObservers(this);
        viewModel.progress.removeObservers(this);
        viewModel.title.observe(this, new TimerTextObserver(this));
        viewModel.progress.observe(this, new TimerValueObserver(this));
    }

    @Override
    protected void initData() {

    }


    /**
     * Clicks are forwarded only once a controller is set; before that they are ignored, except
     * that the loop button still changes its look.
     */
    @OnClick({R.id.img_start_pause, R.id.fr_loop, R.id.fr_time_stop})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_start_pause:
                if (controller != null) {
                    // The button's selected state stands for "playing" (see setPlayingState), so
                    // the controller receives the state before the tap.
                    controller.onPlayPauseClicked(imgStartPause.isSelected());
                }
                break;
            case R.id.fr_loop:
                if (controller != null) {
                    controller.onLoopClicked();
                }
                // Switches to the loop-active look right after notifying the controller, whatever
                // the controller does.
                onSave();
                break;
            case R.id.fr_time_stop:
                if (controller != null) {
                    controller.onTimeStopClicked();
                }
                break;
        }
    }

    /**
     * The host calls this to keep the play/pause image in step with the actual player.
     */
    public void setPlayingState(boolean playing) {
        imgStartPause.setSelected(playing);
    }


    /**
     * Shows the gray loop area and the purple timer area; onSave shows the opposite pair.
     */
    public void onBack() {
        rlMusicLoopGray.setVisibility(View.VISIBLE);
        frMusicLoopPurple.setVisibility(View.GONE);
        rlTimeStop.setVisibility(View.GONE);
        frTimeStopPurple.setVisibility(View.VISIBLE);
    }

    public void onSave() {
        rlMusicLoopGray.setVisibility(View.GONE);
        frMusicLoopPurple.setVisibility(View.VISIBLE);
        rlTimeStop.setVisibility(View.VISIBLE);
        frTimeStopPurple.setVisibility(View.GONE);
    }

    public void setController(MusicControllerListener controller) {
        this.controller = controller;
    }

    /**
     * Implemented by the host to act on the three control buttons.
     */
    public interface MusicControllerListener {
        void onPlayPauseClicked(boolean isSelected);

        void onTimeStopClicked();

        void onLoopClicked();

    }

    /**
     * Rounds to the nearest second, then formats as m:ss with two-digit minutes, adding an
     * unpadded hour part only when there is one. Example: 3,725,400 ms gives 3725 s, so 1 h, 2
     * min, 5 s, giving "1:02:05"; 59,600 ms rounds up to 60 s, giving "01:00".
     */
    String formatTime(int milliSeconds) {
        milliSeconds = (milliSeconds + 500) / 1000;
        int secondUnit = milliSeconds % 60;

        int minuteTemp = milliSeconds / 60;
        int hourUnit = minuteTemp / 60;
        int minuteUnit = minuteTemp % 60;

        StringBuilder sb = new StringBuilder();
        if (hourUnit > 0) {
            sb.append(hourUnit);
            sb.append(":");
        }

        sb.append(String.format(Locale.getDefault(), "%02d", minuteUnit));
        sb.append(":");
        sb.append(String.format(Locale.getDefault(), "%02d", secondUnit));
        return sb.toString();
    }

}
