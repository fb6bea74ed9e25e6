/*
 * Shows the list passed in the arguments under "models", or an empty-state panel when that list is
 * empty. The int under "key" chooses the layout: 1 gives a two-column staggered grid with
 * LiveAndVideoAdapter, and any other value gives a single-column list with VideoFragmentAdapter.
 * Each adapter's click listener gets this fragment and the same list.
 */
package com.talveno.cbti.MVP.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.LiveAndVideoAdapter;
import com.talveno.cbti.adapter.recyclerview.VideoFragmentAdapter;
import com.talveno.cbti.fragment.BaseFragment;

import java.util.ArrayList;

public class LiveAndVideoFragMent extends BaseFragment {

	@BindView(R.id.live_and_video_rcy)
	RecyclerView liveAndVideoRcy;
	@BindView(R.id.tv_no_data)
	TextView tvNoData;
    @BindView(R.id.live_and_video_no_data)
    LinearLayout liveAndVideoNoData;

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_live_and_video;
	}

	@Override
	protected void initViews(View rootView) {
		hideTitleBar();
		Bundle arguments = getArguments();
		// Both the arguments bundle and the models entry must be present. The list is read as a
		// raw ArrayList and passed to the adapters with no element type check.
		ArrayList models = (ArrayList) arguments.getSerializable("models");
		// Defaults to 0 when absent, which takes the single-column branch.
		int position = arguments.getInt("key",0);
        // An empty list hides the RecyclerView, shows the no-data panel and sets its text. No
        // adapter is installed in that case.
        if (models.size() == 0){
            liveAndVideoNoData.setVisibility(View.VISIBLE);
            liveAndVideoRcy.setVisibility(View.GONE);
            tvNoData.setText("\u6682\u65e0\u89c6\u9891");
        }else{
            if (position == 1){
                // Two spans laid out vertically, so items fill two columns and each column grows
                // to its own height.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                liveAndVideoRcy.setLayoutManager(staggeredGridLayoutManager);
                LiveAndVideoAdapter liveAndVideoAdapter = new LiveAndVideoAdapter(models, this.getHostContext());
                liveAndVideoRcy.setAdapter(liveAndVideoAdapter);
                liveAndVideoAdapter.setOnItemClickListener(new LiveVideoItemClickListener(this,models));
            }else{
                LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
                VideoFragmentAdapter videoFragmentAdapter = new VideoFragmentAdapter(models, getHostContext());
                videoFragmentAdapter.setOnItemClickListener(new VideoItemClickListener(this,models));
                liveAndVideoRcy.setLayoutManager(layoutManager);
                liveAndVideoRcy.setAdapter(videoFragmentAdapter);
            }
        }

    }

	@Override
	protected void initData() {


	}


}
