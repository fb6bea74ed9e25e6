package com.talveno.cbti.MVP.fragment;

import android.view.View;

/**
 * A tap on an article tab's title shows that tab's page.
 */
class ArticleTabClickListener implements View.OnClickListener {
    final ArticleTabAdapter adapter;
    final int index;

    ArticleTabClickListener(ArticleTabAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.fragment.articleVp.setCurrentItem(index);
    }
}
