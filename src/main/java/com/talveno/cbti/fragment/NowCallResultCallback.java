/*
 * Handles the server reply after a call starts in NowCallFragment. On code "200" it extracts step,
 * busid, type and msg from the data string with JsonUtils.getSinglePara, then calls
 * navigateByStatus, either directly or after the user confirms a one-button dialog showing msg.
 * Other codes and the failure callback do nothing.
 */
package com.talveno.cbti.fragment;

import android.text.TextUtils;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.view.dialog.TypedAlertDialog;
import com.yanzhenjie.nohttp.rest.Response;

// 处理回调
class NowCallResultCallback implements Callback {

    /**
     * The type the fragment supplied when the request started. It is used only on the no-message
     * path, while the dialog path uses the type from the reply.
     */
    final String busType;
    final NowCallFragment fragment;

    NowCallResultCallback(NowCallFragment fragment, String type) {
        this.fragment = fragment;
        this.busType = type;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleResult(result, code, (String) data);
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    public void handleResult(String result, String code, String data) {

        // 处理msg 如果msg不为空 就先弹出窗口
        if (code.equals("200")) {

            String step = JsonUtils.getSinglePara(data, "step");
            String busid = JsonUtils.getSinglePara(data, "busid");
            String type = JsonUtils.getSinglePara(data, "type");
            String msg = JsonUtils.getSinglePara(data, "msg");

            // The dialog cannot be dismissed by back or by an outside touch, so its confirm
            // button, which navigates, is the only way out.
            if (!TextUtils.isEmpty(msg)) {
                new TypedAlertDialog(fragment.getHostContext(), "dialog_one_button").build().
                        setMessage(msg).
                        setCanceledOnTouchOutside(false).
                        setCancelable(false).
                        setPositiveButton("确定", new NowCallDialogClickListener(this, step, busid, type)).
                        show();
            } else {
                fragment.navigateByStatus(step, busid, busType);
            }
        }
    }
}
