/*
 * Receives the chat history response from ChatPresenter.loadChatHistory and passes the parsed
 * HistoryMessageBean to the view when the code is "200".
 */
package com.talveno.cbti.packagelv.presenter;

import com.talveno.cbti.packagelv.entity.HistoryMessageBean;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class HistoryCallback implements Callback {
    final ChatPresenter presenter;
    HistoryCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }
    @Override public void onSucceed(String result, String code, Object data) {
        // The cast relies on loadChatHistory registering HistoryMessageBean as the parse type.
        handleHistory(result, code, (HistoryMessageBean) data);
    }
    public void handleHistory(String result, String code, HistoryMessageBean data) {
        if (code.equals("200")){
            presenter.view.onHistoryLoaded(data);
        }
    }
    @Override
    public void onFailed(int what, Response response) {
        // A failed request reaches the view as an empty message string.
        presenter.view.onMessageReceived("");
    }
    @Override
    public void onStart(int what) {

    }
    @Override
    public void onFinish(int what) {

    }
}
