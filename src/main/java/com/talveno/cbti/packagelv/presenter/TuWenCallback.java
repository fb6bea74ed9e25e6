package com.talveno.cbti.packagelv.presenter;

import com.talveno.cbti.packagelv.entity.TuWenBean;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class TuWenCallback implements Callback {
    final TuWenPresenter presenter;

    TuWenCallback(TuWenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(int what) {
    }

    /**
     * 图文记录展示
     *
     * @param result 请求返回Json
     * @param code   返回码，"200"为成功
     * @param data   解析后的结果
     */
    @Override
    public void onSucceed(String result, String code, Object data) {
        handleTuWen(result, code, (List<TuWenBean>) data);
    }

    public void handleTuWen(String result, String code, List<TuWenBean> data) {

        // code must be non-null. Any code other than "200" reports a load error.
        if (code.equals("200")) {
            presenter.view.showTuWenList(data);
        } else {
            presenter.view.showLoadError();
        }
    }

    /**
     * 加载失败
     *
     * @param what     请求标识
     * @param response 响应
     */
    @Override
    public void onFailed(int what, Response response) {
        presenter.view.showLoadError();
    }

    @Override
    public void onFinish(int what) {
        // Closes the dialog that loadTuWen opened before the request.
        presenter.loadingDialog.dismiss();
    }
}
