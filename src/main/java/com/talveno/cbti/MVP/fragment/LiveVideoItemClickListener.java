/*
 * Opens VideoDetailActivity for the tapped row, passing key "1" with that row's doctorid and type.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Intent;

import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.MVP.model.VideoFragmentModel;
import com.talveno.cbti.adapter.recyclerview.LiveAndVideoAdapter;

import java.util.ArrayList;

class LiveVideoItemClickListener implements LiveAndVideoAdapter.LiveAndVideoItemClickListener{

    final LiveAndVideoFragMent fragment;

    /**
     * A raw list that must hold VideoFragmentModel items at the adapter's positions, or the casts
     * below fail.
     */
    final ArrayList list;

    LiveVideoItemClickListener(LiveAndVideoFragMent fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(fragment.getHostContext(), VideoDetailActivity.class);
        intent.putExtra("key", "1");
        intent.putExtra("doctorid", ((VideoFragmentModel) list.get(position)).doctorid);
        intent.putExtra("type", ((VideoFragmentModel) list.get(position)).type);
        fragment.startActivity(intent);
    }
}
