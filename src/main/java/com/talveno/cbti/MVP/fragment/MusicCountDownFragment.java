/*
 * Offers six fixed playback limits inside the music detail screen, three by play count and three
 * by minutes, and tracks countdown state for them. On each view creation it reads the total
 * duration from the arguments, binds five observers to the host activity's MusicDetailViewModel,
 * and then attaches a cached adapter to the RecyclerView. updateCountDown turns a playback
 * position into a number of plays and a leftover time, written to the shared CountDownHelper
 * singleton. Close and cover taps are passed to the CountDownListener that the host sets.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.activity.MusicDetailActivity;
import com.talveno.cbti.MVP.viewmodel.MusicDetailViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.MusicCountDownAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.media.universalmediaplayer.CountDownHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MusicCountDownFragment extends BaseFragment {

    /**
     * Argument key written by newInstance and read back in onBack.
     */
    private static final String DURATION_KEY = "MUSIC_TOTAL_DURATION";
    private static final String TAG = "MusicCountDownFragment";
    @BindView(R.id.rcy_count_dowm)
    RecyclerView rcyCountDowm;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.view_cover)
    View viewCover;
    List<MusicCountDownAdapter.CountDownItem> countItems;
    MusicDetailViewModel viewModel;
    int pendingCount;
    boolean userVisible;
    int remainingCount;
    boolean countDownRunning;
    int selectedIndex = 0;
    int totalDuration = 0;
    /**
     * Reference point for updateCountDown: positions below it count as no completed plays, and a
     * position equal to it counts as one.
     */
    int baseMills = 0;
    MusicCountDownAdapter adapter;
    CountDownListener listener;
    private MusicDetailActivity hostActivity;

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        Log.d(TAG, "setUserVisibleHint: " + visible);
    }

    public static MusicCountDownFragment newInstance(int total) {
        MusicCountDownFragment fragment = new MusicCountDownFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DURATION_KEY, total);
        Log.d(TAG, "start: duration==" + total);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the chosen option (e.g. "播15分钟") as the fragment's title.
     */
    void updateTitle(String title) {
        setTitleText(title);
    }

    /**
     * A value set here is replaced in onBack whenever arguments are present, and onBack falls back
     * to 0 when the key is missing.
     */
    public void setTotalDuration(int duration) {
        this.totalDuration = duration;
    }

    @Override
    protected void initViews(View view) {
        // onBack must run before onSave, because the adapter is built from the countItems list
        // that onBack creates.
        hideTitleBar();
        onBack();
        onSave();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires a MusicDetailActivity host; the reference is also used to scope the
        // ViewModel and to build the adapter and layout manager.
        hostActivity = (MusicDetailActivity) context;
    }

    // Formats milliseconds as [h:]mm:ss, rounded to the nearest second.
    private String formatTime(int mills) {
        // Adding 500 before dividing rounds to the nearest second. After the splits, minute holds
        // whole hours and seconds holds the remaining minutes. Example: 3725400 ms gives 3725 s,
        // so sinfos is 5, and the 62 minutes split into 1 and 2, producing "1:02:05"; under an
        // hour the leading part is dropped, as in "02:05".
        int seconds = (mills + 500) / 1000;
        int sinfos = seconds % 60;
        seconds /= 60;
        int minute = seconds / 60;
        seconds %= 60;
        StringBuilder builder = new StringBuilder();
        if (minute > 0) {
            builder.append(minute);
            builder.append(":");
        }
        builder.append(String.format(Locale.getDefault(), "%02d", seconds)).append(":")
                .append(String.format(Locale.getDefault(), "%02d", sinfos));
        return builder.toString();
    }

    private void onBack() {
        if (getArguments() != null) {
            totalDuration = getArguments().getInt(DURATION_KEY, 0);
        }
        // Scoped to the activity, so this fragment sees the same LiveData values that the detail
        // screen updates.
        viewModel = ViewModelProviders.of(hostActivity).get(MusicDetailViewModel.class);
        // List order fixes the item positions: positions 0 to 2 are play counts and positions 3 to
        // 5 are minute limits.
        countItems = new ArrayList<>();
        countItems.add(new MusicCountDownAdapter.CountDownItem("播放1次"));
        countItems.add(new MusicCountDownAdapter.CountDownItem("播放2次"));
        countItems.add(new MusicCountDownAdapter.CountDownItem("播放3次"));
        countItems.add(new MusicCountDownAdapter.CountDownItem("播15分钟"));
        countItems.add(new MusicCountDownAdapter.CountDownItem("播30分钟"));
        countItems.add(new MusicCountDownAdapter.CountDownItem("播60分钟"));
        // The fragment itself is the lifecycle owner, so it outlives its view. Clearing its
        // earlier observers first keeps one observer per LiveData when the view is recreated.
        viewModel.volume.removeObservers(this);
        viewModel.duration.removeObservers(this);
        viewModel.title.removeObservers(this);
        viewModel.playing.removeObservers(this);
        viewModel.count.removeObservers(this);
        viewModel.volume.observe(this, new MusicCountDownTimeObserver(this));
        viewModel.duration.observe(this, new MusicCountDownDurationObserver(this));
        viewModel.title.observe(this, new MusicCountDownResetObserver(this));
        viewModel.playing.observe(this, new MusicCountDownRunningObserver(this));
        viewModel.count.observe(this, new MusicCountDownOptionObserver(this));
    }

    final void onSave() {
        Log.d(TAG, "initRecyclerView: ");
        // The adapter and its click listener are created only once and reused across view
        // recreation. The RecyclerView is new each time, so it needs a fresh layout manager.
        if (adapter == null) {
            adapter = new MusicCountDownAdapter(hostActivity, countItems);
            adapter.setOnItemClickListener(new MusicCountDownItemClickListener(this));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        rcyCountDowm.setLayoutManager(layoutManager);
        rcyCountDowm.setAdapter(adapter);
    }

    // Splits the time past baseMills into whole plays and the leftover countdown.
    final void updateCountDown(int duration, int mills) {
        // Example with baseMills 1000 and duration 300: mills 500 gives 0 plays and countMills
        // 500, and mills 1000 gives 1 play and 0. Mills 1700 gives minus 700, so 700/300+1 = 3
        // plays and countMills 100. Past baseMills, duration must be non-zero or the division
        // throws ArithmeticException.
        if (mills < baseMills) {
            remainingCount = 0;
            CountDownHelper.getInstance().countMills = mills;
        } else if (mills == baseMills) {
            remainingCount = 1;
            CountDownHelper.getInstance().countMills = 0;
        } else {
            int minus = mills - baseMills;
            remainingCount = minus / duration + 1;
            CountDownHelper.getInstance().countMills = minus % duration;
        }
    }

    @OnClick({R.id.tv_close, R.id.view_cover})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
            case R.id.view_cover:
                // Both the close text and the cover view request closing through the host; with no
                // listener set, the tap is ignored.
                if (listener != null) listener.onCloseRequested();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_music_count_down;
    }

    @Override
    protected void initData() {

    }

    /**
     * Callbacks the host registers through setCountDownListener.
     */
    public interface CountDownListener {
        void onCloseRequested();

        void onCountDownSelected();
    }
}
