/*
 * Profile screen with two tabs, personal information and medical history, each a fragment inside a
 * pager. initView creates an activity-scoped BaseInfoViewModel and subscribes to its saveSuccess
 * and loading values, bounded by this activity's lifecycle, before it builds the pager.
 * setupViewPager keeps titles and fragments index-aligned, gives the pager an adapter, then links
 * the tab layout to it. Each generated tab's view is replaced with one from the adapter.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.MVP.fragment.BaseInfoFragment;
import com.talveno.cbti.MVP.fragment.MedicalHistoryFragment;
import com.talveno.cbti.MVP.viewmodel.BaseInfoViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.CustomTextDotTabAdapter;
import com.talveno.cbti.view.viewpager.MyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人基本资料   个人信息  病史了解
 */

public class MyBaseInfoActivity extends BaseActivity {

    static final String TAG = "MyBaseInfoActivity";
    @BindView(R.id.base_tabLayout)
    XTabLayout baseTabLayout;
    @BindView(R.id.info_view_pager)
    MyViewPager infoViewPager;

    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    CustomTextDotTabAdapter tabAdapter;
    private BaseInfoViewModel viewModel;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        setStatueBarColor("#FFFFFF");
        setMyTitle("基本资料");
        getMyTitleBarView().getBottomLine().setVisibility(View.GONE);
        // Scoped to this activity, so any lookup through ViewModelProviders.of with this activity
        // gets the same instance.
        viewModel = ViewModelProviders.of(this).get(BaseInfoViewModel.class);
        viewModel.saveSuccess.observe(this, new BaseTab0Observer(this));
        viewModel.loading.observe(this, new BaseTab1Observer(this));
        setupViewPager();
    }

    private void setupViewPager() {
        // Clearing first means a repeated call rebuilds exactly two tabs instead of appending
        // duplicates.
        fragments.clear();
        titles.clear();
        titles.add("个人信息");
        titles.add("病史了解");

        BaseInfoFragment baseInfoFragment = new BaseInfoFragment();
        fragments.add(baseInfoFragment);
        MedicalHistoryFragment medicalHistoryFragment = new MedicalHistoryFragment();
        fragments.add(medicalHistoryFragment);

        infoViewPager.setNoScroll(true);
        tabAdapter = new CustomTextDotTabAdapter(getSupportFragmentManager(), this, fragments, titles);
        // With two pages, a limit equal to the page count keeps both fragments alive while
        // switching tabs.
        infoViewPager.setOffscreenPageLimit(fragments.size());
        infoViewPager.setAdapter(tabAdapter);
        baseTabLayout.setTabMode(1);
        // The adapter must already be set, since this call builds one tab per adapter page; custom
        // views can only be attached after these tabs exist.
        baseTabLayout.setupWithViewPager(infoViewPager);
        for (int i = 0; i < baseTabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = baseTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabAdapter.getTabView(i));
            }
        }
        // Marks the first tab's custom view selected so it starts in its selected look; this
        // assumes at least one tab exists and has a custom view.
        baseTabLayout.getTabAt(0).getCustomView().setSelected(true);


    }

    @Override
    protected void initHttpData() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_base_info;
    }

}
