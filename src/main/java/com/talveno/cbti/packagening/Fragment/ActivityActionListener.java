/*
 * Click handler that forwards a tap to the host activity's requestBuy(); hostActivity must already
 * be set by KeblistFragment.initViews.
 */
package com.talveno.cbti.packagening.Fragment;

import android.view.View;

//定义点击事件类
class ActivityActionListener implements View.OnClickListener {
    final KeblistFragment kefragment;

    ActivityActionListener(KeblistFragment keblistFragment) {
        this.kefragment = keblistFragment;
    }

    @Override
    public void onClick(View v) {
        kefragment.hostActivity.requestBuy();

    }
}
