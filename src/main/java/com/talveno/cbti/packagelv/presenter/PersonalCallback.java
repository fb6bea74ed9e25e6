package com.talveno.cbti.packagelv.presenter;

import android.util.Log;

import com.talveno.cbti.packagelv.entity.MyPersonalBean;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class PersonalCallback implements Callback{
    final PersonalPresenter presenter;

    PersonalCallback(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(int what) {

    }

    /**
     * 个人信息展示
     * @param result 请求返回Json
     * @param code 返回码，"200"为成功
     * @param data 解析后的结果
     */
    @Override
    public void onSucceed(String result, String code, Object data) {
        handlePersonal(result, code, (MyPersonalBean) data);
    }

    public void handlePersonal(String result, String code, MyPersonalBean data) {
        Log.e("mypersion", "json:" + result);

        // code must be non-null. Any code other than "200" leaves the view unchanged.
        if (code.equals("200")) {
            presenter.view.showPersonalInfo(data);
        }
    }

    /**
     * 加载失败
     * @param what 请求标识
     * @param response 响应
     */
    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }
}
