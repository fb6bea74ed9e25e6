/*
 * Routes a course tap by KeblistFragment's pay flag: "Y" passes the position to the host activity,
 * and any other value opens the buy dialog instead.
 */
package com.talveno.cbti.packagening.Fragment;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

//定义点击事件处理类
class KeblistItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    final KeblistFragment kefragment;

    KeblistItemClickListener(KeblistFragment keblistFragment) {
        this.kefragment = keblistFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // TextUtils.equals accepts a null payFlag, which falls through to the dialog.
        if (TextUtils.equals("Y", kefragment.payFlag)) {
            kefragment.hostActivity.onItemSelected(position);
        } else {
            kefragment.showBuyDialog();
        }
    }
}
