/*
 * On a "200" reply, refills BuyVideoActivity's two lists from the body: the "buy" array becomes
 * the VIP options and the "lists" array becomes the video items, and each list's adapter is
 * notified afterwards. The first VIP option whose groom flag is "Y" is preselected, and its amount
 * and bustype2 are copied to the activity. The other callbacks are empty.
 */
package com.talveno.cbti.activity;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.BuyVideoModel;
import com.talveno.cbti.model.VipModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class BuyVideoResponseCallback implements Callback {
    final BuyVideoActivity activity;

    BuyVideoResponseCallback(BuyVideoActivity buyVideoActivity) {
        activity = buyVideoActivity;
    }
@Override
public void onSucceed(String result, String code, Object data) {
    handleBuyVideoResponse(result, code, (String) data);
}

public void handleBuyVideoResponse(String result, String code, String data) {
    if (code.equals("200")) {
        String list = JsonUtils.getSinglePara(data, "lists");
        String vipString = JsonUtils.getSinglePara(data, "buy");
        List<VipModel> vipModels = JSONObject.parseArray(vipString, VipModel.class);
        // Clearing and then adding refills the same list object in place, so the adapter already
        // bound to it sees the new rows once notified.
        activity.vipList.clear();
        activity.vipList.addAll(vipModels);
        // The loop stops at the first "Y" entry, so at most one option is marked; if none is "Y",
        // nothing is selected and productId, typesCode and the price text keep their earlier
        // values.
        for (int i = 0; i < activity.vipList.size(); i++) {
            if ("Y".equals(activity.vipList.get(i).getGroom())) {
                activity.vipList.get(i).setSelected(true);
                String amount = activity.vipList.get(i).getAmount();
                String bustypes = activity.vipList.get(i).getBustype2();
                // productId is set from the amount value, and typesCode from bustype2.
                activity.productId = amount;
                activity.typesCode = bustypes;
               activity.buyMusicPrice.setText(amount);
                break;
            }
        }
        activity.vipAdapter.notifyDataSetChanged();
        activity.videoList.clear();

        List<BuyVideoModel> buyVideoModelList = JSONObject.parseArray(list, BuyVideoModel.class);

        activity.videoList.addAll(buyVideoModelList);
        activity.videoAdapter.notifyDataSetChanged();
    }

}

public void onStart(int what) {
}

public void onFailed(int what, Response response) {
}

public void onFinish(int what) {
}
}
