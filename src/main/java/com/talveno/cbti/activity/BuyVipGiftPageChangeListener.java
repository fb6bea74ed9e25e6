package com.talveno.cbti.activity;

import android.support.v4.view.ViewPager;

/**
 * Page-change listener of the gift-pack pager. The dots follow the pager through
 * ViewPagerHelper.bind, so a page change needs nothing more here.
 */
class BuyVipGiftPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final BuyVipGiftActivity activity;

    BuyVipGiftPageChangeListener(BuyVipGiftActivity buyVipGiftActivity) {
        activity = buyVipGiftActivity;
    }
}
