/*
 * Ends both the pull-to-refresh and the load-more animations on the topic fragment's refresh
 * layout.
 */
package com.talveno.cbti.MVP.fragment;

/**
 * 类: 话题刷新完成延迟Runnable
 * 功能: 刷新动画延迟结束
 */
class TopicRefreshFinishRunnable implements Runnable {
    final TopicTrendCallback callback;

    TopicRefreshFinishRunnable(TopicTrendCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The null check lets the delayed run do nothing if the layout field has been cleared by
        // then.
        if (callback.fragment.trefresh != null) {
            callback.fragment.trefresh.finishRefreshing();
            callback.fragment.trefresh.finishLoadmore();
        }
    }
}
