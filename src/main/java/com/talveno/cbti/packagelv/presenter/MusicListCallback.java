/*
 * Handles the music list response started by MusicPresenter.loadMusicList: on code "200" the list
 * goes to the view, a failure shows the empty state, and onFinish closes the loading dialog that
 * loadMusicList opened.
 */
package com.talveno.cbti.packagelv.presenter;

import android.util.Log;

import com.talveno.cbti.packagelv.entity.MusiclistBean;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class MusicListCallback implements Callback {
    final MusicPresenter presenter;

    MusicListCallback(MusicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleMusicList(result, code, (MusiclistBean) data);
    }

    public void handleMusicList(String result, String code, MusiclistBean data) {
        // Logs the raw response body at error level under the tag musicjson.
        Log.e("musicjson", "json:"+result);
        if (code.equals("200")) {
            presenter.view.showMusicList(data);
        }
    }

    @Override
    public void onFailed(int what, Response response) {
        presenter.view.showNoData("");
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onFinish(int what) {
        // Dismissing here rather than in onSucceed or onFailed closes the dialog on either
        // outcome.
        presenter.loadingDialog.dismiss();
    }
}
