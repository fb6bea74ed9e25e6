/*
 * Opens VideoDetailActivity for a video tapped in the search results. The launch is tagged with
 * page "search" and key "0" and carries the videoid of videoList[position]; the doctor handler
 * uses key "1" instead.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.adapter.recyclerview.SleepClassSearchVideoAdapter;

class SearchVideoItemHandler implements SleepClassSearchVideoAdapter.VideoItemClickListener {
    final SleepClassSearchActivity activity;

    SearchVideoItemHandler(SleepClassSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent videoIntent=new Intent(activity, VideoDetailActivity.class);
        videoIntent.putExtra("page","search");
        videoIntent.putExtra("key","0");
        videoIntent.putExtra("videoid",activity.videoList.get(position).videoid);
        activity.startActivity(videoIntent);
    }
}
