package com.talveno.cbti.packagelv.presenter;

import android.util.Log;

import com.talveno.cbti.packagelv.entity.MusicSearchBean;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class MusicSearchCallback implements Callback{
    final MusicSearchPresenter presenter;

    MusicSearchCallback(MusicSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart(int what) {

    }

    /**
     * 搜索结果展示
     * @param result 请求返回Json
     * @param code 返回码，"200"为成功
     * @param data 解析后的结果
     */
    @Override
    public void onSucceed(String result, String code, Object data) {
        handleSearchResult(result, code, (List<MusicSearchBean>) data);
    }

    public void handleSearchResult(String result, String code, List<MusicSearchBean> data) {
        Log.e("json", "json:" + result);

        // code must be non-null. Any code other than "200" reports a load error.
        if (code.equals("200")) {
            presenter.view.showSearchResult(data);
        } else {
            presenter.view.showSearchError("");
        }
    }

    /**
     * 加载失败
     * @param what 请求标识
     * @param response 响应
     */
    @Override
    public void onFailed(int what, Response response) {
        // The message is empty, so the view must supply its own text.
        presenter.view.showSearchError("");
    }

    @Override
    public void onFinish(int what) {

    }
}
