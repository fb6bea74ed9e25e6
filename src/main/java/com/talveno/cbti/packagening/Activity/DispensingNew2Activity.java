/*
 * Shows a two-page pager with FragmentFZPY at index 0 and FragmentZJKY at index 1, and two tab
 * labels above it. The current page's label is 18 sp and #333333, the other is 14 sp and #999999,
 * applied from swipes in onPageSelected and from taps in onViewClicked. No data is loaded here.
 */
package com.talveno.cbti.packagening.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.packagening.Fragment.FragmentFZPY;
import com.talveno.cbti.packagening.Fragment.FragmentZJKY;

import java.util.ArrayList;
import java.util.List;

public class DispensingNew2Activity extends BaseActivity {

    @BindView(R.id.tv_fz)
    TextView tvFz;
    @BindView(R.id.tv_zj)
    TextView tvZj;
    @BindView(R.id.vp_goods)
    ViewPager vpGoods;
    /**
     * Insertion order fixes the page indices 0 and 1 that both styling paths assume.
     */
    private List<Fragment> fragments = new ArrayList<>();
    MyFragmentAdapter pagerAdapter;

    FragmentFZPY fragmentFz;
    FragmentZJKY fragmentZj;


    /**
     * Adds nothing beyond the base onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_dispensing_new2;
    }

    @Override
    protected void initView() {
        setMyTitle("复诊配药");

        setupPager();

    }

    private void setupPager() {
        fragmentFz = new FragmentFZPY();
        fragmentZj = new FragmentZJKY();

        fragments.add(fragmentFz);
        fragments.add(fragmentZj);

        pagerAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        vpGoods.setAdapter(pagerAdapter);
        // With a limit of 2 and only two pages, neither fragment is destroyed when the user
        // switches pages.
        vpGoods.setOffscreenPageLimit(2);
        vpGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 counts as the second tab, so with two pages position 1
                // takes the else branch.
                if (position == 0) {
                    tvFz.setTextSize(18);
                    tvZj.setTextSize(14);
                    tvFz.setTextColor(Color.parseColor("#333333"));
                    tvZj.setTextColor(Color.parseColor("#999999"));
                } else {
                    tvFz.setTextSize(14);
                    tvZj.setTextSize(18);
                    tvFz.setTextColor(Color.parseColor("#999999"));
                    tvZj.setTextColor(Color.parseColor("#333333"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initHttpData() {

    }

    @OnClick({R.id.tv_fz, R.id.tv_zj})
    public void onViewClicked(View view) {
        // The styling is repeated here because setCurrentItem on the page already shown does not
        // call onPageSelected, so a tap on the current tab would otherwise restyle nothing.
        switch (view.getId()) {
            case R.id.tv_fz:
                vpGoods.setCurrentItem(0);
                tvFz.setTextSize(18);
                tvZj.setTextSize(14);
                tvFz.setTextColor(Color.parseColor("#333333"));
                tvZj.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.tv_zj:
                vpGoods.setCurrentItem(1);
                tvFz.setTextSize(14);
                tvZj.setTextSize(18);
                tvFz.setTextColor(Color.parseColor("#999999"));
                tvZj.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }
}
