/*
 * Supplies a ViewPager with pages from a fragment list and titles from a parallel string list,
 * matched by position. The page count comes from fragments alone, so titles must have at least as
 * many entries. Otherwise getPageTitle throws IndexOutOfBoundsException for the extra pages.
 */
package com.talveno.cbti.packagening.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentKCAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;

    public MyFragmentKCAdapter(FragmentManager fm,List<String> titles,List<Fragment> fragments){
        super(fm);
        this.titles = titles;
        this.fragments=fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
