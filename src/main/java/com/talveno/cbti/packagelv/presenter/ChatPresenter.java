/*
 * Issues the two chat HTTP requests, entering a chat room and fetching its history, and routes
 * each response to a callback object that reports back through the shared view field. Each call
 * builds its own HttpUtils, so the two requests share no client state.
 */
package com.talveno.cbti.packagelv.presenter;

import android.content.Context;

import com.talveno.cbti.packagelv.contract.ChatView;
import com.talveno.cbti.packagelv.entity.ChatinitBean;
import com.talveno.cbti.packagelv.entity.HistoryMessageBean;
import com.talveno.cbti.utils.http.HttpUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.HashMap;
import java.util.Map;

public class ChatPresenter {
    /**
     * Package-private so ChatInitCallback and HistoryCallback can call the view directly.
     */
    ChatView view;
    private QMUITipDialog loadingDialog;
    public ChatPresenter(ChatView view) {
        this.view=view;
    }
    public void loadChatInit(Context mcontext, Map params){
        HttpUtils httpUtils=new HttpUtils(mcontext);
        httpUtils.setHandleError(false,mcontext);
        // A null map is replaced by an empty one, so the request always has a parameter map to
        // send.
        if (params==null){
            params = new HashMap();
        }
        // Tells the parser which bean class to build; the callback casts its data argument to this
        // same type.
        httpUtils.setFastParseJsonType(1,ChatinitBean.class);
        httpUtils.request("https://backend.demo-host.example/v3/patient/Imgtext/intoChatroom", params, new ChatInitCallback(this));
    }
    public void loadChatHistory(Context mcontext, Map params){
        HttpUtils httpUtils=new HttpUtils(mcontext);
        httpUtils.setHandleError(false, mcontext);
        if (params==null){
            params = new HashMap();
        }
        httpUtils.setFastParseJsonType(1,HistoryMessageBean.class);
        httpUtils.request("https://backend.demo-host.example/v3/patient/Imgtext/getChatroomContent", params, new HistoryCallback(this));
    }
}
