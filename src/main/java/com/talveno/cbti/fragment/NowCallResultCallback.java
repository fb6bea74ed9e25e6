package com.talveno.cbti.fragment;

import android.text.TextUtils;

import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.view.dialog.TypedAlertDialog;
import com.yanzhenjie.nohttp.rest.Response;

// 处理回调
class NowCallResultCallback implements Callback {

    /**
     * busType is the order type passed in, used only when the response carries no msg.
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
    public void onSucceed(String b, String s, Object o) {
        handleResult(b, s, (String) o);
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    public void handleResult(String b, String s, String result) {

        // 处理msg 如果msg不为空 就先弹出窗口
        if (s.equals("200")) {

            String step = JsonUtils.getSinglePara(result, "step");
            String busid = JsonUtils.getSinglePara(result, "busid");
            String type = JsonUtils.getSinglePara(result, "type");
            String msg = JsonUtils.getSinglePara(result, "msg");

            // A non-empty msg shows a modal that can't be dismissed, so navigation waits for its
            // button; that path uses the response's type, while the direct path uses busType.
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
