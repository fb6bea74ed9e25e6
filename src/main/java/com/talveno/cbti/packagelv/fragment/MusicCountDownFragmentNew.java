/*
 * Shows a countdown panel with six play options in a RecyclerView, plus a close label and a cover
 * view that both ask the listener to dismiss the panel. onAttach stores the host activity,
 * onCreateView binds the views, and initViews runs onBack then onSave. That order matters because
 * onBack builds the option list and obtains the activity-scoped view model, and onSave hands the
 * list to the adapter. onBack also subscribes five observers to the view model's LiveData, which
 * onDestroyView removes. updateCountDown turns a countdown length into a cycle count and a
 * leftover time written to the shared CountDownHelper instance.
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
import com.talveno.cbti.adapter.recyclerview.MusicCountDownAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.packagelv.model.MusicDetailViewNewModel;
import com.media.universalmediaplayer.CountDownHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MusicCountDownFragmentNew extends BaseFragment {
    private static final String TAG = "MusicCountDownFragment";
    private static final String KEY_TOTAL_DURATION = "MUSIC_TOTAL_DURATION";

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "setUserVisibleHint: " + isVisibleToUser);
    }

    /**
     * Stores the duration in the arguments bundle so onBack can read it back into totalDuration
     * when the view is built.
     */
    public static MusicCountDownFragmentNew newInstance(int totalDurationMills) {
        MusicCountDownFragmentNew fragment = new MusicCountDownFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TOTAL_DURATION, totalDurationMills);
        Log.d(TAG, "start: duration==" + totalDurationMills);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rcy_count_dowm)
    RecyclerView rcyCountDowm;
    @BindView(R.id.rcy_count_dowm2)
    RecyclerView rcyCountDowm2;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.view_cover)
    View viewCover;


    /**
     * Set in onAttach; onBack uses it as the view model scope and onSave as the adapter's and
     * layout manager's context, so both need attachment first.
     */
    private MusicNew2Activity activity;
    List<MusicCountDownAdapter.CountDownItem> items;
    Unbinder unbinder;
    MusicCountDownAdapter adapter;
    CountDownListener listener;
    int counter = 0;
    MusicDetailViewNewModel viewModel;
    /**
     * When arguments exist but lack the key it becomes 0; without arguments it keeps any value
     * from setTotalDuration.
     */
    int totalDuration = 0;
    int thresholdMills = 0;
    boolean enabled = false;
    boolean selected;
    int cycleCount;
    int maxCount;

    /**
     * Optional: every use checks for null, so without a listener the close clicks do nothing.
     */
    public void setListener(CountDownListener listener) {
        this.listener = listener;
    }

    public interface CountDownListener {
        void dismiss();

        void onFinish2();
    }

    /**
     * Shows the chosen option (e.g. "播15分钟") as the fragment's title.
     */
    void updateTitle(String title) {
        setTitleText(title);
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;

    }

    boolean initialized = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_music_count_downnew;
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
        // A host of any other activity type throws ClassCastException here.
        activity = (MusicNew2Activity) context;
    }

    /**
     * Rounds to the nearest second, then formats as mm:ss, adding an unpadded hour part only when
     * it is nonzero; 3,725,400 ms gives 3725 s and "1:02:05", and 59,600 ms rounds up to "01:00".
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

    private void onBack() {
        if (getArguments() != null) {
            totalDuration = getArguments().getInt(KEY_TOTAL_DURATION, 0);
        }
        // Scoped to the activity, so this fragment shares the view model instance with anything
        // else that gets it from the same activity.
        viewModel = ViewModelProviders.of(activity)
                .get(MusicDetailViewNewModel.class);

        // The order of this list sets the adapter position of each of the six options.
        items = new ArrayList<>();
        items.add(new MusicCountDownAdapter.CountDownItem("播放1次"));
        items.add(new MusicCountDownAdapter.CountDownItem("播放2次"));
        items.add(new MusicCountDownAdapter.CountDownItem("播放3次"));
        items.add(new MusicCountDownAdapter.CountDownItem("播15分钟"));
        items.add(new MusicCountDownAdapter.CountDownItem("播30分钟"));
        items.add(new MusicCountDownAdapter.CountDownItem("播60分钟"));

        // This fragment is the lifecycle owner; onDestroyView removes these observers, so each
        // view has one of each.
        viewModel.trackRemainingMills.observe(this, new CountDownTickObserver(this));

        viewModel.currentPlayCount.observe(this, new CountDownLimitObserver(this));
            viewModel.countDownEnd.observe(this, new CountDownResetObserver(this));
            viewModel.countDownPanelShown.observe(this, new CountDownEnabledObserver(this));
            viewModel.trackPlayNum.observe(this, new CountDownSelectObserver(this));
    }

    final void onSave() {
        Log.d(TAG, "initRecyclerView: ");
        // The adapter and its click listener are created once per fragment instance; each new
        // view gets a layout manager and the adapter.
        if (adapter == null) {
            adapter = new MusicCountDownAdapter(activity, items);
            adapter.setOnItemClickListener(new CountDownOptionClickListener(this));
        }
        // A fresh layout manager is made for each view because a RecyclerView refuses a layout
        // manager that is already attached to another one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rcyCountDowm.setLayoutManager(layoutManager);
        rcyCountDowm.setAdapter(adapter);
    }


    // Splits countMills past the threshold into whole steps (rounded up) and the remaining millis
    final void updateCountDown(int stepMills, int countMills) {
        // Example with thresholdMills 0 and stepMills 240000: countMills 900000 gives remain
        // 900000, cycleCount 3 + 1 = 4 and 180000 ms left, while 960000 gives cycleCount 5 and 0
        // left. A count below the threshold uses no cycles and keeps the whole count; exactly the
        // threshold counts as one cycle with nothing left.
        if (countMills < thresholdMills) {
            cycleCount = 0;
            CountDownHelper.getInstance().countMills = countMills;
        } else if (countMills == thresholdMills) {
            cycleCount = 1;
            CountDownHelper.getInstance().countMills = 0;
        } else {
            int remain = countMills - thresholdMills;
            cycleCount = remain / stepMills + 1;
            CountDownHelper.getInstance().countMills = remain % stepMills;
        }
    }

    @OnClick({R.id.tv_close, R.id.view_cover})
    void onClick(View view) {
        // The close label and the cover behind the panel both lead to the same dismiss call.
        switch (view.getId()) {
            case R.id.tv_close:
                if (listener != null)
                    listener.dismiss();
                break;
            case R.id.view_cover:
                if (listener != null)
                    listener.dismiss();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views; removing the observers keeps the next onBack from adding a
        // second set alongside the old ones.
        unbinder.unbind();
        viewModel.trackRemainingMills.removeObservers(this);
        viewModel.currentPlayCount.removeObservers(this);
        viewModel.countDownEnd.removeObservers(this);
        viewModel.countDownPanelShown.removeObservers(this);
        viewModel.trackPlayNum.removeObservers(this);
    }
}
