package com.talveno.cbti.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * Lets the pages next to the current one peek in at the sides: each page is displayWidth /
 * widthRatio wide, centred, and the rest of the width shows its neighbours.
 */
public class ViewPagerPeekHelper {

    private final int displayWidth;
    private final float widthRatio;
    private final int pageMargin;

    public ViewPagerPeekHelper(Context context, float widthRatio, int displayWidth) {
        this.widthRatio = widthRatio;
        this.displayWidth = displayWidth;
        this.pageMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void attach(ViewPager pager) {
        int pageWidth = (int) (displayWidth / widthRatio);
        int side = Math.max(0, (displayWidth - pageWidth) / 2);
        pager.setClipToPadding(false);
        pager.setPadding(side, pager.getPaddingTop(), side, pager.getPaddingBottom());
        pager.setPageMargin(pageMargin);
        pager.setOffscreenPageLimit(Math.max(pager.getOffscreenPageLimit(), 2));
    }
}
