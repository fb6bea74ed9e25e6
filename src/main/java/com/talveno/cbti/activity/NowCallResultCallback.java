/*
 * Turns the consultation status reply into the matching screen state of NowCallResultActivity. On
 * "200" it stores the doctor id when extra is present, then the status letter picks which one of
 * five panels is visible and hides the other four. The Y and W states also fill in doctor details
 * from extra and load the doctor picture with Glide. Y additionally plays a sound, and only the Y
 * branch decides whether the caller-number line shows.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.talveno.cbti.model.NowCallResultData;
import com.talveno.cbti.model.NowCallResultExtra;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.yanzhenjie.nohttp.rest.Response;

class NowCallResultCallback implements Callback {
    final NowCallResultActivity activity;

    NowCallResultCallback(NowCallResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        handleResultStatus(result, code, (NowCallResultData) data);
    }

    public void handleResultStatus(String result, String code, NowCallResultData data) {
        // Non-"200" codes change nothing, and so do failed requests, because the other hooks are
        // empty. The screen keeps whatever panel it showed before.
        if (code.equals("200")) {
            String status = data.getStatus();
            NowCallResultExtra extra = data.getExtra();
            // extra may be absent. doctorId is only overwritten when it is present, so an earlier
            // value survives otherwise.
            if (extra != null) {
                activity.doctorId = extra.getDoctorid();
            }

            Log.i("NowCallResultActivity", "status===" + status);
            // A switch on a String uses equals and throws NullPointerException if status is null.
            // An unknown letter reaches default and leaves every panel as it was.
            switch (status) {
                // Y shows ll_doc_accept alone, plays accept_call.mp3, and fills the doctor's
                // title, name and picture from extra.
                case "Y":
                    // The returned player is stored on the activity so it stays reachable after
                    // this callback returns; a player from an earlier reply is released first.
                    if (activity.mediaPlayer != null) {
                        activity.mediaPlayer.release();
                    }
                    activity.mediaPlayer = CommentUtil.playMp3(activity, "accept_call.mp3");
                    activity.ll_doc_accept.setVisibility(View.VISIBLE);
                    activity.ll_cancel_order.setVisibility(View.GONE);
                    activity.ll_no_accept.setVisibility(View.GONE);
                    activity.ll_finish_order.setVisibility(View.GONE);
                    activity.ll_back_money.setVisibility(View.GONE);

                    activity.tv_doc_postitle.setText(extra.getPostitle());
                    activity.tv_doc_name.setText(extra.getName());

                    // For type "video" the caller-number line is always hidden. For any other type
                    // it shows only when notice is non-empty, with notice appended after the fixed
                    // prefix text.
                    if (CommentUtil.isEquals(activity.type, "video")) {
                        activity.tv_phone_show_num.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(data.getNotice())) {
                            activity.tv_phone_show_num.setVisibility(View.VISIBLE);
                            activity.tv_phone_show_num.setText("来电显示号码是:" + data.getNotice());
                        } else {
                            activity.tv_phone_show_num.setVisibility(View.GONE);
                        }
                    }

                    // Glide.with(activity) ties the picture load to this activity's lifecycle.
                    com.bumptech.glide.Glide.with(activity).load(extra.getPic()).into(activity.iv_doc_icon);
                    break;
                // N shows only ll_no_accept. It plays no sound and fills no text.
                case "N":
                    activity.ll_no_accept.setVisibility(View.VISIBLE);
                    activity.ll_doc_accept.setVisibility(View.GONE);
                    activity.ll_cancel_order.setVisibility(View.GONE);
                    activity.ll_finish_order.setVisibility(View.GONE);
                    activity.ll_back_money.setVisibility(View.GONE);
                    break;
                // Q shows only ll_cancel_order.
                case "Q":
                    activity.ll_cancel_order.setVisibility(View.VISIBLE);
                    activity.ll_no_accept.setVisibility(View.GONE);
                    activity.ll_doc_accept.setVisibility(View.GONE);
                    activity.ll_finish_order.setVisibility(View.GONE);
                    activity.ll_back_money.setVisibility(View.GONE);

                    break;
                // W shows only ll_finish_order and fills the doctor's name, title, picture,
                // symptom and description, plus the formatted time.
                case "W":
                    //通话结束！
                    activity.ll_finish_order.setVisibility(View.VISIBLE);
                    activity.ll_cancel_order.setVisibility(View.GONE);
                    activity.ll_no_accept.setVisibility(View.GONE);
                    activity.ll_doc_accept.setVisibility(View.GONE);
                    activity.ll_back_money.setVisibility(View.GONE);

                    activity.tv_d_name.setText(extra.getName());
                    activity.tv_d_postitle.setText(extra.getPostitle());

                    // The time string goes through Integer.parseInt before secToTime, so it must
                    // be a plain integer such as "125". Any other text throws
                    // NumberFormatException out of this callback.
                    activity.tv_time_long.setText(CommentUtil.secToTime(Integer.parseInt(extra.getTime())));

                    com.bumptech.glide.Glide.with(activity).load(extra.getPic()).into(activity.iv_doc_head);

                    activity.tv_zhengzhuang.setText(extra.getSymptom());
                    activity.tv_desc.setText(extra.getSymdesc());

                    break;
                // T shows only ll_back_money.
                case "T":
                    activity.ll_back_money.setVisibility(View.VISIBLE);
                    activity.ll_cancel_order.setVisibility(View.GONE);
                    activity.ll_no_accept.setVisibility(View.GONE);
                    activity.ll_doc_accept.setVisibility(View.GONE);
                    activity.ll_finish_order.setVisibility(View.GONE);

                    break;
                default:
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

    @Override
    public void onStart(int what) {

    }
}
