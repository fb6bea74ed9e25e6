/*
 * Shows a market page made of a top banner and three product grids, backed by a presenter over a
 * fragment-scoped view model. initViews builds the presenter, registers with EventBus and
 * configures the banner and refresh layout; initData asks the presenter to refresh. The MarketView
 * callbacks switch between states: showMarket fills the content, and onBack shows the empty state.
 * showMarket refills the three shared lists in place and rebuilds each grid's adapter, hiding
 * sections whose list is empty. A retry tap posts a refresh event that this fragment also
 * receives, which runs initData again.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.model.MarketModel;
import com.talveno.cbti.MVP.presenter2.MarketPresenter;
import com.talveno.cbti.MVP.presenter2.MarketPresenterImpl;
import com.talveno.cbti.MVP.view.MarketView;
import com.talveno.cbti.MVP.viewmodel.MarketViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.SMBProductActivity;
import com.talveno.cbti.adapter.banner.BannerImageLoader;
import com.talveno.cbti.adapter.gridview.DiscoverMarketBottomAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.DiscoverMarketBottomModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.MarketBannerModel;
import com.talveno.cbti.view.gridview.MyGridView;
import com.talveno.cbti.view.scrollview.MyScrollview;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.youth.banner.Banner;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MarketFragment extends BaseFragment implements MarketView {
    @BindView(R.id.market_fr_banner)
    Banner marketFrBanner;
    @BindView(R.id.market_fr_scroll)
    MyScrollview marketFrScroll;
    @BindView(R.id.market_fr_trefresh)
    TwinklingRefreshLayout marketFrTrefresh;
    @BindView(R.id.discover_have_show)
    LinearLayout discoverHaveShow;
    @BindView(R.id.loading_nodata_show_base)
    TextView loadingNodataShowBase;
    @BindView(R.id.loading_img_show_base)
    ImageView loadingImgShowBase;
    @BindView(R.id.loading_text_show_base)
    TextView loadingTextShowBase;
    @BindView(R.id.main_fr_no_data_click_base)
    TextView mainFrNoDataClickBase;
    @BindView(R.id.no_data_show_base)
    LinearLayout noDataShowBase;
    @BindView(R.id.market_smb_grid)  //扫码办
    MyGridView marketSmbGrid;
    @BindView(R.id.market_smb_show)
    LinearLayout marketSmbShow;
    @BindView(R.id.market_hwyx_grid)  //好物优选
    MyGridView marketHwyxGrid;
    @BindView(R.id.market_hwyx_show)
    LinearLayout marketHwyxShow;
    @BindView(R.id.market_tsfw_grid) //特色服务
    MyGridView marketTsfwGrid;
    @BindView(R.id.market_tsfw_show)
    LinearLayout marketTsfwShow;

    /**
     * All three adapters are recreated on every bindSections call rather than reused.
     */
    private DiscoverMarketBottomAdapter smbAdapter;
    private DiscoverMarketBottomAdapter hwyxAdapter;
    private DiscoverMarketBottomAdapter tsfwAdapter;

    /**
     * The lists are created once in initViews and after that only cleared and refilled, so the
     * same list objects are handed to every new adapter.
     */
    List<DiscoverMarketBottomModel> smbList;
    List<DiscoverMarketBottomModel> hwyxList;
    List<DiscoverMarketBottomModel> tsfwList;

    private MarketPresenter presenter;

    /**
     * This handler receives message 0 800 ms after every switch between content and empty state;
     * MarketLoadingHandler decides what that does.
     */
    private Handler handler3 = new MarketLoadingHandler(this);

    @Override
    protected boolean hasCustomLayout() {
        return true;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_market;
    }

    @Override
    protected void initViews(View rootView) {
        // ViewModelProviders.of(this) scopes the view model to this fragment and keeps it across
        // configuration changes; the presenter also gets this fragment as its MarketView.
        presenter = new MarketPresenterImpl(
                ViewModelProviders.of(this).get(MarketViewModel.class), this);
        //订阅消息
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hideTitleBar();
        smbList = new ArrayList<>();
        hwyxList = new ArrayList<>();
        tsfwList = new ArrayList<>();
        //轮播图配置
        marketFrBanner.setBannerStyle(1);
        marketFrBanner.setImageLoader(new BannerImageLoader());
        marketFrBanner.setBannerAnimation(com.youth.banner.Transformer.Default);
        marketFrBanner.isAutoPlay(true);
        // The banner waits 3000 ms between automatic page turns.
        marketFrBanner.setDelayTime(3000);

        marketFrBanner.setIndicatorGravity(7);
        final LoadingView bottomView = new LoadingView(getHostContext());
        marketFrTrefresh.setBottomView(bottomView);
        // Overscroll, pull-to-refresh and load-more are all disabled, so the refresh layout adds
        // no gestures here, even though a loading bottom view is installed.
        marketFrTrefresh.setEnableOverScroll(false);
        marketFrTrefresh.setEnableRefresh(false);
        marketFrTrefresh.setEnableLoadmore(false);
        // Data observation starts here, while the refresh request itself is made separately in
        // initData.
        presenter.observeData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep delivering refresh events to the destroyed fragment
        // and keep it referenced.
        EventBus.getDefault().unregister(this);

    }

    /**
     * The null checks skip the switch once unbinding has cleared the views, for example when a
     * result arrives after the view is gone.
     */
    private void showHaveData() {
        if (discoverHaveShow != null && noDataShowBase != null) {
            discoverHaveShow.setVisibility(View.VISIBLE);
            noDataShowBase.setVisibility(View.GONE);
            handler3.sendEmptyMessageDelayed(0, 800);
        }
    }

    /**
     * This uses the same guard and delayed message as showHaveData, with the two containers
     * swapped.
     */
    private void showNoData() {
        if (discoverHaveShow != null && noDataShowBase != null) {
            discoverHaveShow.setVisibility(View.GONE);
            noDataShowBase.setVisibility(View.VISIBLE);
            handler3.sendEmptyMessageDelayed(0, 800);
        }
    }

    @Override
    protected void initData() {
        // onDataUpdateEvent also reaches this method, so every refresh event re-runs the request.
        presenter.refresh();
    }

    /**
     * For example, with 3 scan-code items, 0 good-product items and 5 feature items, the first and
     * third sections become VISIBLE and the second GONE; the empty grid still gets an adapter and
     * a listener below.
     */
    private void bindSections() {
        if (smbList.size() == 0) {
            marketSmbShow.setVisibility(View.GONE);
        } else {
            marketSmbShow.setVisibility(View.VISIBLE);
        }
        if (hwyxList.size() == 0) {
            marketHwyxShow.setVisibility(View.GONE);
        } else {
            marketHwyxShow.setVisibility(View.VISIBLE);
        }
        if (tsfwList.size() == 0) {
            marketTsfwShow.setVisibility(View.GONE);
        } else {
            marketTsfwShow.setVisibility(View.VISIBLE);
        }
        //扫码办
        smbAdapter = new DiscoverMarketBottomAdapter(smbList, getHostContext());
        marketSmbGrid.setAdapter(smbAdapter);
        marketSmbGrid.setOnItemClickListener(new MarketGridItemClickListener(this));
        //好物优选
        hwyxAdapter = new DiscoverMarketBottomAdapter(hwyxList, getHostContext());
        marketHwyxGrid.setAdapter(hwyxAdapter);
        marketHwyxGrid.setOnItemClickListener(new MarketListItemClickListener(this));
        //特色服务
        tsfwAdapter = new DiscoverMarketBottomAdapter(tsfwList, getHostContext());
        marketTsfwGrid.setAdapter(tsfwAdapter);
        marketTsfwGrid.setOnItemClickListener(new MarketSecondListItemClickListener(this));
    }

    @OnClick({R.id.market_smb_click, R.id.market_hwxy_more_click
            , R.id.main_fr_no_data_click_base, R.id.market_smb_more_click, R.id.market_tsfw_more_click
            , R.id.market_hwyx_click, R.id.market_tsfw_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_fr_no_data_click_base:   //没有数据
                // The spinner is shown first, then the refresh event is posted. This fragment is
                // itself subscribed, so onDataUpdateEvent calls initData and the presenter
                // refreshes; any other subscriber handling the same code reacts too.
                showLoading();
                EventBus.getDefault().post(new EventBusModel("updata_all_fr", ""));
                break;
            case R.id.market_smb_more_click:  //扫码办更多
                // The scan-code entry and its "more" link open SMBProductActivity with no type
                // extra.
                startActivityByClass(SMBProductActivity.class);
                break;
            case R.id.market_smb_click:  //扫码办
                startActivityByClass(SMBProductActivity.class);
                break;
            case R.id.market_hwyx_click:  //好物优选
            case R.id.market_hwxy_more_click:  //好物优选更多
                Intent intent1 = new Intent(getHostContext(), SMBProductActivity.class);
                // The other two sections open the same activity and differ only in the type extra:
                // 1 here, 2 below.
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.market_tsfw_click:  //特色服务
            case R.id.market_tsfw_more_click:  //特色服务更多
                Intent intent2 = new Intent(getHostContext(), SMBProductActivity.class);
                intent2.putExtra("type", 2);
                startActivity(intent2);
                break;
        }
    }

    private void showLoading() {
        // The retry link and the no-data text are swapped for the loading text and image.
        mainFrNoDataClickBase.setVisibility(View.GONE);
        loadingNodataShowBase.setVisibility(View.GONE);
        loadingTextShowBase.setVisibility(View.VISIBLE);
        loadingImgShowBase.setVisibility(View.VISIBLE);
        Animation operatingAnim = AnimationUtils.loadAnimation(getHostContext(), R.anim.loading_round_rotate);
        // Setting the interpolator overrides any interpolator from the animation resource, so the
        // rotation runs at constant speed.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        if (operatingAnim != null) {
            loadingImgShowBase.startAnimation(operatingAnim);
        }
    }

    /**
     * Events arrive on the main thread, so the refresh starts on the UI thread; only the code
     * "updata_all_fr" triggers it, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onDataUpdateEvent(EventBusModel event) {
        if ("updata_all_fr".equals(event.getCode())) {
            initData();
        }
    }


    @Override
    public void onEdit() {
        // new Handler() binds to the calling thread's looper, so the runnable runs on that thread
        // 800 ms later; the caller needs a looper.
        new Handler().postDelayed(new MarketLoadMoreRunnable(this), 800);
    }

    @Override
    public void onSave() {
    }

    @Override
    public void showMarket(MarketModel marketModels) {
        // The content container is shown before the data is applied, so the empty state goes away
        // even when the banner view has already been cleared.
        showHaveData();
        if (marketFrBanner != null) {
            // The banner is skipped if its view was cleared, but the lists below are still
            // refilled.
            loadBanner(marketModels.banner);//顶部banner轮播
        }
        // Clear followed by addAll keeps the list objects created in initViews and replaces only
        // their contents with the model's lists.
        smbList.clear();
        smbList.addAll(marketModels.smblists);
        hwyxList.clear();
        hwyxList.addAll(marketModels.goodlists);
        tsfwList.clear();
        tsfwList.addAll(marketModels.featurelists);

        // A null grid means the views were unbound, and bindSections touches every section view,
        // so the whole binding step is skipped.
        if (marketSmbGrid != null) {
            bindSections();//底部分类
        }

    }

    @Override
    public void onBack() {
        // Only the empty state is switched on; the lists and grids keep their last contents.
        showNoData();
    }

    @Override
    public void showMessage(String message) {
        runOnMainThread(message);
    }

    private void loadBanner(List<MarketBannerModel> bannerList) {
        // Each banner's toppic is collected in order, so banner page i matches bannerList.get(i),
        // and the whole list goes to the click listener; an empty list gives an empty image list.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            images.add(bannerList.get(i).toppic);
        }
        marketFrBanner.setImages(images);//设置图片集合

        marketFrBanner.setOnBannerListener(new MarketBannerClickListener(this, bannerList));
        // start() is called after the images and the listener are set, so the banner begins with
        // both in place.
        marketFrBanner.start();
    }
}
