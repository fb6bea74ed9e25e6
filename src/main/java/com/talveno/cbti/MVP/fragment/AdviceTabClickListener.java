/*
 * Click listener tied to one tab title. It selects the page at its captured index in the
 * fragment's ViewPager.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

class AdviceTabClickListener implements View.OnClickListener {
    final AdviceTabAdapter adapter;
    final int index;

    AdviceTabClickListener(AdviceTabAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.viewPager.setCurrentItem(index);
    }
}
