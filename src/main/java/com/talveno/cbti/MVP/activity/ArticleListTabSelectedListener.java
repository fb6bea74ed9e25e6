package com.talveno.cbti.MVP.activity;

import com.androidkun.xtablayout.XTabLayout;

class ArticleListTabSelectedListener implements XTabLayout.OnTabSelectedListener{

    final ArticleListNewActivity activity;

    ArticleListTabSelectedListener(ArticleListNewActivity activity){
        this.activity = activity;
    }

    /**
     * Passes tab.e() to the pager as the page to show. The other two callbacks do nothing.
     */
    @Override
    public void a(XTabLayout.Tab tab) {
        int position = tab.e();
        activity.viewpager.setCurrentItem(position);
    }

    @Override
    public void b(XTabLayout.Tab tab) {

    }

    @Override
    public void c(XTabLayout.Tab tab) {

    }
}
