package com.talveno.cbti.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * Readies a pager whose pages cross over each other (TranslationPageTransformer): the neighbour
 * page stays laid out so that it can slide and fade in, with a small margin between the pages.
 * Each page keeps the pager's full width, as the transformer's positions count in whole pages; a
 * narrower page would leave the current one shifted and faded, and the next one half in view.
 */
public class ViewPagerPeekHelper {

    private final int pageMargin;

    public ViewPagerPeekHelper(Context context, float widthRatio, int displayWidth) {
        this.pageMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void attach(ViewPager pager) {
        pager.setPageMargin(pageMargin);
        pager.setOffscreenPageLimit(Math.max(pager.getOffscreenPageLimit(), 2));
    }
}
