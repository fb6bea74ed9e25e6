/*
 * Lists training videos taken from a TrainVideoViewModel shared through the host activity, so rows
 * come from whatever the view model's videoLists posts, not from a request made here. initViews
 * reads the type argument, subscribes to videoLists, then builds the RecyclerView and its adapter
 * with an item-click listener that receives this fragment.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.MVP.viewmodel.TrainVideoViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.VideoListAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.stats.StatsReporter;

public class TrainVideoListFragment extends BaseFragment {


    @BindView(R.id.video_rcy)
    RecyclerView videoRcy;


    TrainVideoViewModel viewModel;

    StatsReporter pageTracker;


    private String type;

    VideoListAdapter videoAdapter;


    public TrainVideoListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setHttpErrorEnabled(false);
    }

    /**
     * Stores type in the arguments, which initViews reads back; arguments are kept when the system
     * recreates the fragment through the public no-argument constructor.
     */
    public static TrainVideoListFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type", type);
        TrainVideoListFragment fragment = new TrainVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        pageTracker = new StatsReporter();
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        onBack();
        onSave();
    }

    private void onBack() {
        // Scoped to the activity, so every fragment of that activity asking for
        // TrainVideoViewModel gets the same instance; the observer is tied to this fragment's
        // lifecycle.
        viewModel = ViewModelProviders.of(getActivity()).get(TrainVideoViewModel.class);
        viewModel.videoLists.observe(this, new TrainVideoListObserver(this));
    }

    private void onSave() {
        LinearLayoutManager manager = new LinearLayoutManager(getHostContext(), OrientationHelper.VERTICAL, false);
        videoRcy.setLayoutManager(manager);
        videoAdapter = new VideoListAdapter(getHostContext());
        videoRcy.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new TrainVideoListItemListener(this));
    }


    @Override
    protected void initData() {

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_train_video_list;
    }

}
