package com.talveno.cbti.MVP.fragment;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.MVP.model.VideoFragmentModel;
import com.talveno.cbti.adapter.recyclerview.VideoFragmentAdapter;

import java.util.ArrayList;

/**
 * Opens the video detail for a tapped row of the single-column list, keyed by the row's doctorid
 * and type, with key "1".
 */
class VideoItemClickListener implements VideoFragmentAdapter.OnItemClickListener {

    final LiveAndVideoFragMent fragment;

    final ArrayList list;

    VideoItemClickListener(LiveAndVideoFragMent fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getHostContext(), VideoDetailActivity.class);
        intent.putExtra("key", "1");
        intent.putExtra("doctorid", ((VideoFragmentModel) list.get(position)).doctorid);
        intent.putExtra("type", ((VideoFragmentModel) list.get(position)).type);
        fragment.startActivity(intent);
    }
}
