/*
 * Fades between the light and deep title bars as the page scrolls, switches the status-bar font,
 * and allows swipe-refresh only at the top.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.view.scrollview.ObservableScrollView;

class HospitalizeScrollListener implements ObservableScrollView.ScrollListener {

    final HospitalizeFragment fragment;

    HospitalizeScrollListener(HospitalizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        fragment.swipeRefreshLayout.setEnabled(top <= 0);

        if (fragment.headerViewHolder != null) {
            // Example: a header of 600 and light_fr of 100 with top 250 give 0.5, so each bar is
            // half visible and the font stays light. Values under 0.2 become 0 and hide light_fr,
            // and values over 0.8 switch to dark font.
            float alha = (top) * 1f / (fragment.headerViewHolder.getView().getHeight() - fragment.light_fr.getHeight());
            alha = alha > 1 ? 1 : alha;
            alha = alha < 0.2f ? 0 : alha;
            fragment.immersionBar = ImmersionBar.with(fragment)
                    .statusBarDarkFont(alha > 0.8 ? true : false);
            fragment.immersionBar.init();
            fragment.light_fr.setAlpha(alha);
            fragment.deep_fr.setAlpha(1 - alha);
            fragment.light_fr.setVisibility(alha == 0 ? View.GONE : View.VISIBLE);
        }

    }
}
