/*
 * Supplies the page count and page titles for the record screen's view pager from the titles list
 * it is given.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

class RecordPagerAdapter extends FragmentStatePagerAdapter{
    final RecordActivity activity;
    /**
     * A raw list; every element must be a CharSequence, because getPageTitle casts it.
     */
    final List titles;

    RecordPagerAdapter(RecordActivity activity, FragmentManager fm, List list) {
        super(fm);
        this.activity = activity;
        this.titles = list;
    }


    @Override
    public int getCount() {
        // One page exists per title, so an empty list gives a pager with no pages.
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }



    @Override
    public Fragment getItem(int position) {
        // No Fragment is created here; null is returned for every position.
        return null;
    }
}
