package com.talveno.cbti.MVP.activity;

import com.androidkun.xtablayout.XTabLayout;

class ArticleListTabSelectedListener implements XTabLayout.OnTabSelectedListener{

    final ArticleListNewActivity activity;

    ArticleListTabSelectedListener(ArticleListNewActivity activity){
        this.activity = activity;
    }

    /**
     * Passes tab.getPosition() to the pager as the page to show. The other two callbacks do nothing.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        int position = tab.getPosition();
        activity.viewpager.setCurrentItem(position);
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }
}
