/*
 * Keeps the badges on four tab titles in step with the pager: when a page is selected, the
 * matching title loses its badge and the other three show theirs again.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.v4.view.ViewPager;

class AdvicePageChangeListener implements ViewPager.OnPageChangeListener {
    final DoctorAdviceFragment fragment;
    AdvicePageChangeListener(DoctorAdviceFragment fragmentInstance){
        this.fragment = fragmentInstance;
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The selected index is stored on the fragment before any badge changes.
        this.fragment.unusedCounter = position;
        // Each branch needs at least four entries in badgeTitleViews. Title 0 pairs with
        // trainBadgeView, 1 with evaluateBadgeView, 2 with medicineBadgeView and 3 with
        // knowledgeBadgeView. For example, selecting page 2 clears title 2 and restores the train,
        // evaluate and knowledge badges. A position above 3 matches no branch and leaves every
        // badge as it was.
        if (position == 0) {
            this.fragment.badgeTitleViews.get(0).setBadgeView(null);
            this.fragment.badgeTitleViews.get(1).setBadgeView(this.fragment.evaluateBadgeView);
            this.fragment.badgeTitleViews.get(2).setBadgeView(this.fragment.medicineBadgeView);
            this.fragment.badgeTitleViews.get(3).setBadgeView(this.fragment.knowledgeBadgeView);
        } else if (position == 1) {
            this.fragment.badgeTitleViews.get(0).setBadgeView(this.fragment.trainBadgeView);
            this.fragment.badgeTitleViews.get(1).setBadgeView(null);
            this.fragment.badgeTitleViews.get(2).setBadgeView(this.fragment.medicineBadgeView);
            this.fragment.badgeTitleViews.get(3).setBadgeView(this.fragment.knowledgeBadgeView);
        } else if (position == 2) {
            this.fragment.badgeTitleViews.get(0).setBadgeView(this.fragment.trainBadgeView);
            this.fragment.badgeTitleViews.get(1).setBadgeView(this.fragment.evaluateBadgeView);
            this.fragment.badgeTitleViews.get(2).setBadgeView(null);
            this.fragment.badgeTitleViews.get(3).setBadgeView(this.fragment.knowledgeBadgeView);
        } else if (position == 3) {
            this.fragment.badgeTitleViews.get(0).setBadgeView(this.fragment.trainBadgeView);
            this.fragment.badgeTitleViews.get(1).setBadgeView(this.fragment.evaluateBadgeView);
            this.fragment.badgeTitleViews.get(2).setBadgeView(this.fragment.medicineBadgeView);
            this.fragment.badgeTitleViews.get(3).setBadgeView(null);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
