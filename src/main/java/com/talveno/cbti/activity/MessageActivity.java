/*
 * Message screen with two swipeable tabs, notifications (通知) and comments (评论), each backed by its
 * own fragment. initView hides the default title bar and builds the fragment and title lists in
 * the same order. It then hands both lists to XTabPagerAdapter and links the tab strip to the
 * pager. The back icon closes the screen, and no data is loaded here.
 */
package com.talveno.cbti.activity;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.XTabPagerAdapter;
import com.talveno.cbti.fragment.ActiveMessageFragment;
import com.talveno.cbti.fragment.CommentMessageFragment;
import com.talveno.cbti.view.viewpager.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.rl_message_back)
    ImageView rlMessageBack;
    @BindView(R.id.tab_active_message)
    XTabLayout tabActiveMessage;
    @BindView(R.id.myviewpager)
    MyViewPager myViewPager;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        setStatueBarColor("#F9F8F9");
        hideTitleBar();


        myViewPager.setNoScroll(false);
        // Fragments and titles are parallel lists: index 0 is the notifications tab and index 1 is
        // the comments tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ActiveMessageFragment());
        fragments.add(new CommentMessageFragment());
        // With a limit of 2, both pages stay alive when switching, since there are only two.
        myViewPager.setOffscreenPageLimit(2);


        List<String> titles = new ArrayList<>();
        titles.add("通知");
        titles.add("评论");

        XTabPagerAdapter adapter = new XTabPagerAdapter(getSupportFragmentManager(), this, fragments, titles);
        myViewPager.setAdapter(adapter);


        // Called after the adapter is set, so the tab layout has pages to build its tabs from.
        tabActiveMessage.setupWithViewPager(myViewPager);
    }

    @Override
    protected void initHttpData() {

    }

    @OnClick(R.id.rl_message_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_message_back:
                removeActivity(this);
                break;
        }
    }
}
