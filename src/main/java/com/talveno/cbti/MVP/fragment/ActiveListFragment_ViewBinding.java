/*
 * Fills the three ActiveListFragment fields marked with @BindView by finding each view by id in
 * the inflated layout, and sets them back to null in unbind().
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class ActiveListFragment_ViewBinding<T extends ActiveListFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public ActiveListFragment_ViewBinding(T target, View source) {
        super(target, source);
        // Each lookup throws if the id is missing or the view is of another type; the quoted text
        // names the field in that message.
        target.activityRcy = Utils.findRequiredViewAsType(source, R.id.activity_rcy, "field 'activityRcy'", RecyclerView.class);
        target.activityTrefresh = Utils.findRequiredViewAsType(source, R.id.activity_trefresh, "field 'activityTrefresh'", TwinklingRefreshLayout.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'noDataLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind() so clearing the fields below does not depend on
        // this.target afterwards.
        T target = this.target;
        super.unbind();
        target.activityRcy = null;
        target.activityTrefresh = null;
        target.noDataLayout = null;
    }
}
