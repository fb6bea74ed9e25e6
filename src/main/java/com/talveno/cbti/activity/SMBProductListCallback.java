/*
 * Handles one page of the product list. On code "200" it stores the returned page marker and
 * parses productlists into DiscoverMarketBottomModel items. It appends those items and redraws, or
 * shows a toast when the page is empty. Whatever the outcome, onFinish schedules
 * SMBProductRefreshFinisher 800 ms later to end the refresh and load-more animations.
 */
package com.talveno.cbti.activity;

import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.model.DiscoverMarketBottomModel;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class SMBProductListCallback implements Callback {
    final SMBProductActivity activity;

    SMBProductListCallback(SMBProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleProductPage(result, code, (String) data);
    }

    public void handleProductPage(String result, String code, String data) {
        if (code.equals("200")) {
            String productlists = JsonUtils.getSinglePara(data, "productlists");
            // The page is stored before the empty check, so an empty page still updates the
            // marker.
            this.activity.page = JsonUtils.getSinglePara(data, "page");
            List list = JSONObject.parseArray(productlists, DiscoverMarketBottomModel.class);
            if (list.size() == 0) {
                activity.showToast("没有更多了");
                return;
            }
            // Items are appended rather than replaced; SMBProductRefreshListener empties dataList
            // before a pull-to-refresh request.
            this.activity.dataList.addAll(list);
            this.activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
        // new Handler() binds to the calling thread's Looper, so onFinish must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new SMBProductRefreshFinisher(this), 800);
    }
}
