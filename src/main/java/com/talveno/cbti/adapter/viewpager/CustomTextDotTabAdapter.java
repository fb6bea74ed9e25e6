/*
 * Builds a custom tab view per page, showing the title that XTabPagerAdapter gives for that
 * position.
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

/** Tab pages whose tab shows the title and a dot (iv_my_info) for unfinished input. */
public class CustomTextDotTabAdapter extends XTabPagerAdapter {

    public CustomTextDotTabAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm, context, fragments, titles);
    }

    public View getTabView(int position) {
        // The view is inflated with no parent, so the tab layout that asks for it must attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_text_dot, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getPageTitle(position));
        return view;
    }
}
