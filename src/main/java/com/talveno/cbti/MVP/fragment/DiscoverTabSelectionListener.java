/*
 * Restyles the custom tab views of tabDiscover as the selection moves. The background view's
 * selected state and the title's text appearance switch between the selected and unselected
 * styles.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;

class DiscoverTabSelectionListener implements XTabLayout.OnTabSelectedListener {
    final DiscoverFragment fragment;
    DiscoverTabSelectionListener(DiscoverFragment instance){
        this.fragment = instance;
    }
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        int position = tab.getPosition();
        // Every tab must have a custom view containing fr_bg and tv_title, or the lookups below
        // fail with a null pointer.
        View tabView = fragment.tabDiscover.getTabAt(position).getCustomView();

        tabView.findViewById(R.id.fr_bg).setSelected(true);
        TextView textView = tabView.findViewById(R.id.tv_title);
        textView.setTextAppearance(fragment.getActivity(), R.style.TabLayoutTextStyleSelect);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
        int position = tab.getPosition();
        View tabView = fragment.tabDiscover.getTabAt(position).getCustomView();

        tabView.findViewById(R.id.fr_bg).setSelected(false);
        TextView textView = tabView.findViewById(R.id.tv_title);
        textView.setTextAppearance(fragment.getActivity(), R.style.TabLayoutTextStyleUnSelect);
    }

    /**
     * Tapping the tab that is already selected changes nothing.
     */
    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
