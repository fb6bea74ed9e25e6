/*
 * Connects the refresh layout to the presenter. Pull-down and pull-up both reload articles of the
 * fragment's current knowledgeType and differ only in the boolean flag.
 */
package com.talveno.cbti.MVP.fragment;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ArticleListRefreshListener extends RefreshListenerAdapter {
  final ArticleListFragMent fragment;

  ArticleListRefreshListener(ArticleListFragMent fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    fragment.presenter.loadArticles(fragment.knowledgeType,true);
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    // false marks a load-more request, unlike the true passed on refresh.
    fragment.presenter.loadArticles(fragment.knowledgeType,false);
  }
}
