/*
 * Opens VideoDetailActivity for a tapped doctor video, marking the source page as doctorinfo with
 * key "0" and passing the video id.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.adapter.recyclerview.DoctorVideoAdapter;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

/**
 * 视频点击
 */
class DoctorVideoClickHandler implements DoctorVideoAdapter.VideoItemClickListener {
  private final DoctorInfoActivity activity;

  DoctorVideoClickHandler(DoctorInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position, String videoId) {
    Intent intent = new Intent(activity, VideoDetailActivity.class);
    intent.putExtra("page", "doctorinfo");
    intent.putExtra("key", "0");
    intent.putExtra("videoid", videoId);
    // The fresh_video event is posted before the detail screen starts, so only subscribers
    // registered at that moment receive it.
    EventBus
        .getDefault()
        .post(new EventBusModel("fresh_video", videoId));

    activity.startActivity(intent);
  }
}
