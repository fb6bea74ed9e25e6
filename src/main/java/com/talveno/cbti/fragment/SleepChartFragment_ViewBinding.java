/*
 * Adds seven SleepChartFragment view fields on top of the bindings done by
 * BaseFragment_ViewBinding. The super constructor runs first and sets target. Each lookup fails
 * with an exception if the id is missing or the view has another type. unbind lets the base class
 * unbind first, then nulls the fields added here.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.chart.BarChartAxisXY;

public class SleepChartFragment_ViewBinding<T extends SleepChartFragment> extends BaseFragment_ViewBinding<T> {

    @UiThread
    public SleepChartFragment_ViewBinding(T target, View source) {
        // Sets this.target and binds the base fragment's views before this class binds its own.
        super(target, source);

        // Fields binding and methods binding
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.score_reciclerview, "field 'recyclerView'", RecyclerView.class);
        target.lineCharAxisY = Utils.findRequiredViewAsType(source, R.id.lineCharAxisY, "field 'lineCharAxisY'", BarChartAxisXY.class);
        target.chatRcy = Utils.findRequiredViewAsType(source, R.id.chart_rcy, "field 'chatRcy'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'tvSubTitle'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.rlShowBar = Utils.findRequiredViewAsType(source, R.id.rl_show_bar, "field 'rlShowBar'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind, so the fields below can still be
        // cleared whatever the base does to this.target.
        T target = this.target;
        super.unbind();

        // These fields are cleared after the base unbind has finished.
        target.recyclerView = null;
        target.lineCharAxisY = null;
        target.chatRcy = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.llNoData = null;
        target.rlShowBar = null;
    }
}
