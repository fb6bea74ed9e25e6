/*
 * Shows a two-tab screen. initView hides the title bar, reads the optional "name" extra, builds
 * the tab titles and fragments, then wires them into a ViewPager and an XTabLayout. Titles and
 * fragments are parallel lists, so the title at index i labels the fragment at index i. Only the
 * second fragment receives the name as an argument. A click on the back view goes through
 * onViewClick to removeActivity.
 */
package com.talveno.cbti.MVP.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.MVP.fragment.ArticleFragment;
import com.talveno.cbti.MVP.fragment.VideoFragment;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.viewpager.XTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArticleListNewActivity extends BaseActivity {

    @BindView(R.id.xTabLayout)
    XTabLayout xTabLayout;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private XTabPagerAdapter pagerAdapter;
    private String name;

    @Override
    protected void initView() {
        hideTitleBar();
        name = getIntent().getStringExtra("name");
       // A missing extra becomes an empty string, so the fragment argument built below is never
       // null.
       if (name == null) {
           name = "";
       }
       initTabData();
       initPager();
    }

    @Override
    protected void initHttpData() {

    }

    /**
     * Must run before initPager, which hands both lists to the adapter. The order of the adds
     * fixes the tab order: video first, article second.
     */
    private void initTabData() {
        titles.add("视频");
        titles.add("文章");
        VideoFragment videoFragment = new VideoFragment();
        fragments.add(videoFragment);
        ArticleFragment articleFragment = new ArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        articleFragment.setArguments(bundle);
        fragments.add(articleFragment);
    }

    private void initPager() {
        pagerAdapter = new XTabPagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        // The limit equals the fragment count, 2 here, so neither page is torn down while the
        // other tab is shown.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(pagerAdapter);
        xTabLayout.setTabMode(XTabLayout.MODE_FIXED);
        xTabLayout.setupWithViewPager(viewpager);
        // Registered after setupWithViewPager, so tab selection goes to this listener, which holds
        // a reference to the activity.
        xTabLayout.setOnTabSelectedListener(new ArticleListTabSelectedListener(ArticleListNewActivity.this));
    }

    @OnClick(R.id.back)
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                System.out.println("click");
                removeActivity(this);
                break;
        }
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_article_list_new;
    }

}
