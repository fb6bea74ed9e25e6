/*
 * Enables the activity's sleepschemeRefresh only while the list's first visible child has not
 * moved above the top edge, so a downward drag scrolls the list back up instead of starting a
 * refresh.
 */
package com.talveno.cbti.packagening.Activity;

import android.support.v7.widget.RecyclerView;

class SleepSchemeScrollListener extends RecyclerView.OnScrollListener {
    final SleepSchemeActivity activity;
    SleepSchemeScrollListener(SleepSchemeActivity sleepSchemeActivity) {
        this.activity = sleepSchemeActivity;
    }
    /**
     * 在这个处理上下滑动事件冲突问题
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Example: an empty list or a first child at top 0 gives 0 and enables refresh; a top of
        // -40 after scrolling down disables it.
        int topRowVerticalPosition =
                new Integer(recyclerView == null || recyclerView.getChildCount() == 0 ?
                        0 : recyclerView.getChildAt(0).getTop());
        activity.sleepschemeRefresh.setEnabled(topRowVerticalPosition >= 0);
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
