/*
 * Receives the visit-ask list response. With code "200", a non-empty list goes to the fragment for
 * display and an empty one shows the no-message view. Other codes change nothing, and start,
 * finish and failure calls are no-ops.
 */
package com.talveno.cbti.fragment;

import android.view.View;
import com.talveno.cbti.model.MyPlaceAskModel;
import com.talveno.cbti.utils.http.Callback;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class VisitAskListCallback implements Callback {
    final VisitAskFragment fragment;

    VisitAskListCallback(VisitAskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // The cast to List is unchecked. The elements are treated as MyPlaceAskModel only from
        // this point on.
        handleAskList(result, code, (List) data);
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onFinish(int what) {
    }

    public void handleAskList(String result, String code, List<MyPlaceAskModel> data) {
        // data must be non-null, since toString runs here before any check.
        Logger.i(data.toString(), new Object[0]);
        // code must be non-null too. It is compared with the string "200", not a number.
        if (code.equals("200")) {
            // an empty list prints as "[]"
            if (!data.toString().equals("[]")) {
                this.fragment.showVisitOrders(data);
            } else {
                // An empty result hides the scroll area and shows the no-message view.
                this.fragment.nowCallScroll.setVisibility(View.GONE);
                this.fragment.llNoMessage.setVisibility(View.VISIBLE);
            }
        }

    }
}
