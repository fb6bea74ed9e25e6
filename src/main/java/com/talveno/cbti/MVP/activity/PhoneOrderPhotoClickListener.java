/*
 * Opens the image preview for a tapped photo, passing the activity's whole photoList so the
 * preview can page through all the images.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talveno.cbti.adapter.recyclerview.PhoneAppointPhotoAdapter;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

class PhoneOrderPhotoClickListener implements PhoneAppointPhotoAdapter.PhotoClickListener {
  final PhoneOrderDescActivity activity;

  PhoneOrderPhotoClickListener(PhoneOrderDescActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(activity, ImagePreviewActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("IMAGE_INFO", activity.photoList);
    // CURRENT_ITEM is the adapter position, so tapping the third photo sends 2 and the preview
    // starts on that image.
    bundle.putInt("CURRENT_ITEM", position);
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }
}
