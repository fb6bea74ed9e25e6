/*
 * Fades the fragment's title text in as the scroll view moves, until it is fully opaque once
 * scrollY reaches 88.
 */
package com.talveno.cbti.packagelv.fragment;

import com.talveno.cbti.packagelv.date.DensityUtils;
import com.talveno.cbti.packagelv.view.MyScrollView;

class PersonalScrollListener implements MyScrollView.OnScrollListener {
    final MyPersonalNewFragment fragment;

    PersonalScrollListener(MyPersonalNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(int scrollY) {
        int dp = DensityUtils.px2dp(fragment.getActivity(), scrollY);
        DensityUtils.dipToPx(fragment.getActivity(), dp);
        // Alpha is scrollY divided by 88 and capped at 1, so a scrollY of 44 gives 0.5 and 88 or
        // more gives 1.
        float alpha = (scrollY * (float) 1.0 / 88.0F);
        if (alpha > 1) {
            alpha = 1;
        }

        fragment.textTitle.setAlpha(alpha);
    }
}
