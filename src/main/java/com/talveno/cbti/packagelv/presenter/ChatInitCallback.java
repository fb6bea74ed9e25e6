/*
 * Receives the chat-room entry response from ChatPresenter.loadChatInit and passes the parsed
 * ChatinitBean to the presenter's view only when the server code is "200"; the start, finish and
 * failure callbacks take no action.
 */
package com.talveno.cbti.packagelv.presenter;

import com.talveno.cbti.packagelv.entity.ChatinitBean;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class ChatInitCallback implements Callback {
    final ChatPresenter presenter;
    ChatInitCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }
    @Override public void onSucceed(String result, String code, Object data) {
        // The cast relies on loadChatInit having registered ChatinitBean as the parse type, so
        // data arrives as that bean.
        handleChatInit(result, code, (ChatinitBean) data);
    }
    public void handleChatInit(String result, String code, ChatinitBean data) {
        if (code.equals("200")){
            presenter.view.onChatInit(data);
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
