/*
 * Binds the two views of an SpErrorActivity into the activity's fields and clears them again on
 * unbind. The constructor lets BaseActivity_ViewBinding bind its views first, then looks up the
 * RecyclerView and the no-data view by id; findRequiredViewAsType fails if either id is missing or
 * the view has another type.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.Version4NoDataView;

public class SpErrorActivity_ViewBinding<T extends SpErrorActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SpErrorActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.rcySpError =  Utils.findRequiredViewAsType(source,R.id.rcy_sp_error,"field 'rcySpError'", RecyclerView.class);
        target.noData =  Utils.findRequiredViewAsType(source,R.id.no_data,"field 'noData'", Version4NoDataView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind() so the fields below can still be
        // cleared through it, whatever the base unbind does to this.target.
        SpErrorActivity target = (SpErrorActivity) this.target;

        super.unbind();

        target.rcySpError = null;
        target.noData = null;
    }
}
