/*
 * Binds MedicalRecordBookActivity's list, refresh layout and empty-state layout from the inflated
 * view, and clears them again on unbind. Every lookup is required, so a layout missing any of
 * these ids fails at bind time with the quoted field name in the error.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MedicalRecordBookActivity_ViewBinding<T extends MedicalRecordBookActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public MedicalRecordBookActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", ListView.class);
        target.recordTrefresh = Utils.findRequiredViewAsType(source, R.id.record_trefresh, "field 'recordTrefresh'", TwinklingRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind() so the fields can still be cleared through it
        // afterwards.
        T target = this.target;
        super.unbind();

        target.recordList = null;
        target.recordTrefresh = null;
        target.llNoData = null;
    }
}
