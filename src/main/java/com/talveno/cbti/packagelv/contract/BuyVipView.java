/*
 * Callback contract a screen implements so its presenter can deliver VIP purchase records or
 * report a load failure.
 */
package com.talveno.cbti.packagelv.contract;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.packagelv.entity.BuyVipBean;

import java.util.List;

public interface BuyVipView extends LifecycleOwner {
    void showVipRecords(List<BuyVipBean> buyVipBeans);

    void onLoadFailed();
}
