/*
 * Passes the VIP privilege list from VipPrivilegePresenter.request3 to a RequestListener and
 * reports an empty result as an error instead of dropping it.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.model.BuyVipDetailModel;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class VipPrivilegeCallback implements Callback {
    VipPrivilegePresenter presenter;
    RequestListener callback;
    
    VipPrivilegeCallback(VipPrivilegePresenter presenter, RequestListener callback) {
        this.presenter = presenter;
        this.callback = callback;
    }
    
    @Override
    public void onStart(int what) {
    }
    
    @Override
    public void onSucceed(String result, String code, Object data) {
        // This unchecked cast matches mode 2 with BuyVipDetailModel in request3; a non-List throws
        // ClassCastException.
        this.deliver(result, code, (List<BuyVipDetailModel>) data);
    }
    
    public void deliver(String result, String code, List<BuyVipDetailModel> data) {
        // There are three outcomes: "200" with items calls onSuccess, "200" with a list that
        // CommentUtil.isEmpty flags calls onError, and any other code calls nothing. A null code
        // throws NullPointerException.
        if (code.equals("200")) {
            if (!CommentUtil.isEmpty(data)) {
                callback.onSuccess(data);
            }else{
                callback.onError();
            }
        }
        
    }
    
    @Override
    public void onFailed(int what, Response response) {
        callback.onFailed();
    }
    
    @Override
    public void onFinish(int what) {
        callback.onFinish();
    }
    
}
