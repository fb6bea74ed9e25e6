/*
 * Binds MarketFragment's fifteen view fields from the inflated layout and wires seven clickable
 * views to listeners built from this binding and the target. The seven ids are the ones listed in
 * the fragment's @OnClick, and of those only the no-data retry link is also a field. unbind nulls
 * the fragment's fields first, then detaches and drops the seven kept views. After that point the
 * fragment's own null checks on these fields are what keep late results from touching views.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.gridview.MyGridView;
import com.talveno.cbti.view.scrollview.MyScrollview;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

public class MarketFragment_ViewBinding<T extends MarketFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * These views are kept solely for unbind; six of the seven have no field on the fragment.
     */
    private View viewNoDataClick;
    private View viewSmbClick;
    private View viewHwyxClick;
    private View viewTsfwClick;
    private View viewSmbMoreClick;
    private View viewHwxyMoreClick;
    private View viewTsfwMoreClick;
    @Override
    public void unbind() {
        // The target is captured before super.unbind(), so the nulling below uses the reference
        // held on entry.
        MarketFragment target = this.target;
        super.unbind();
        // After this the fragment's view fields are null, which the guards in showHaveData,
        // showNoData and showMarket check for.
        target.marketFrBanner = null;
        target.marketFrScroll = null;
        target.marketFrTrefresh = null;
        target.discoverHaveShow = null;
        target.loadingNodataShowBase = null;
        target.loadingImgShowBase = null;
        target.loadingTextShowBase = null;
        target.mainFrNoDataClickBase = null;
        target.noDataShowBase = null;
        target.marketSmbGrid = null;
        target.marketSmbShow = null;
        target.marketHwyxGrid = null;
        target.marketHwyxShow = null;
        target.marketTsfwGrid = null;
        target.marketTsfwShow = null;

        // unbind must run once per binding, because each kept view is dereferenced before it is
        // cleared.
        viewNoDataClick.setOnClickListener(null);
        viewNoDataClick = null;
        viewSmbClick.setOnClickListener(null);
        viewSmbClick = null;
        viewHwyxClick.setOnClickListener(null);
        viewHwyxClick = null;
        viewTsfwClick.setOnClickListener(null);
        viewTsfwClick = null;
        viewSmbMoreClick.setOnClickListener(null);
        viewSmbMoreClick = null;
        viewHwxyMoreClick.setOnClickListener(null);
        viewHwxyMoreClick = null;
        viewTsfwMoreClick.setOnClickListener(null);
        viewTsfwMoreClick = null;
    }

    @UiThread
    public MarketFragment_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        target.marketFrBanner = Utils.findRequiredViewAsType(source, R.id.market_fr_banner, "field 'marketFrBanner'", Banner.class);
        target.marketFrScroll = Utils.findRequiredViewAsType(source, R.id.market_fr_scroll, "field 'marketFrScroll'", MyScrollview.class);
        target.marketFrTrefresh = Utils.findRequiredViewAsType(source, R.id.market_fr_trefresh, "field 'marketFrTrefresh'", TwinklingRefreshLayout.class);
        target.discoverHaveShow = Utils.findRequiredViewAsType(source, R.id.discover_have_show, "field 'discoverHaveShow'", LinearLayout.class);
        target.loadingNodataShowBase = Utils.findRequiredViewAsType(source, R.id.loading_nodata_show_base, "field 'loadingNodataShowBase'", TextView.class);
        target.loadingImgShowBase = Utils.findRequiredViewAsType(source, R.id.loading_img_show_base, "field 'loadingImgShowBase'", ImageView.class);
        target.loadingTextShowBase = Utils.findRequiredViewAsType(source, R.id.loading_text_show_base, "field 'loadingTextShowBase'", TextView.class);
        // The retry link is the only view that is both a field and a click target, so it is looked
        // up untyped, cast, and then given the listener.
        view = Utils.findRequiredView(source, R.id.main_fr_no_data_click_base, "field 'mainFrNoDataClickBase' and method 'onViewClicked'");
        target.mainFrNoDataClickBase = Utils.castView(view, R.id.main_fr_no_data_click_base, "field 'mainFrNoDataClickBase'", TextView.class);
        viewNoDataClick = view;
        // Each listener class is named for the view it serves and gets this binding and the
        // target.
        view.setOnClickListener(new MarketViewNoDataClickListener(this, target));
        target.noDataShowBase = Utils.findRequiredViewAsType(source, R.id.no_data_show_base, "field 'noDataShowBase'", LinearLayout.class);
        target.marketSmbGrid = Utils.findRequiredViewAsType(source, R.id.market_smb_grid, "field 'marketSmbGrid'", MyGridView.class);
        target.marketSmbShow = Utils.findRequiredViewAsType(source, R.id.market_smb_show, "field 'marketSmbShow'", LinearLayout.class);
        target.marketHwyxGrid = Utils.findRequiredViewAsType(source, R.id.market_hwyx_grid, "field 'marketHwyxGrid'", MyGridView.class);
        target.marketHwyxShow = Utils.findRequiredViewAsType(source, R.id.market_hwyx_show, "field 'marketHwyxShow'", LinearLayout.class);
        target.marketTsfwGrid = Utils.findRequiredViewAsType(source, R.id.market_tsfw_grid, "field 'marketTsfwGrid'", MyGridView.class);
        target.marketTsfwShow = Utils.findRequiredViewAsType(source, R.id.market_tsfw_show, "field 'marketTsfwShow'", LinearLayout.class);
        // The remaining six views are click targets only; their ids must match the fragment's
        // @OnClick list exactly as written, for example market_hwxy_more_click.
        view = Utils.findRequiredView(source, R.id.market_smb_click, "method 'onViewClicked'");
        viewSmbClick = view;
        view.setOnClickListener(new MarketViewScanCodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.market_hwyx_click, "method 'onViewClicked'");
        viewHwyxClick = view;
        view.setOnClickListener(new MarketViewGoodProductsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.market_tsfw_click, "method 'onViewClicked'");
        viewTsfwClick = view;
        view.setOnClickListener(new MarketViewFeaturedServicesClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.market_smb_more_click, "method 'onViewClicked'");
        viewSmbMoreClick = view;
        view.setOnClickListener(new MarketViewScanCodeMoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.market_hwxy_more_click, "method 'onViewClicked'");
        viewHwxyMoreClick = view;
        view.setOnClickListener(new MarketViewGoodProductsMoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.market_tsfw_more_click, "method 'onViewClicked'");
        viewTsfwMoreClick = view;
        view.setOnClickListener(new MarketViewFeaturedServicesMoreClickListener(this, target));
    }
}
