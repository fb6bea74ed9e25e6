/*
 * Moves the work plan ViewPager to the tab index fixed when the title view was built, reaching the
 * pager through the adapter's activity.
 */
package com.talveno.cbti.activity;

import android.view.View;

class WorkPlanTabClickListener implements View.OnClickListener {
    final int position;

    final WorkPlanTitleAdapter parent;

    WorkPlanTabClickListener(WorkPlanTitleAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        parent.activity.mViewPager.setCurrentItem(position);
    }
}
