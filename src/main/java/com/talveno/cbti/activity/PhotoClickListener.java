/*
 * Opens the image preview screen for a tapped photo. It passes the order's whole photo list under
 * IMAGE_INFO and the tapped position under CURRENT_ITEM.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talveno.cbti.adapter.recyclerview.PhoneAppointPhotoAdapter;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

class PhotoClickListener implements PhoneAppointPhotoAdapter.PhotoClickListener {
    final VisitOrderDescActivity activity;

    PhotoClickListener(VisitOrderDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // The whole list is sent, not only the tapped photo, so the position must index photoList.
        bundle.putSerializable("IMAGE_INFO", activity.photoList);
        bundle.putInt("CURRENT_ITEM", position);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
