/*
 * Binds MedicineUploadPhotoActivity's recycler view and title bar from its layout. It also routes
 * clicks on the upload button to the activity through MedicineUploadViewClickListener. The button
 * has no field on the activity, so the binding keeps its own reference for unbind, which clears
 * both fields and removes that listener.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.titlebar.WhiteTitleBarViewWithLine;

public class MedicineUploadPhotoActivity_ViewBinding<T extends MedicineUploadPhotoActivity> extends BaseActivity_ViewBinding<T> {
    private View uploadButtonView;

    @UiThread
    public MedicineUploadPhotoActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.titleBarUploaadMedicine = Utils.findRequiredViewAsType(source, R.id.title_bar_upload_medicine, "field 'titleBarUploaadMedicine'", WhiteTitleBarViewWithLine.class);
        View view;
        // The lookup still requires the button to exist in the layout; its description names the
        // method the button serves.
        view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onViewClicked'");
        uploadButtonView = view;
        view.setOnClickListener(new MedicineUploadViewClickListener(this,target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.recyclerView = null;
        target.titleBarUploaadMedicine = null;

        uploadButtonView.setOnClickListener(null);
        uploadButtonView = null;
    }
}
