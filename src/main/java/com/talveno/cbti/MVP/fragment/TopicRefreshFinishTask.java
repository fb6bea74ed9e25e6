/*
 * Stops both the refresh and load-more indicators of the topic fragment's refresh layout, skipping
 * the call when the layout field is null.
 */
package com.talveno.cbti.MVP.fragment;

class TopicRefreshFinishTask implements Runnable {

    final TopicListCallback topicListCallback;

    TopicRefreshFinishTask(TopicListCallback topicListCallback) {
        this.topicListCallback = topicListCallback;
    }

    @Override
    public void run() {
        if (topicListCallback.topicFragment.trefresh != null) {
            topicListCallback.topicFragment.trefresh.finishRefreshing();
            topicListCallback.topicFragment.trefresh.finishLoadmore();
        }
    }

}
