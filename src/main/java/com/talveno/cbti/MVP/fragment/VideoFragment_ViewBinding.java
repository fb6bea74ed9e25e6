/*
 * Binds VideoFragment's view fields to views found by id in the given layout root and connects
 * three clickable views (ll_choose_type, ll_change_video_type, tv_no_data_click) to click
 * listeners built from this binding and the target. The constructor runs on the UI thread with the
 * fragment's root view as source. unbind later clears every field it set on the target and
 * detaches those three listeners, after which the fragment's view fields are null.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class VideoFragment_ViewBinding<T extends VideoFragment> extends BaseFragment_ViewBinding<T> {

    /**
     * The three clickable views are also kept here because unbind nulls the target's fields before
     * it removes their listeners.
     */
    private View llChooseTypeView;
    private View llChangeTypeView;
    private View tvNoDataView;

    @UiThread
    public VideoFragment_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws IllegalStateException naming the field when the id is missing,
        // so a layout that lacks any of these views fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.ll_choose_type, "field 'llChooseType' and method 'onViewClick'");
        // castView throws if the view it found is not a LinearLayout.
        target.llChooseType = Utils.castView(view, R.id.ll_choose_type, "field 'llChooseType'", LinearLayout.class);
        llChooseTypeView = view;
        view.setOnClickListener(new VideoFragmentChooseTypeClickListener(this, target));

        target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewVideo'", RecyclerView.class);
        target.rcyChooseType = Utils.findRequiredViewAsType(source, R.id.rcy_choose_type, "field 'rcyChooseType'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.ll_change_video_type, "field 'llChangeVideoType' and method 'onViewClick'");
        target.llChangeVideoType = Utils.castView(view, R.id.ll_change_video_type, "field 'llChangeVideoType'", LinearLayout.class);
        llChangeTypeView = view;
        view.setOnClickListener(new VideoFragmentChangeTypeClickListener(this, target));

        target.videoTrefresh = Utils.findRequiredViewAsType(source, R.id.video_trefresh, "field 'videoTrefresh'", TwinklingRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);

        // These are the error-view fields that VideoFragment.retryLoad null-checks before use.
        target.viewNetError= Utils.findRequiredViewAsType(source, R.id.view_net_error, "field 'viewNetError'", LinearLayout.class);
        target.tvNetErrorMsg= Utils.findRequiredViewAsType(source, R.id.tv_net_error_msg, "field 'tvNetErrorMsg'", TextView.class);
        target.imgNetErrorCircle= Utils.findRequiredViewAsType(source, R.id.img_net_error_circle, "field 'imgNetErrorCircle'", ImageView.class);
        target.tvNetErrorLoadingMsg= Utils.findRequiredViewAsType(source, R.id.tv_net_error_loading_msg, "field 'tvNetErrorLoadingMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_no_data_click, "field 'tvNoDataClick' and method 'onViewClick'");
        target.tvNoDataClick = Utils.castView(view, R.id.tv_no_data_click, "field 'tvNoDataClick'", TextView.class);
        tvNoDataView = view;
        view.setOnClickListener(new VideoFragmentNoDataClickListener(this, target));

    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), and every clearing step below
        // uses that local.
        T target = (T) this.target;

        super.unbind();

        target.llChooseType = null;
        target.recyclerViewVideo = null;
        target.rcyChooseType = null;
        target.llChangeVideoType = null;
        target.videoTrefresh = null;
        target.llNoData = null;
        target.tvTypeName = null;

        target.viewNetError = null;
        target.tvNetErrorMsg = null;
        target.imgNetErrorCircle = null;
        target.tvNetErrorLoadingMsg = null;
        target.tvNoDataClick = null;

        // The listeners are detached through the fields kept here, since the target's matching
        // fields are already null.
        llChooseTypeView.setOnClickListener(null);
        llChooseTypeView = null;
        llChangeTypeView.setOnClickListener(null);
        llChangeTypeView = null;
        tvNoDataView.setOnClickListener(null);
        tvNoDataView = null;
    }
}
