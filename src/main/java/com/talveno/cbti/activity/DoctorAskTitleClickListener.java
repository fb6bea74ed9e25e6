/*
 * Click handler for one tab title, built with that tab's position. It switches the activity's
 * pager to that position and tells the indicator the page was selected.
 */
package com.talveno.cbti.activity;

import android.view.View;

class DoctorAskTitleClickListener implements View.OnClickListener {
    private final DoctorAskTitleAdapter adapter;
    private final int position;

    DoctorAskTitleClickListener(DoctorAskTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.myViewPager.setCurrentItem(position);
        adapter.activity.magic_indicator.onPageSelected(position);
    }
}
