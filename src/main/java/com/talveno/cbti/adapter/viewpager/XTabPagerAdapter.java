/*
 * Holds the fragment pages and their titles; subclasses use the context to inflate tab views and
 * read the titles through getPageTitle.
 */
package com.talveno.cbti.adapter.viewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** Fragment pages with the titles an XTabLayout shows for them. */
public class XTabPagerAdapter extends FragmentPagerAdapter {
    protected final Context context;
    protected final List<Fragment> fragments;
    protected final List<String> titles;

    public XTabPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be null or shorter than the fragment list. For example, with three fragments
        // and two titles, page 2 gets "" instead of throwing IndexOutOfBoundsException.
        return titles != null && position < titles.size() ? titles.get(position) : "";
    }
}
