/*
 * Shows article categories as swipeable tabs. The category name from the fragment arguments is
 * passed to a presenter that is wired to a ViewModel, and the presenter answers through
 * ArticleMenuView. showMenus() picks the first category marked active and builds one
 * ArticleListFragMent per category, using the category name as "knowledgetype". It then puts these
 * pages in the ViewPager and binds the tab indicator to it. The tab, empty and reload layouts are
 * switched so that one shows at a time, and each switch first posts the delayed hint runnable.
 * Tapping the retry text refreshes through the presenter, and onSave() restarts loading with a
 * spinning icon.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.presenter2.ArticlePresenter;
import com.talveno.cbti.MVP.presenter2.ArticlePresenterImpl;
import com.talveno.cbti.MVP.view.ArticleMenuView;
import com.talveno.cbti.MVP.viewmodel.ArticleFragmentViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.ArticleMenuModel;
import com.talveno.cbti.stats.StatsReporter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ArticleFragment extends BaseFragment implements ArticleMenuView {
    @BindView(R.id.magic_indicator3)
    MagicIndicator magicIndicator;
    @BindView(R.id.article_vp)
    ViewPager articleVp;
    @BindView(R.id.ll_surround_layout)
    LinearLayout surroundLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLayout;
    @BindView(R.id.no_data_reload)
    LinearLayout noDataReload;
    @BindView(R.id.tv_net_error_msg)
    TextView tvNetErrorMsg;
    @BindView(R.id.loading_img_show_base)
    ImageView loadingImgShowBase;
    @BindView(R.id.loading_text_show_base)
    TextView loadingTextShowBase;
    @BindView(R.id.tv_no_data_click_base)
    TextView tvNoDataClickBase;
    /**
     * Read from the "name" argument in initViews; getArguments() must not be null there, and a
     * missing key gives null.
     */
    private String categoryName;
    /**
     * Filled in step with fragments by setupTabs(), so titles.get(i) and fragments.get(i) describe
     * the same category.
     */
    List<String> titles = new ArrayList<>();
    private StatsReporter tracker;

    private ArticlePresenter presenter;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_article_list_new;
    }

    @Override
    protected void initViews(View view) {
        // Data observation is registered here, while the load itself is requested separately in
        // initData().
        presenter = new ArticlePresenterImpl(this, ViewModelProviders.of(this).get(ArticleFragmentViewModel.class));
        presenter.observeData();
        tracker = new StatsReporter();
        setTitleText("文章");
        hideTitleBar();
        categoryName = getArguments().getString("name");
    }


    @Override
    protected void initData() {
        presenter.loadArticles(categoryName);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Begin and end use the same page key so the reports pair up; the null check covers a
        // resume before the tracker exists.
        if (tracker != null) {
            tracker.reportPageBegin(getHostContext(), "p014");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (tracker != null)
            tracker.reportPageEnd(getHostContext(), "p014");
    }

    /**
     * Appends one title and one child page per category, then wires the pager and indicator.
     * Example: 4 categories give 4 pages and an offscreen limit of 4, so each page stays alive
     * once created.
     */
    private void setupTabs(List<ArticleMenuModel> categoryList, int index) {
        for (int i = 0; i < categoryList.size(); i++) {
            titles.add(categoryList.get(i).title);
            Fragment childFragment = new ArticleListFragMent();
            Bundle bundle = new Bundle();
            bundle.putString("knowledgetype", categoryList.get(i).name);
            childFragment.setArguments(bundle);
            fragments.add(childFragment);
        }
        articleVp.setOffscreenPageLimit(categoryList.size());
        MyFragmentAdapter mAdapter = new MyFragmentAdapter(getChildFragmentManager(), fragments);
        articleVp.setAdapter(mAdapter);
        // The indicator is bound to the pager before setCurrentItem, so a move to a non-zero index
        // passes through the bound pager.
        onEdit();
        articleVp.setCurrentItem(index);
    }

    @OnClick({R.id.tv_no_data_click_base})
    void onViewCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_no_data_click_base:
                // The only click wired here; the retry text asks the presenter to refresh.
                presenter.refresh();
                break;
        }
    }

    @Override
    public void showMenus(List<ArticleMenuModel> categoryList) {
        hideHintDelayed();
        surroundLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);
        noDataReload.setVisibility(View.GONE);
        // Defaults to the first tab. Example: active values "0","1","1" stop the loop at i = 1;
        // with no "1", or an empty list, index stays 0.
        int index = 0;
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).active.equals("1")) {
                index = i;
                break;
            }
        }
        setupTabs(categoryList, index);

    }

    @Override
    public void onItemClick() {
        hideHintDelayed();
        // Empty state: only the no-data layout is visible.
        surroundLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataReload.setVisibility(View.GONE);
    }

    /**
     * 失败界面
     */
    @Override
    public void onBack() {
        hideHintDelayed();
        // Only the reload layout is visible; the tabs and empty layout are hidden.
        surroundLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        noDataReload.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSave() {
        // Returns early if any of the four views is not bound, such as after unbind has set them
        // to null.
        if (tvNoDataClickBase == null || tvNetErrorMsg == null || loadingTextShowBase == null || loadingImgShowBase == null)
            return;
        tvNetErrorMsg.setVisibility(View.GONE);
        tvNoDataClickBase.setVisibility(View.GONE);
        loadingTextShowBase.setVisibility(View.VISIBLE);
        loadingImgShowBase.setVisibility(View.VISIBLE);
        // The linear interpolator makes the loading icon spin at an even speed through each turn.
        Animation animation = AnimationUtils.loadAnimation(getHostContext(), R.anim.loading_round_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        if (animation != null) {
            loadingImgShowBase.startAnimation(animation);
        }
        // Requests the category load again for the same categoryName.
        initData();
    }

    private void onEdit() {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(getHostContext());
        // In adjust mode the navigator spreads its tabs across the available width instead of
        // scrolling them.
        commonNavigator.setAdjustMode(true);
        // Tab titles come from an adapter that is given this fragment.
        commonNavigator.setAdapter(new ArticleTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, articleVp);
    }

    private void hideHintDelayed() {
        // The runnable holding this fragment runs 800 ms later on the calling thread's looper.
        new Handler().postDelayed(new ArticleNoDataRunnable(this), 800);
    }


}
