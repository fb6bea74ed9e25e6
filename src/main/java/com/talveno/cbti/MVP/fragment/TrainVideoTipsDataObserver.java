/*
 * Renders each tips response from the observed data. The fragment's maxId is the paging cursor:
 * "0" marks a refresh, which replaces the adapter items and toggles between the list and the empty
 * view, while any other value marks load-more, which appends items. Afterwards the total count
 * label and the cursor are updated from the response, and a null response changes nothing.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.talveno.cbti.model.CbtiTrend;

class TrainVideoTipsDataObserver implements Observer<CbtiTrend> {

    final TrainVideoTipsFragment trainVideoTipsFragment;

    TrainVideoTipsDataObserver(TrainVideoTipsFragment trainVideoTipsFragment) {
        this.trainVideoTipsFragment = trainVideoTipsFragment;
    }

    @Override
    public void onChanged(@Nullable CbtiTrend cbtiTrend) {
        showTrends(cbtiTrend);
    }

    public void showTrends(@Nullable CbtiTrend cbtiTrend) {
        if (cbtiTrend != null) {
            // maxId is compared with equals, so it must be non-null before the first response
            // arrives.
            if (trainVideoTipsFragment.maxId.equals("0")) {
                //下拉刷新
                trainVideoTipsFragment.adapter.setItems(cbtiTrend.lists);
                trainVideoTipsFragment.trefresh.finishRefreshing();
                if (null != cbtiTrend.lists && cbtiTrend.lists.size() > 0) {
                    trainVideoTipsFragment.rcyTips.setVisibility(View.VISIBLE);
                    trainVideoTipsFragment.ll_no_data.setVisibility(View.GONE);
                } else {
                    trainVideoTipsFragment.rcyTips.setVisibility(View.GONE);
                    trainVideoTipsFragment.ll_no_data.setVisibility(View.VISIBLE);
                }

            } else {
                //上拉加载更多
                if (null == cbtiTrend.lists || cbtiTrend.lists.size() == 0) {
                    // An empty next page only shows a no-more message and keeps the items already
                    // shown.
                    trainVideoTipsFragment.runOnMainThread("没有更多了");
                } else {
                    trainVideoTipsFragment.adapter.addItems(cbtiTrend.lists);
                }
                trainVideoTipsFragment.trefresh.finishLoadmore();
            }
            // The label shows the total in parentheses, for example a total of 12 displays "(12)".
            trainVideoTipsFragment.tvTipsCount.setText("(" + cbtiTrend.total + ")");
            // The next cursor comes from page; if a response returns "0", the following load-more
            // is handled as a refresh and replaces the items.
            trainVideoTipsFragment.maxId = cbtiTrend.page;
        }
    }
}
