/*
 * Loads the coupon list returned by a request into MyCouponsListActivity. A transport failure
 * switches the activity to its no-data view. A reply first switches it to the data view, then
 * chooses between the scroll view with coupons and the ll_no_data placeholder.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.model.CouponsModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class CouponsListCallback implements Callback<List<CouponsModel>> {
    private final MyCouponsListActivity activity;

    CouponsListCallback(MyCouponsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String tag, String code, List<CouponsModel> object) {
        onCouponsLoaded(tag, code, object);
    }

    @Override
    public void onFailed(int what, Response response) {
        activity.showNoDateView();
    }

    @Override
    public void onFinish(int what) {

    }

    /**
     * Emptiness is judged by the list's string form, since an empty standard list prints "[]". For
     * example, two coupons show myscrollview and call showCoupons, while an empty list shows
     * ll_no_data instead. A code other than "200" leaves both views as they were.
     */
    public void onCouponsLoaded(String tag, String code, List<CouponsModel> data) {
        activity.showHaveDateView();
        if (code.equals("200")) {
            if (!data.toString().equals("[]")) {
                activity.myscrollview.setVisibility(View.VISIBLE);
                activity.ll_no_data.setVisibility(View.GONE);
                activity.showCoupons(data);
            } else {
                activity.myscrollview.setVisibility(View.GONE);
                activity.ll_no_data.setVisibility(View.VISIBLE);
            }

        }
    }
}
