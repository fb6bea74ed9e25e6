/*
 * Sends each debounced click on a bound view of the photo upload screen to the activity's
 * onViewClicked, with the view that was clicked.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The ButterKnife base class drops quick repeat clicks and calls doClick for the rest.
 */
class MedicineUploadViewClickListener extends DebouncingOnClickListener {
    private final MedicineUploadPhotoActivity_ViewBinding innerBinding;
    private final MedicineUploadPhotoActivity activity;

    MedicineUploadViewClickListener(MedicineUploadPhotoActivity_ViewBinding innerBinding, MedicineUploadPhotoActivity activity){
        this.innerBinding = innerBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
