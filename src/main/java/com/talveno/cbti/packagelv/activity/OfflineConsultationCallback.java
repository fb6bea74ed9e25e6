/*
 * Handles the network result for the offline consultation list. A failure switches the activity to
 * its no-data view, while a success casts the payload to a list of MyPlaceAskModel and passes it
 * to handleResult. Start and finish events are ignored.
 */
package com.talveno.cbti.packagelv.activity;

import android.view.View;
import com.talveno.cbti.model.MyPlaceAskModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class OfflineConsultationCallback implements Callback {
    final OfflineConsultationActivity activity;

    OfflineConsultationCallback(final OfflineConsultationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(final int what, final Response response) {
        this.activity.showNoDateView();
    }

    @Override
    public void onFinish(final int what) {
    }

    @Override
    public void onStart(final int what) {
    }

    @Override
    public void onSucceed(final String result, final String code, final Object data) {
        this.handleResult(result, code, (List<MyPlaceAskModel>)data);
    }

    public void handleResult(final String result, final String code, final List<MyPlaceAskModel> list) {
        // The data view is shown before the code is checked, so any success leaves it visible;
        // only a code of "200" then fills it or swaps in the empty message.
        this.activity.showHaveDateView();
        if (code.equals("200")) {
            // An empty list prints as "[]". In that case the scroll view is hidden and
            // the no-message view is shown.
            if (!list.toString().equals("[]")) {
                this.activity.showVisitOrders(list);
            } else {
                this.activity.nowCallScroll.setVisibility(View.GONE);
                this.activity.llNoMessage.setVisibility(View.VISIBLE);
            }
        }
    }
}
