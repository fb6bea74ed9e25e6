/*
 * When a coupon is tapped, posts its info on the default EventBus under the "coupons_list" tag and
 * then closes the coupon list activity.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.adapter.recyclerview.MyCouponsAdapter;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class CouponsItemClickListener implements MyCouponsAdapter.OnCouponClickListener {
    private final MyCouponsListActivity activity;

    CouponsItemClickListener(MyCouponsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCouponClicked(View view, int position, String couponInfo) {
        // Acts only when bustype1 or bustype2 is non-empty. If both are null or empty, the tap
        // does nothing here.
        if (!TextUtils.isEmpty(activity.bustype1) || !TextUtils.isEmpty(activity.bustype2)) {
            EventBus.getDefault().post(new EventBusModel("coupons_list", couponInfo));
            activity.removeActivity(activity);
        }
    }
}
