/*
 * Serves fragments from a list given by the caller, one per page, in list order.
 */
package com.talveno.cbti.adapter.viewpager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of a ViewPager, one fragment each. */
public class MyFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The index is not checked, so the list must not shrink while the pager shows it.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list makes an empty pager instead of throwing.
        return fragments == null ? 0 : fragments.size();
    }
}
