/*
 * Applies one accepted description save to MedicineHistoryDescActivity. The key and value captured
 * when the request was made decide which result label shows the new text. Start, failure and
 * finish events do nothing.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

class DescTextCallback implements Callback {
    final MedicineHistoryDescActivity activity;
    /**
     * Field key sent with the request; only t1 through t6 have a label here, and any other key
     * updates nothing.
     */
    final String key;
    /**
     * The text that was sent, shown as-is once the server accepts it; the response data itself is
     * never read.
     */
    final String value;

    DescTextCallback(MedicineHistoryDescActivity activity, String key, String value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleDescResult(result, code, (String) data);
    }

    public void handleDescResult(String result, String code, String data) {
        // Labels change only on a "200" code, so a rejected save leaves the old text on screen.
        if (code.equals("200")) {
            //展示数据
            switch (key) {
                // Example: key "t3" with value v sets tv_history_result to v and leaves the other
                // five labels as they were.
                case "t1":
                    activity.tv_lose_sleep_result.setText(value);
                    break;
                case "t2":
                    activity.tv_eat_medicine_result.setText(value);
                    break;
                case "t3":
                    activity.tv_history_result.setText(value);
                    break;
                case "t4":
                    activity.tv_family_history.setText(value);
                    break;
                case "t5":
                    activity.tv_dh_result.setText(value);
                    break;
                case "t6":
                    activity.tv_leg_result.setText(value);
                    break;
            }
        }
    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }
}
