/*
 * Hosts four tab pages in a ViewPager under a scrollable XTabLayout and switches pages in response
 * to EventBus messages. initViews registers for events, fills the parallel title and page lists,
 * and then builds the adapter and tabs from them; onDestroyView unregisters. The page index that
 * each message selects depends on the order in which initTitles fills the lists.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.DiscoverTabAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.fragment.LazyLoadFragment;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseFragment {

    @BindView(R.id.tab_discover)
    XTabLayout tabDiscover;
    @BindView(R.id.viewpager_discover)
    ViewPager viewpager;

    /**
     * titles and fragments are parallel lists: entry i of each is the label and the page of tab i,
     * and both are handed to DiscoverTabAdapter.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private DiscoverTabAdapter pagerAdapter;

    @Override
    protected void initViews(View view) {
        // Registration happens each time the view is created and is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        hideTitleBar();
        initTitles();
        initViewPager();
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.rootView)
                .init();
    }

    @Override
    protected void initData() {

    }

    private void initTitles() {
        titles.add("精选");
        titles.add("话题");
        titles.add("活动");
        titles.add("商城");

        // Each page is created by LazyLoadFragment.newInstance from its class rather than being
        // constructed directly.
        fragments.add(LazyLoadFragment.newInstance(ChoicenessFragment.class));
        fragments.add(LazyLoadFragment.newInstance(TopicFragment.class));
        fragments.add(LazyLoadFragment.newInstance(ActiveListFragment.class));
        fragments.add(LazyLoadFragment.newInstance(MarketFragment.class));
    }

    private void initViewPager() {
        pagerAdapter = new DiscoverTabAdapter(getChildFragmentManager(), fragments, getHostContext(), titles);
        // The limit equals the page count, 4, so the pager keeps every page alive instead of
        // rebuilding pages while swiping.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(pagerAdapter);
        tabDiscover.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabDiscover.setupWithViewPager(viewpager);
        // Each tab gets the adapter's custom view for its own index; a null tab is skipped.
        for (int i = 0; i < tabDiscover.getTabCount(); i++) {
            XTabLayout.Tab tab = tabDiscover.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.getTabView(i));
            }
        }
        // The listener is added after setup, so tab 0, which is already selected, gets no
        // callback. Its selected look is therefore set by hand below.
        tabDiscover.addOnTabSelectedListener(new DiscoverTabSelectionListener(this));

        View customView = tabDiscover.getTabAt(0).getCustomView();
        customView.findViewById(R.id.fr_bg).setSelected(true);
        ((TextView) customView.findViewById(R.id.tv_title)).setTextAppearance(getActivity(), R.style.TabLayoutTextStyleSelect);

    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBusMessage(EventBusModel eventBusModel) {

        // The indices match the order in initTitles: 1 is topic, 2 is activity, 3 is market. Any
        // other code is ignored, and no message selects tab 0.
        switch (eventBusModel.getCode()) {
            case "goto_market"://跳到商城
                viewpager.setCurrentItem(3);
                break;
            case "goto_active"://跳到活动
                viewpager.setCurrentItem(2);
                break;
            case "goto_topic"://跳到话题
                viewpager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_discover_and_market;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check keeps unregister from being called for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
