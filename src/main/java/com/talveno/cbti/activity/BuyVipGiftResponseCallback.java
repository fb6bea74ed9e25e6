/*
 * Passes the list from a "200" VIP gift reply to BuyVipGiftActivity.setupData. Replies with any
 * other code are ignored, as are start, failure and finish events.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.model.VipGiftModel;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class BuyVipGiftResponseCallback implements Callback {
    final BuyVipGiftActivity activity;

    BuyVipGiftResponseCallback(BuyVipGiftActivity buyVipGiftActivity) {
        activity = buyVipGiftActivity;
    }
@Override
public void onSucceed(String result, String code, Object data) {
    // The cast to a raw List is unchecked, so the elements are not verified as VipGiftModel until
    // setupData reads them.
    handleVipGiftResponse(result, code, (List) data);

}

public void handleVipGiftResponse(String result, String code, List<VipGiftModel> data) {
    if (code.equals("200")) {
        activity.setupData(data);
    }
}

public void onStart(int what) {
}

public void onFailed(int what, Response response) {
}

public void onFinish(int what) {
}
}
