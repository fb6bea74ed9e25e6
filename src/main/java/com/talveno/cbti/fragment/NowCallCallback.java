/*
 * Receives the result of an order-list request for NowCallFragment and shows either the orders or
 * an empty-state view. Only onSucceed acts: it casts the payload to a MyNowCallModel list and
 * passes it to handleResult. The start, failure and finish callbacks are empty.
 */
package com.talveno.cbti.fragment;

import android.view.View;

import com.talveno.cbti.model.MyNowCallModel;
import com.talveno.cbti.utils.http.Callback;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/*
 * <li>处理回调
 */
class NowCallCallback implements Callback {

    final NowCallFragment fragment;

    NowCallCallback(NowCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // Unchecked cast: data must be a List of MyNowCallModel, and a null list throws at toString.
        handleResult(result, code, (List<MyNowCallModel>) data);
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }

    /**
     * A code other than "200" changes nothing on screen. An empty list is detected by its toString
     * being "[]", which holds for standard List implementations. In that case the scroll view is
     * hidden and the no-message view is shown.
     */
    public void handleResult(String result, String code, List<MyNowCallModel> data) {

        Logger.i(data.toString());

        // 请求订单状态回调
        if (code.equals("200")) {
            if (!data.toString().equals("[]")) {
                fragment.showOrders(data);
            } else {
                fragment.nowCallScroll.setVisibility(View.GONE);
                fragment.llNoMessage.setVisibility(View.VISIBLE);
            }
        }
    }
}
