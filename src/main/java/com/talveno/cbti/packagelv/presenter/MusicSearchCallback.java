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
     * @param json 请求返回Json
     * @param msg 返回码，"200"为成功
     * @param result 解析后的结果
     */
    @Override
    public void onSucceed(String json, String msg, Object result) {
        handleSearchResult(json, msg, (List<MusicSearchBean>) result);
    }

    public void handleSearchResult(String json, String msg, List<MusicSearchBean> musicSearchBeans) {
        Log.e("json", "json:" + json);

        // msg must be non-null. Any code other than "200" reports a load error.
        if (msg.equals("200")) {
            presenter.view.showSearchResult(musicSearchBeans);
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
