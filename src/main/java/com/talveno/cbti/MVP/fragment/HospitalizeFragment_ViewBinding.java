/*
 * Binds the hospital fragment's views from the inflated layout and wires a separate click
 * listener, built with this binding and the target, to each of the seven views described for
 * onClick. Views that only carry a listener are kept in private fields so unbind can detach them.
 * unbind first clears the target's view fields, then removes every listener and drops the stored
 * views.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.scrollview.ObservableScrollView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HospitalizeFragment_ViewBinding<T extends HospitalizeFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Kept so unbind can remove the listeners. The light, title and back views have no matching
     * field in the target.
     */
    private View searchLightView;
    private View searchView;
    private View scanView;
    private View scanLightView;
    private View titleTopLightView;
    private View backView;
    private View backView2;

    @UiThread
    public HospitalizeFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.trefresh = Utils.findRequiredViewAsType(source, R.id.trefresh, "field 'trefresh'", TwinklingRefreshLayout.class);
        // The quoted description appears in the exception findRequiredView throws when the id is
        // absent, so it names both the field and the onClick method.
        searchView = Utils.findRequiredView(source, R.id.hospitalize_img_search, "field 'hospitalize_img_search' and method 'onClick'");
        // The search icon is found once as a plain View and stored for unbind, then cast to
        // ImageView for the target's field, so one view gets both the field and the listener. The
        // scan icon below follows the same pattern.
        target.hospitalize_img_search = Utils.castView(searchView, R.id.hospitalize_img_search, "field 'hospitalize_img_search'", ImageView.class);
        searchView.setOnClickListener(new HospitalizeSearchClickListener(this, target));
        target.title_bottom_line = Utils.findRequiredView(source, R.id.title_bottom_line, "field 'title_bottom_line'");
        target.deep_fr = Utils.findRequiredViewAsType(source, R.id.deep_fr, "field 'deep_fr'", RelativeLayout.class);
        target.light_fr = Utils.findRequiredViewAsType(source, R.id.light_fr, "field 'light_fr'", FrameLayout.class);
        scanView = Utils.findRequiredView(source, R.id.hospitalize_img_scan, "field 'hospitalizeImgScan' and method 'onClick'");
        target.hospitalizeImgScan = Utils.castView(scanView, R.id.hospitalize_img_scan, "field 'hospitalizeImgScan'", ImageView.class);
        scanView.setOnClickListener(new HospitalizeScanClickListener(this, target));
        target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'observableScrollView'", ObservableScrollView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

        // From here on only listeners are attached; these views are not exposed as fields on the
        // target.
        scanLightView = Utils.findRequiredView(source, R.id.hospitalize_img_scan_light, "method 'onClick'");
        scanLightView.setOnClickListener(new HospitalizeScanLightClickListener(this, target));


        searchLightView = Utils.findRequiredView(source, R.id.hospitalize_img_search_light, "method 'onClick'");
        searchLightView.setOnClickListener(new HospitalizeSearchLightClickListener(this, target));

        titleTopLightView = Utils.findRequiredView(source, R.id.ll_title_top_light, "method 'onClick'");
        titleTopLightView.setOnClickListener(new HospitalizeTitleTopLightClickListener(this, target));

        backView = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
        backView.setOnClickListener(new HospitalizeBackClickListener(this, target));

        backView2 = Utils.findRequiredView(source, R.id.ic_back_2, "method 'onClick'");
        backView2.setOnClickListener(new HospitalizeBackLightClickListener(this, target));


    }

    @Override
    public void unbind() {
        // Read before super.unbind() so this local reference is still available for clearing
        // fields, whatever the base does with its own.
        T target = this.target;

        super.unbind();

        target.recyclerview = null;
        target.trefresh = null;
        target.hospitalize_img_search = null;
        target.title_bottom_line = null;
        target.deep_fr = null;
        target.light_fr = null;
        target.hospitalizeImgScan = null;
        target.observableScrollView = null;
        target.swipeRefreshLayout = null;


        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold listeners that reference this binding and the target.
        searchView.setOnClickListener(null);
        searchView = null;
        scanView.setOnClickListener(null);
        scanView = null;
        scanLightView.setOnClickListener(null);
        scanLightView = null;
        searchLightView.setOnClickListener(null);
        searchLightView = null;
        titleTopLightView.setOnClickListener(null);
        titleTopLightView = null;

        backView.setOnClickListener(null);
        backView = null;

        this.backView2.setOnClickListener(null);
        backView2 = null;
    }
}
