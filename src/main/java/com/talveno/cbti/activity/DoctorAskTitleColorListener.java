/*
 * Recolors one tab title's text when its tab gains or loses selection. Scroll progress between
 * tabs, reported through onLeave and onEnter, is ignored, so the color jumps instead of fading.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class DoctorAskTitleColorListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    private final DoctorAskTitleAdapter adapter;
    private final TextView titleText;

    DoctorAskTitleColorListener(DoctorAskTitleAdapter adapter, TextView textView) {
        this.adapter = adapter;
        this.titleText = textView;
    }

    @Override
    public void onSelected(int index, int count) {
        // The selected color matches the indicator line drawn by DoctorAskTitleAdapter.
        titleText.setTextColor(Color.parseColor("#603FF2"));
    }

    @Override
    public void onDeselected(int index, int count) {
        titleText.setTextColor(Color.parseColor("#1E203E"));
    }

    @Override
    public void onLeave(int index, int count, float percent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int count, float percent, boolean leftToRight) {

    }
}
