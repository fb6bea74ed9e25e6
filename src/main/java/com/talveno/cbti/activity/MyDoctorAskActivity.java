/*
 * Consultation orders screen: six tabs, each a fragment in a pager, with a MagicIndicator title
 * strip kept in step with the pager. Tab titles and fragments are matched by position, so tab i
 * shows the fragment added i-th in initView. The pager's adapter is set before initMagicIndicator
 * binds the strip to it, and the starting page from the "index" extra is applied last.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.MVP.fragment.DoctorPrescribeListFragment;
import com.talveno.cbti.MVP.fragment.PatientPrescribeListFragment;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.fragment.NowCallFragment;
import com.talveno.cbti.fragment.PhoneAskFragment;
import com.talveno.cbti.fragment.TwAskFragment;
import com.talveno.cbti.fragment.VisitAskFragment;
import com.talveno.cbti.view.viewpager.MyViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的医生问诊
 */
public class MyDoctorAskActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;
    @BindView(R.id.myViewPager)
    MyViewPager myViewPager;
    private final String[] tabTitles = {"复诊配药", "诊间开药", "图文咨询", "电话咨询", "快速咨询", "线下咨询"};
    /**
     * Arrays.asList gives a fixed-size list backed by tabTitles, so adding or removing titles here
     * throws; change the array instead.
     */
    List<String> tabTitleList = Arrays.asList(tabTitles);
    int currentIndex = 0;


    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        setStatueBarColor("#F9F8F9");
        setMyTitle("咨询订单");
        getMyTitleBarView().setBackgroundColor(Color.parseColor("#F9F8F9"));
        getMyTitleBarView().getBottomLine().setVisibility(View.GONE);


        // This order must match tabTitles position by position; for example, the fourth fragment
        // added, PhoneAskFragment, sits under the fourth title.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PatientPrescribeListFragment());
        fragments.add(new DoctorPrescribeListFragment());
        fragments.add(new TwAskFragment());
        fragments.add(new PhoneAskFragment());
        fragments.add(new NowCallFragment());
        fragments.add(new VisitAskFragment());

        MyFragmentAdapter mFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        myViewPager.setAdapter(mFragmentAdapter);
        // A limit of 6 with six pages lets the pager create every fragment up front and never
        // rebuild one on a tab switch.
        myViewPager.setOffscreenPageLimit(fragments.size());
        initMagicIndicator();
        currentIndex = getIntent().getIntExtra("index", 0);
        // Runs after the indicator is bound, so the title strip follows this jump; expected values
        // are 0 to 5, and a missing extra gives 0.
        myViewPager.setCurrentItem(currentIndex);
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);

        DoctorAskTitleAdapter adapter = new DoctorAskTitleAdapter(this);

        commonNavigator.setAdapter(adapter);
        magic_indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magic_indicator, myViewPager);

    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_doctor;
    }
}
