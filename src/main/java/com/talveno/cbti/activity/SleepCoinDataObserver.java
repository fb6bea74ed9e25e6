/*
 * Applies one page of sleep-coin records to MySleepCoinActivity, paging with the activity's
 * pageIndex cursor. Page "0" replaces the list or shows the no-data layout. Later pages append to
 * descAdapter or report that nothing more is left. setRefreshState runs after every emission, null
 * or not.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.model.SleepCoinData;
import com.talveno.cbti.model.SleepCoinDescModel;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class SleepCoinDataObserver implements Observer {
    private final MySleepCoinActivity activity;

    SleepCoinDataObserver(MySleepCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object object) {
        onDataChanged((SleepCoinData) object);
    }

    public void onDataChanged(@Nullable SleepCoinData data) {
        if (data != null) {
            List<SleepCoinDescModel> lists = data.getLists();
            // A pageIndex of "0" marks the first page, so its items replace the list. Any other
            // cursor means a later page, whose items are appended.
            if (TextUtils.equals(activity.pageIndex, "0")) {
                if (CommentUtil.isEmpty(lists)) {
                    activity.layoutNodata.setVisibility(View.VISIBLE);
                    activity.recyclerview.setVisibility(View.GONE);
                } else {
                    activity.recyclerview.setVisibility(View.VISIBLE);
                    activity.layoutNodata.setVisibility(View.GONE);
                    activity.showDescList(lists);
                }
            } else {
                if (CommentUtil.isEmpty(lists)) {
                    activity.showToast("没有更多了");
                } else {
                    activity.descAdapter.appendItems(lists);
                }
            }
            // The reply's maxid becomes the cursor for the next page, even when this page was
            // empty. A null reply leaves the cursor unchanged.
            activity.pageIndex = data.getMaxid();
        } else {
            activity.showToast("获取详情失败");
        }
        activity.setRefreshState();
    }
}
