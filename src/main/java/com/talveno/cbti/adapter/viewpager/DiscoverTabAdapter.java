/*
 * Builds the discover tab views, showing the title that XTabPagerAdapter gives for each position.
 */
package com.talveno.cbti.adapter.viewpager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talveno.cbti.R;

import java.util.List;

/** The discover tabs: each tab shows its title on a background (fr_bg) that marks the selection. */
public class DiscoverTabAdapter extends XTabPagerAdapter {

    /**
     * The arguments come in a different order from the base constructor (fragments before
     * context), and are passed on in the base's order.
     */
    public DiscoverTabAdapter(FragmentManager fm, List<Fragment> fragments, Context context, List<String> titles) {
        super(fm, context, fragments, titles);
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_discover, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getPageTitle(position));
        return view;
    }
}
