/*
 * Runs the blocking SDK payment call on a new thread, then posts the outcome to the main thread,
 * where the EventBus event or the toast is sent.
 */
package com.talveno.cbti.utils.payUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.common_lib.CommentUtil;

import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * Hands the server's paydata (the signed order string) to the Alipay SDK; resultStatus "9000" is a
 * payment made and posts "on_payment_successed", anything else shows why it was not.
 */
public class Alipay {
    /**
     * The SDK's resultStatus for a completed payment; the 6001 below is the status this code shows
     * as cancelled.
     */
    private static final String PAID = "9000";
    private final Context context;

    public Alipay(Context context) {
        this.context = context;
    }

    public void aliPay(final String orderInfo) {
        // PayTask needs an Activity; with any other context the payment fails at once, without
        // starting a thread.
        if (!(context instanceof Activity)) {
            CommentUtil.showSingleToast(context, "支付失败");
            return;
        }
        final Activity activity = (Activity) context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment ends, which is why it runs off the main thread;
                // true asks the SDK to show its loading view.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // A null result or a missing key gives null, which falls through to the failure
                // toast.
                final String status = result == null ? null : result.get("resultStatus");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (PAID.equals(status)) {
                            EventBus.getDefault().post(new EventBusModel("on_payment_successed", ""));
                        } else if ("6001".equals(status)) {
                            CommentUtil.showSingleToast(context, "支付已取消");
                        } else {
                            CommentUtil.showSingleToast(context, "支付失败");
                        }
                    }
                });
            }
        }).start();
    }
}
