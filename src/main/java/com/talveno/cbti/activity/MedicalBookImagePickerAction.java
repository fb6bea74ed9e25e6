/*
 * Handles taps in the medical-book image grid: a real position opens a preview of this list at the
 * tapped image with request 101, while -1 opens the single-image picker with request 100. listType
 * is set to "medicalBook" first, marking which list the result belongs to, since
 * MedicalBookSymptomPickerAction shares both request codes and sets "chemicalList".
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.View;

import com.talveno.cbti.adapter.imagePicker.ImagePickerAdapter;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;

class MedicalBookImagePickerAction implements ImagePickerAdapter.OnItemClickListener {
  final MedicalBookDetialActivity activity;

  MedicalBookImagePickerAction(MedicalBookDetialActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    this.activity.listType = "medicalBook";
    if (position != -1) {
      //打开预览
      Intent intentPreview = new Intent(this.activity, ImagePreviewDelActivity.class);
      // The raw ArrayList cast lets the intent take the list as a Serializable extra; the adapter
      // must return an ArrayList or this cast throws.
      intentPreview.putExtra("extra_image_items", (ArrayList) this.activity.medicalBookAdapter.getImages());
      intentPreview.putExtra("selected_image_position", position);
      intentPreview.putExtra("extra_from_items", true);
      this.activity.startActivityForResult(intentPreview, 101);
    } else {
      this.activity.listType = "medicalBook";
      // The picker limit is a singleton setting, so it stays 1 for later picker use until changed.
      com.lzy.imagepicker.ImagePicker.getInstance().setSelectLimit(1);
      Intent intent = new Intent(this.activity, ImageGridActivity.class);
      this.activity.startActivityForResult(intent, 100);
    }
  }
}
