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
public void onSucceed(String taskname, String responseCode, Object result) {
    // Cast to a raw List with no element check, so setupData relies on the items being
    // VipGiftModel.
    handleVipGiftResponse(taskname, responseCode, (List) result);

}

public void handleVipGiftResponse(String taskname, String responseCode, List<VipGiftModel> result) {
    // Only "200" passes data on. Other codes do nothing.
    if (responseCode.equals("200")) {
        activity.setupData(result);
    }
}

public void onStart(int what) {
}

public void onFailed(int what, Response response) {
}

public void onFinish(int what) {
}
}
