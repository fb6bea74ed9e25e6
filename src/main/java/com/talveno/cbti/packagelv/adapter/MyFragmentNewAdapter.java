/*
 * Pages a fixed list of fragments, each with a tab title taken from the same index in a parallel
 * title list.
 */
package com.talveno.cbti.packagelv.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentNewAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;

    public MyFragmentNewAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the given fragment instance; FragmentPagerAdapter asks for it only when the page
        // has no fragment yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }




    @Override
    public CharSequence getPageTitle(int position) {

        // titles must have an entry for every fragment index, or a tab title lookup goes out of
        // range.
        return titles.get(position);
    }


}
