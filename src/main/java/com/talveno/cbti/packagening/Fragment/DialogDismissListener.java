/*
 * Dismisses the buy dialog most recently built by KeblistFragment.showBuyDialog, which must have
 * run before this click fires.
 */
package com.talveno.cbti.packagening.Fragment;

import android.view.View;

//定义点击事件类
class DialogDismissListener implements View.OnClickListener {
    final KeblistFragment kefragment;

    DialogDismissListener(KeblistFragment keblistFragment) {
        this.kefragment = keblistFragment;
    }

    @Override
    public void onClick(View v) {
        kefragment.buyDialog.dismiss();
    }
}
