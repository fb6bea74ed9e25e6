/*
 * Swaps the article fragment's loading indicator for its no-data and network-error views, reading
 * the fragment's view fields only when run.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

class ArticleNoDataRunnable implements Runnable {
  final ArticleFragment fragment;

  ArticleNoDataRunnable(ArticleFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // The views may already be unbound when this runs, so any missing view skips the whole swap.
    if (fragment.tvNoDataClickBase == null
        || fragment.tvNetErrorMsg == null
        || fragment.loadingTextShowBase == null
        || fragment.loadingImgShowBase == null) {
      return;
    }
    fragment.loadingImgShowBase.clearAnimation();
    fragment.loadingTextShowBase.setVisibility(View.GONE);
    fragment.loadingImgShowBase.setVisibility(View.GONE);
    // 无数据
    fragment.tvNoDataClickBase.setVisibility(View.VISIBLE);
    // 加载网络错误显示
    fragment.tvNetErrorMsg.setVisibility(View.VISIBLE);
  }
}
