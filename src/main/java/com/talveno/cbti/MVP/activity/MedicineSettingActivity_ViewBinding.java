/*
 * Connects MedicineSettingActivity's view fields to the views in its layout and disconnects them
 * again. The constructor looks up each required view by ID, casts it to the field's type and
 * stores it on the target. It also installs the click handler for the auto-start hint. unbind
 * clears every field set here and removes that click listener.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.LoadingView;
import com.talveno.cbti.view.Version4NoDataView;
import com.talveno.cbti.view.titlebar.WhiteTitleBarViewWithLine;

public class MedicineSettingActivity_ViewBinding<T extends MedicineSettingActivity> extends BaseActivity_ViewBinding<T> {
    private View medicineSettingOpenView;

    @UiThread
    public MedicineSettingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        // Each required lookup expects the ID to exist in the layout; the quoted description names
        // the field in the error that is reported when it doesn't.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", Version4NoDataView.class);
        target.titleBarMedicineSetting = Utils.findRequiredViewAsType(source, R.id.title_bar_medicine_setting, "field 'titleBarMedicineSetting'", WhiteTitleBarViewWithLine.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
        target.frOut = Utils.findRequiredViewAsType(source, R.id.fr_out, "field 'frOut'", FrameLayout.class);
        View view = Utils.findRequiredView(source, R.id.medicine_setting_open_click, "field 'medicineSettingOpenClick' and method 'onViewClicked'");
        target.medicineSettingOpenClick = Utils.castView(view, R.id.medicine_setting_open_click, "field 'medicineSettingOpenClick'", TextView.class);
        // The view is kept so that unbind can remove its listener later.
        medicineSettingOpenView = view;
        // Clicks are forwarded through MedicineSettingViewClickListener, which is given both this
        // binding and the target.
        view.setOnClickListener(new MedicineSettingViewClickListener(this,target));
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the fields below can still be
        // cleared whatever the base class does with this.target.
        T target = this.target;
        super.unbind();

        target.recyclerview = null;
        target.noDataView = null;
        target.titleBarMedicineSetting = null;
        target.loadingView = null;
        target.frOut = null;
        target.medicineSettingOpenClick = null;

        medicineSettingOpenView.setOnClickListener(null);
        medicineSettingOpenView = null;
    }
}
