/*
 * A tap on an item of this image adapter sets the presenter's note text to "img_mzbl" and then
 * opens the fragment's image picker at that item's position.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.talveno.cbti.adapter.imagePicker.ImagePickerAdapter;

class MzblImagePickListener
        implements ImagePickerAdapter.OnItemClickListener {

    MzblImagePickListener(MedicalRevisitStep1Fragment fragment) {
        this.fragment = fragment;
    }

    final MedicalRevisitStep1Fragment fragment;

    @Override
    public void onItemClick(View view, int position) {
        fragment.presenter.setNoteText("img_mzbl");
        fragment.openImagePicker(position);
    }
}
