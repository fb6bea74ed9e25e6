package com.talveno.cbti.packagening.Fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.talveno.cbti.model.CbtiTrend;

/**
 * Shows a loaded page of notes: page "0" replaces the list (refresh), a later page is appended
 * (load-more); the count and the next page number come with each page.
 */
class TrendObserver implements Observer<CbtiTrend> {
    final ExperiencelistFragment fragment;

    TrendObserver(ExperiencelistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable CbtiTrend cbtiTrend) {
        if (cbtiTrend == null) {
            return;
        }
        if (fragment.pageNum.equals("0")) {
            fragment.adapter.setItems(cbtiTrend.lists);
            fragment.trefresh.finishRefreshing();
            boolean empty = cbtiTrend.lists == null || cbtiTrend.lists.isEmpty();
            fragment.rcyTips.setVisibility(empty ? View.GONE : View.VISIBLE);
            fragment.ll_no_data.setVisibility(empty ? View.VISIBLE : View.GONE);
        } else {
            if (cbtiTrend.lists == null || cbtiTrend.lists.isEmpty()) {
                fragment.runOnMainThread("没有更多了");
            } else {
                fragment.adapter.addItems(cbtiTrend.lists);
            }
            fragment.trefresh.finishLoadmore();
        }
        fragment.tvTipsCount.setText("(" + cbtiTrend.total + ")");
        fragment.pageNum = cbtiTrend.page;
    }
}
