/*
 * Backs the sleep report pager with the fragment list held by SleepReportFragment, reading size
 * and items live from it on each call.
 */
package com.talveno.cbti.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class SleepReportPagerAdapter extends FragmentPagerAdapter {
    final SleepReportFragment fragment;

    SleepReportPagerAdapter(SleepReportFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
        return this.fragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragment.fragments.size();
    }
}
