/*
 * Shows one page per date for a given device type and equipment, paging through dates with left
 * and right buttons. initView reads both values from the intent extras set by start and builds a
 * ViewModel from them. It hands that ViewModel to the presenter, which calls back through the
 * SearchView methods. showResults installs a pager adapter over the date list; showMessage,
 * showDate and getKeyword then read that list to move between pages and report the current date.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.fragment.MatDataFragment;
import com.talveno.cbti.MVP.presenter2.MatDataPresenterImpl;
import com.talveno.cbti.MVP.presenter2.StepNavigator;
import com.talveno.cbti.MVP.view.SearchView;
import com.talveno.cbti.MVP.viewmodel.MatDataViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.view.LoadingView;
import com.talveno.cbti.view.NoDataView;
import com.talveno.cbti.view.titlebar.TitleBarView;
import com.talveno.cbti.view.viewpager.MyViewPager;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class MatDataActivity extends BaseActivity implements SearchView {
    private static final String EXTRA_DEVICE_TYPE_KEY = "EXTRA_DEVICE_TYPE";
    private static final String EXTRA_EQUIPMENT_KEY = "EXTRA_EQUIPMENT";

    @BindView(R.id.title_bar)
    TitleBarView title_bar;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.btn_left)
    View btn_left;
    @BindView(R.id.btn_right)
    View btn_right;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    @BindView(R.id.no_data_view)
    NoDataView no_data_view;
    @BindView(R.id.view_pager)
    MyViewPager view_pager;

    private MatDataPagerAdapter pagerAdapter;
    private StepNavigator presenter;
    private String deviceType;
    private String equipment;

    /**
     * Builds the intent with the two extras that initView reads back; either may be null if the
     * caller passes null.
     */
    public static void start(Context context, String deviceType, String equipment) {
        Intent intent = new Intent(context, MatDataActivity.class);
        intent.putExtra(EXTRA_DEVICE_TYPE_KEY, deviceType);
        intent.putExtra(EXTRA_EQUIPMENT_KEY, equipment);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_mat_data;
    }

    @Override
    protected boolean isCustomLayout() {
        return true;
    }

    @Override
    protected boolean shouldUseWhiteStatus() {
        return false;
    }

    @Override
    protected boolean isCustomTitleBar() {
        return true;
    }

    @Override
    protected void initView() {
        title_bar.setTittle("智能床垫");
        title_bar.getBottomLine().setVisibility(View.GONE);
        deviceType = getIntent().getStringExtra(EXTRA_DEVICE_TYPE_KEY);
        equipment = getIntent().getStringExtra(EXTRA_EQUIPMENT_KEY);
        // The factory passes deviceType and equipment into the ViewModel. ViewModelProviders keeps
        // the instance for this activity across configuration changes.
        MatDataViewModel viewModel = ViewModelProviders.of(
                this, new MatDataViewModel.MatDataFactory(deviceType, equipment))
                .get(MatDataViewModel.class);
        presenter = new MatDataPresenterImpl(this, viewModel);
        view_pager.setNoScroll(true);
        view_pager.addOnPageChangeListener(new MatDataPageChangeListener(this));
    }


    /**
     * Needs pagerAdapter to be set and index to lie within its date list.
     */
    void showDate(int index) {
        String date = pagerAdapter.dates.get(index);
        tv_date.setText(date);
    }

    @Override
    protected void initHttpData() {
    }

    /**
     * Both buttons defer to the presenter, which decides whether a page exists and reports back
     * through showMessage or a toast callback.
     */
    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                presenter.hasPrevious();
                break;
            case R.id.btn_right:
                presenter.hasNext();
                break;
        }
    }

    @Override
    public void showLoading() {
        CommentUtil.showSingleToast(this,"没有更多日期了");
    }

    @Override
    public void hideLoading() {
        CommentUtil.showSingleToast(this,"已经翻到第一页了");
    }

    @Override
    public void onRefresh() {
        loading_view.show();
    }

    @Override
    public void onLoadMore() {
        loading_view.hide();
    }

    @Override
    public void showResults(List<String> results) {
        if (results!=null&&!results.isEmpty()){
            no_data_view.setVisibility(View.GONE);
            pagerAdapter = new MatDataPagerAdapter(getSupportFragmentManager(), results,deviceType,equipment);
            view_pager.setAdapter(pagerAdapter);
            showDate(view_pager.getCurrentItem());
        }else {
            no_data_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String date) {
        if (pagerAdapter != null) {
            view_pager.setCurrentItem(pagerAdapter.dates.indexOf(date),false);
        }
    }

    @Override
    public String getKeyword() {
        return pagerAdapter.dates.get(view_pager.getCurrentItem());
    }

    /**
     * Static, so it holds no reference to the activity; each page is a MatDataFragment for one
     * date plus the shared device type and equipment.
     */
    private static class MatDataPagerAdapter extends FragmentPagerAdapter {

        /**
         * Package-visible so the activity can map between pages and dates.
         */
        List<String> dates;
        private final String deviceType;
        private final String equipment;

        public MatDataPagerAdapter(FragmentManager fm, List<String> dates,String deviceType,String equipment) {
            super(fm);
            this.dates = dates;
            this.deviceType = deviceType;
            this.equipment = equipment;

        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the FragmentManager has no fragment yet
            // for the position.
            return MatDataFragment.newInstance(deviceType,equipment,dates.get(position));
        }

        @Override
        public int getCount() {
            return dates.size();
        }
    }
}
