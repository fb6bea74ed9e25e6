/*
 * Drives three independent countdowns from one panel. The panel lists three timed play options and
 * has a close label and a cover that ask the listener to dismiss it. Countdown N has its own
 * activity-scoped view model (MusicDetailViewNewModel1 to 3), its own threshold, step and loop
 * count, and its own CountDownHelper singleton whose countMills receives the leftover time.
 * selectPreset, applyCountDown2 and applyCountDown3 each split a length into loops and leftover,
 * publish the loop count through that view model's countDownLoops and then call listener.onFinish.
 * onAttach must run before onBack and onSave, which use the activity, and onBack must run before
 * onSave because it builds the option list.
 */
package com.talveno.cbti.packagelv.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.packagelv.adapter.MusicCountDownAdapterZRY;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel1;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel2;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel3;
import com.media.universalmediaplayer.CountDownHelperZRY;
import com.media.universalmediaplayer.CountDownHelperZRY2;
import com.media.universalmediaplayer.CountDownHelperZRY3;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MusicCountDownFragmentNewZRY extends BaseFragment {
    private static final String TAG = "MusicCountDownFragment";
    private static final String KEY_TOTAL_DURATION = "MUSIC_TOTAL_DURATION";

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "setUserVisibleHint: " + isVisibleToUser);
    }

    /**
     * The duration is read back into totalDuration by onBack when the view is built.
     */
    public static MusicCountDownFragmentNewZRY newInstance(int totalDurationMills) {
        MusicCountDownFragmentNewZRY fragment = new MusicCountDownFragmentNewZRY();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TOTAL_DURATION, totalDurationMills);
        Log.d(TAG, "start: duration==" + totalDurationMills);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rcy_count_dowm)
    RecyclerView rcyCountDowm;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.view_cover)
    View viewCover;


    private MusicNew2Activity activity;
    private List<MusicCountDownAdapterZRY.CountDownItemZry> items;
    Unbinder unbinder;
    MusicCountDownAdapterZRY adapter;
    /**
     * Optional; every call site checks it for null.
     */
    ZryCountDownListener listener;
    int extraCount = 0;
    MusicDetailViewNewModel1 viewModel1;
    MusicDetailViewNewModel2 viewModel2;
    MusicDetailViewNewModel3 viewModel3;
    /**
     * selectPreset uses this as the step length for the first countdown.
     */
    int totalDuration = 0;
    int thresholdMills1 = 0;
    boolean isEnabled;
    boolean isVisible;
    int loopCount1;
    int pendingCount1;
    int pendingFlag = 0;
    int counterB;
    int counterC;
    int counterD;
    int counterE;
    int counterF;
    int counterG;
    int counterH;

    int pendingCount2;
    int pendingCount3;

    int pendingMode = 0;

    public void setListener(ZryCountDownListener listener) {
        this.listener = listener;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public interface ZryCountDownListener {
        void onDismiss();

        void onPause2();

        void onZryStart();

        void onZryStop();

        void onFinish();

        void onCountChanged(int newCountMills);
    }

    boolean isPaused = false;
    boolean isReady;
    boolean isActive;
    boolean isRunning;
    int thresholdMills2;
    int stepMills2;
    int loopCount2;
    int thresholdMills3;
    int stepMills3;
    int loopCount3;

    /**
     * Must be set before applyCountDown2, which divides by this step once the stop time passes
     * thresholdMills2.
     */
    public void setStepMills2(int stepMills2) {
        this.stepMills2 = stepMills2;
    }


    /**
     * Step for applyCountDown3, used in the same way.
     */
    public void setStepMills3(int stepMills3) {
        this.stepMills3 = stepMills3;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_music_count_downnewzry;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews(View rootView) {
        hideTitleBar();
        onBack();
        onSave();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host of another activity type throws ClassCastException here.
        activity = (MusicNew2Activity) context;
    }

    /**
     * Same rounding and layout as MusicCountDownFragmentNew.formatTime: nearest second, an
     * optional unpadded hour part, then two-digit minutes and seconds; 125,499 ms gives 125 s and
     * "02:05".
     */
    private String formatTime(int millis) {
        int seconds = (millis + 500) / 1000;
        int s = seconds % 60;
        int m = (seconds / 60) % 60;
        int h = (seconds / 60) / 60;
        StringBuilder sb = new StringBuilder();
        if (h > 0) {
            sb.append(h)
                    .append(":");
        }
        sb.append(String.format(Locale.getDefault(), "%02d", m))
                .append(":")
                .append(String.format(Locale.getDefault(), "%02d", s));
        return sb.toString();
    }

    /**
     * Rounds to the nearest second and returns whole hours; 5,399,600 ms becomes 5400 s and 1,
     * while 3,599,499 ms becomes 3599 s and 0.
     */
    private int toHours(int millis) {
        int seconds = (millis + 500) / 1000;
        int s = seconds % 60;
        int h = (seconds / 60) / 60;
        return h;
    }

    private void onBack() {
        if (getArguments() != null) {
            totalDuration = getArguments().getInt(KEY_TOTAL_DURATION, 0);
        }


        // selectPreset values 1 to 3 map to 15, 30 and 60 minutes, the same order as these labels.
        items = new ArrayList<>();
        items.add(new MusicCountDownAdapterZRY.CountDownItemZry("播15分钟"));
        items.add(new MusicCountDownAdapterZRY.CountDownItemZry("播30分钟"));
        items.add(new MusicCountDownAdapterZRY.CountDownItemZry("播60分钟"));


        // There is one activity-scoped view model per countdown, each with five observers. They
        // are tied to this fragment's lifecycle and are added once per fragment instance.
        if (viewModel1 != null) return;
        viewModel1 = ViewModelProviders.of(activity)
                .get(MusicDetailViewNewModel1.class);
        viewModel1.trackRemainingMills.observe(this, new RemainingTimeObserver(this));
        viewModel1.currentPlayCount.observe(this, new TotalTimeObserver(this));
        viewModel1.countDownEnd.observe(this, new ZryResetObserver(this));
        viewModel1.countDownPanelShown.observe(this, new ZryFlagObserver(this));
        viewModel1.trackPlayNum.observe(this, new ZryModeObserver(this));

        viewModel2 = ViewModelProviders.of(activity)
                .get(MusicDetailViewNewModel2.class);
        viewModel2.trackRemainingMills.observe(this, new ZryElapsedObserver(this));
        viewModel2.currentPlayCount.observe(this, new ZryBaseObserver(this));
        viewModel2.countDownEnd.observe(this, new ZryClearObserver(this));
        viewModel2.countDownPanelShown.observe(this, new ZryPausedObserver(this));
        viewModel2.trackPlayNum.observe(this, new ModeChangeObserver(this));


        viewModel3 = ViewModelProviders.of(activity)
                .get(MusicDetailViewNewModel3.class);
        viewModel3.trackRemainingMills.observe(this, new ElapsedTimeObserver(this));
        viewModel3.currentPlayCount.observe(this, new StepObserver(this));
        viewModel3.countDownEnd.observe(this, new ResetObserver(this));
        viewModel3.countDownPanelShown.observe(this, new ActiveFlagObserver(this));
        viewModel3.trackPlayNum.observe(this, new ModeSelectObserver(this));
    }

    final void onSave() {
        Log.d(TAG, "initRecyclerView: ");
        // The adapter is created once per fragment instance and attached to each new view.
        if (adapter == null) {
            adapter = new MusicCountDownAdapterZRY(activity, items);
            adapter.setOnItemClickListener(new ZryOptionClickListener(this));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rcyCountDowm.setLayoutManager(layoutManager);
        rcyCountDowm.setAdapter(adapter);
    }

    /**
     * Does nothing before onSave has created the adapter.
     */
    public void updateAdapter(int baseMills) {
        if (adapter != null)
            adapter.startCountDown(baseMills);
    }

    /**
     * Converts preset 1, 2 or 3 into 15, 30 or 60 minutes in millis and splits it with
     * totalDuration as the step; with thresholdMills1 0 and totalDuration 240000, preset 1 gives
     * 900000 / 240000 = 3 loops and 180000 ms left. Any other value leaves loopCount1 unchanged,
     * yet it is still published and onFinish still fires.
     */
    public void selectPreset(int which) {
        if (which == 1) {
            updateCountDown1(totalDuration, 900000);
        } else if (which == 2) {
            updateCountDown1(totalDuration, 1800000);
        } else if (which == 3) {
            updateCountDown1(totalDuration, 3600000);
        }
        viewModel1.countDownLoops.setValue(loopCount1);
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * The long stop time is narrowed to int before splitting; with thresholdMills2 0 and
     * stepMills2 600000, 1,500,000 gives 2 loops and 300000 ms left.
     */
    public void applyCountDown2(long stopMills) {
        updateCountDown2(stepMills2, (int) stopMills);
        viewModel2.countDownLoops.setValue(loopCount2);
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Mirrors applyCountDown2 for the third countdown, using stepMills3 and viewModel3.
     */
    public void applyCountDown3(long stopMills) {
        updateCountDown3(stepMills3, (int) stopMills);
        viewModel3.countDownLoops.setValue(loopCount3);
        if (listener != null) {
            listener.onFinish();
        }
    }

    // Splits countMills past the threshold into whole steps and the remaining millis
    private void updateCountDown1(int stepMills, int countMills) {
        // The loop count rounds down: with thresholdMills1 0 and stepMills 240000, 900000 gives 3
        // loops and 180000 left, and 960000 gives 4 and 0. Below the threshold there are no loops
        // and the whole count is kept; exactly the threshold counts one loop.
        if (countMills < thresholdMills1) {
            loopCount1 = 0;
            CountDownHelperZRY.getInstance().countMills = countMills;
        } else if (countMills == thresholdMills1) {
            loopCount1 = 1;
            CountDownHelperZRY.getInstance().countMills = 0;
        } else {
            int remain = countMills - thresholdMills1;
            loopCount1 = remain / stepMills;
            CountDownHelperZRY.getInstance().countMills = remain % stepMills;
        }
    }

    /**
     * Same split as updateCountDown1, measured against thresholdMills2 and writing to loopCount2
     * and the second helper.
     */
    final void updateCountDown2(int stepMills, int countMills) {
        if (countMills < thresholdMills2) {
            loopCount2 = 0;
            CountDownHelperZRY2.getInstance().countMills = countMills;
        } else if (countMills == thresholdMills2) {
            loopCount2 = 1;
            CountDownHelperZRY2.getInstance().countMills = 0;
        } else {
            int remain = countMills - thresholdMills2;
            loopCount2 = remain / stepMills;
            CountDownHelperZRY2.getInstance().countMills = remain % stepMills;
        }
    }


    /**
     * Same split against thresholdMills3 for the third countdown.
     */
    final void updateCountDown3(int stepMills, int countMills) {
        if (countMills < thresholdMills3) {
            loopCount3 = 0;
            CountDownHelperZRY3.getInstance().countMills = countMills;
        } else if (countMills == thresholdMills3) {
            loopCount3 = 1;
            CountDownHelperZRY3.getInstance().countMills = 0;
        } else {
            int remain = countMills - thresholdMills3;
            loopCount3 = remain / stepMills;
            CountDownHelperZRY3.getInstance().countMills = remain % stepMills;
        }
    }

    // Same as updateCountDown1, but counts a started step as a whole one
    final void updateCountDown1Ceil(int stepMills, int countMills) {
        // With thresholdMills1 0 and stepMills 240000, 900000 gives 4 loops and 960000 gives 5,
        // one more than updateCountDown1 in each case; the leftover is the same.
        if (countMills < thresholdMills1) {
            loopCount1 = 0;
            CountDownHelperZRY.getInstance().countMills = countMills;
        } else if (countMills == thresholdMills1) {
            loopCount1 = 1;
            CountDownHelperZRY.getInstance().countMills = 0;
        } else {
            int remain = countMills - thresholdMills1;
            loopCount1 = remain / stepMills + 1;
            CountDownHelperZRY.getInstance().countMills = remain % stepMills;
        }
    }

    @OnClick({R.id.tv_close, R.id.view_cover})
    void onClick(View view) {
        // Both views lead to onDismiss; with no listener set the click is ignored.
        switch (view.getId()) {
            case R.id.tv_close:
                if (listener != null)
                    listener.onDismiss();
                break;
            case R.id.view_cover:
                if (listener != null)
                    listener.onDismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view references are released here; the observers stay registered, matching the
        // once-only registration in onBack.
        unbinder.unbind();
    }
}
