/*
 * Ends both the refreshing and the load-more states on the article list's refresh view, and does
 * nothing when articleTrefresh is null.
 */
package com.talveno.cbti.MVP.fragment;

class ArticleRefreshRunnable
        implements Runnable {

    ArticleRefreshRunnable(ArticleListFragMent fragment) {
        this.fragment = fragment;
    }

    final ArticleListFragMent fragment;

    @Override
    public void run() {
        if (fragment.articleTrefresh != null) {
            fragment.articleTrefresh.finishRefreshing();
            fragment.articleTrefresh.finishLoadmore();
        }
    }
}
