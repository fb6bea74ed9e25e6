/*
 * Keeps MainActivity in step with its ViewPager: on each page selection it stores the page index
 * and checks the radio button at the same child index of rg_main. It allows UI updates only on
 * page 0 and posts EventBus events naming the page now shown.
 */
package com.talveno.cbti.activity;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageIndex = position;
        ((RadioButton) activity.rg_main.getChildAt(position)).setChecked(true);
        // Only the first page sets canUpdateUi; any other page turns it off.
        activity.canUpdateUi = position == 0;
        // Page 1 posts "refa"; page 0 posts "dia" then "other0"; every other page, for example 2,
        // posts only "other0".
        if(position == 1)
        {
            EventBus.getDefault().post(new EventBusModel("refa", null));
        }
        else if(position == 0)
        {
            EventBus.getDefault().post(new EventBusModel("dia", null));
            EventBus.getDefault().post(new EventBusModel("other0", null));
        }
        else
        {
            EventBus.getDefault().post(new EventBusModel("other0", null));
        }
    }
}
