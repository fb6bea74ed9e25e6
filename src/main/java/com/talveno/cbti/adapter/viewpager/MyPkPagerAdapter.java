package com.talveno.cbti.adapter.viewpager;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The PK cards of the sleep-say pager. When looping, the list already holds a copy of the last card
 * first and of the first card last, so the pager can wrap round.
 */
public class MyPkPagerAdapter extends MyViewPagerAdapter {
    public MyPkPagerAdapter(Context context, List<View> views, boolean looping) {
        super(context, views);
    }
}
