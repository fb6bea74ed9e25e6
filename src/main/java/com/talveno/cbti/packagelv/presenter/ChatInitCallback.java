package com.talveno.cbti.packagelv.presenter;

import com.talveno.cbti.packagelv.entity.ChatinitBean;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Forwards the chat room entry result to the presenter's view. Failure, start and finish are
 * ignored.
 */
class ChatInitCallback implements Callback {
    final ChatPresenter presenter;
    ChatInitCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }
    @Override public void onSucceed(String json, String code, Object obaj) {
        // The cast matches the type registered with setFastParseJsonType in loadChatInit.
        handleChatInit(json, code, (ChatinitBean) obaj);
    }
    public void handleChatInit(String json, String code, ChatinitBean chatInit) {
        // Only code "200" reaches the view. A null code throws here.
        if (code.equals("200")){
            presenter.view.onChatInit(chatInit);
        }
    }
    @Override
    public void onFailed(int what, Response response) {

    }
    @Override
    public void onStart(int what) {

    }
    @Override
    public void onFinish(int what) {

    }
}
