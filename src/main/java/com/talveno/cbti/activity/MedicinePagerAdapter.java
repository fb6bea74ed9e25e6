/*
 * Pager adapter that serves MedicineActivity's fragments list by position, reaching the activity
 * through the callback that created it; count and items follow whatever that list holds when
 * asked.
 */
package com.talveno.cbti.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MedicinePagerAdapter extends FragmentPagerAdapter {
    final MedicineListCallback callback;

    MedicinePagerAdapter(MedicineListCallback callback, FragmentManager fm) {
        super(fm);
        this.callback = callback;
    }

    @Override
    public Fragment getItem(int position) {
        return callback.activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        return callback.activity.fragments.size();
    }
}
