/*
 * Fetches VIP privilege details from Vip/privilegeInfo and hands them to VipPrivilegeCallback as a
 * list of BuyVipDetailModel.
 */
package com.talveno.cbti.MVP.presenter;

import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.BuyVipDetailModel;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.Map;

public class VipPrivilegePresenter implements MapRequester {
    
    
    @Override
    public void request3(Map map, BaseActivity baseActivity, RequestListener callback) {
        HttpUtils helper = new HttpUtils(baseActivity);
        helper.setBaseActivity(baseActivity);
        // Mode 2 with BuyVipDetailModel matches the List cast in VipPrivilegeCallback.
        helper.setFastParseJsonType(2, BuyVipDetailModel.class);
        helper.request("https://api.backend.example/v3/patient/Vip/privilegeInfo", map,  new VipPrivilegeCallback(this, callback));
    }
    
}
