/*
 * Backs a tabbed pager with a fixed list of fragments and supplies a custom view for each tab. The
 * fragment, title and menu-model lists are all read by the same position. They must therefore line
 * up by index, and the title and model lists must be at least as long as the fragment list. Tab
 * views are built on demand and styled once: position 0 gets the highlighted look and every other
 * position the plain one.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.SleepChartMenuModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter{

    private Context context;
    private List<Fragment> fragments;
    private List<String> titles;
    private List<SleepChartMenuModel> menuModels;


    public TabPagerAdapter(FragmentManager fm, Context context,
                           List<Fragment> fragments,List<String> titles, List<SleepChartMenuModel> menuModels) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
        this.menuModels = menuModels;

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return CommentUtil.isEmpty(fragments) ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public View getTabView(int position) {
        System.out.println("getTabView");
        // Inflating with a null parent means the layout params declared on the layout's root are
        // not applied.
        View v = LayoutInflater.from(context).inflate(R.layout.sleep_chart_menu_item, null);
        TextView tv = (TextView) v.findViewById(R.id.pager_title_tv);
        tv.setText(titles.get(position));
        ImageView img = (ImageView) v.findViewById(R.id.pager_title_icon);
        SleepChartMenuModel model = menuModels.get(position);

        // The first tab prefers sicon and falls back to oicon when sicon is empty. Other tabs use
        // only oicon. When the chosen icons are empty, no image is loaded.
        if(position == 0){
            if(!TextUtils.isEmpty(model.sicon)){
                Glide.with(context).load(model.sicon).into(img);
            }else if(!TextUtils.isEmpty(model.oicon)){
                Glide.with(context).load(model.oicon).into(img);
            }
            tv.setTextColor(0xFF29294D);
        }else{

            if(!TextUtils.isEmpty(model.oicon)){
                Glide.with(context).load(model.oicon).into(img);
            }

            tv.setTextColor(0xFFA3A4B5);
        }
        return v;
    }

}
