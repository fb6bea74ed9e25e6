/*
 * Connects MedicineListActivity's annotated fields to views in the inflated layout and sets up
 * clicks on the search and upload entries. It keeps those two clickable views so that unbind can
 * detach their listeners after nulling the activity's fields.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.titlebar.WhiteTitleBarViewWithLine;

public class MedicineListActivity_ViewBinding
        <T extends MedicineListActivity>
        extends BaseActivity_ViewBinding<T> {

    /**
     * Kept only so that unbind can clear their click listeners.
     */
    private View searchView, uploadMedicineView;

    @UiThread
    public MedicineListActivity_ViewBinding(final T activity, View source) {
        super(activity, source);

        View view;
        // findRequiredView fails if the id is missing from the layout. The description string is
        // used in that error message.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and " +
                "method 'onViewClicked'");
        activity.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
        searchView = view;
        // Clicks on the search entry go to a listener object that holds both this binding and the
        // activity.
        view.setOnClickListener(new MedicineListClickBinding1(this, activity));

        activity.rcyMedicineList = Utils.findRequiredViewAsType(source, R.id.rcy_medicine_List, "field 'rcyMedicineList'", RecyclerView.class);
        activity.rcyMedicineDetail = Utils.findRequiredViewAsType(source, R.id.rcy_medicine_detail,
                "field 'rcyMedicineDetail'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_upload_medicine, "field 'tvUploadMedicine' and method 'onViewClicked'");
        activity.tvUploadMedicine = Utils.castView(view, R.id.tv_upload_medicine, "field 'tvUploadMedicine'", TextView.class);
        uploadMedicineView = view;
        // The upload entry gets its own listener object, built the same way as the search one.
        view.setOnClickListener(new MedicineListClickBinding2(this, activity));

        activity.titleBarMedicineList = Utils.findRequiredViewAsType(source, R.id.title_bar_medicine_list, "field 'titleBarMedicineList'", WhiteTitleBarViewWithLine.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, so this method still has a reference for
        // clearing the fields afterwards.
        T target = this.target;
        super.unbind();

        target.llSearch = null;
        target.rcyMedicineList = null;
        target.rcyMedicineDetail = null;
        target.tvUploadMedicine = null;
        target.titleBarMedicineList = null;

        // Detaching the listeners stops the views from holding the binding and the activity once
        // unbinding is done.
        searchView.setOnClickListener(null);
        searchView = null;
        uploadMedicineView.setOnClickListener(null);
        uploadMedicineView = null;
    }
}
