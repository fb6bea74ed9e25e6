/*
 * Fills VisitOrderDescActivity's order detail screen from a PhoneAppointStateData response by
 * writing straight into the activity's views and fields. onSucceed casts the payload and calls
 * bindAppointData. The status there picks the icon, the label and which controls show, and then
 * the time, place, price, doctor, symptom and photo sections are filled. For an unpaid order it
 * attaches a PayClickListener that holds this callback and the data, so the payment screen can
 * read roundId through it.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.PhoneAppointStateData;
import com.talveno.cbti.utils.http.Callback;
import com.lzy.ninegrid.ImageInfo;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

class AppointDetailCallback implements Callback {
    /**
     * Identifies the order; PayClickListener reads it through its parent reference to build the
     * payment request.
     */
    final String roundId;

    final VisitOrderDescActivity activity;

    AppointDetailCallback(VisitOrderDescActivity activity, String roundId) {
        this.activity = activity;
        this.roundId = roundId;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        // data is cast without a check, so the request bound to this callback must return a
        // PhoneAppointStateData.
        bindAppointData(result, code, (PhoneAppointStateData) data);
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onFailed(int what, Response response) {
    }

    @Override
    public void onFinish(int what) {
    }

    /**
     * 更新页面数据
     */
    public void bindAppointData(String result, String code, PhoneAppointStateData data) {
        // A code other than "200" leaves the screen as it was. The start, failure and
        // finish hooks do nothing either.
        if (code.equals("200")) {
            // The doctor id is stored as the activity's from field before any view changes, so it
            // is set on every 200 response.
            activity.from = data.getDoctorid();
            String status = data.getStatus();
            String desc = data.getDesc();
            // Status codes map to these states: C cancelled, P awaiting payment, W ended, Y
            // booked. A value matching no case leaves the state views as they were, while the
            // sections below are still filled.
            switch (status) {
                case "C":
                    activity.iv_state.setImageResource(R.drawable.order_cancel);
                    activity.tv_appoint_state.setText("已取消");
                    activity.tv_appoint_des.setText(desc);
                    // Only Y shows the cancel button and the order note, and only P shows the pay
                    // arrow.
                    activity.bt_phone_cancel_order.setVisibility(View.GONE);
                    activity.tv_order_des.setVisibility(View.GONE);
                    activity.iv_open_to_pay.setVisibility(View.GONE);
                    // Every state except P gives the pay row a plain white background instead of
                    // the click selector drawable.
                    activity.rl_go_to_pay.setBackgroundColor(Color.WHITE);
                    break;
                case "P":
                    activity.iv_state.setImageResource(R.drawable.order_un_pay);
                    activity.tv_appoint_state.setText("待支付");
                    activity.tv_appoint_des.setText(desc);
                    activity.bt_phone_cancel_order.setVisibility(View.GONE);
                    activity.tv_order_des.setVisibility(View.GONE);
                    activity.iv_open_to_pay.setVisibility(View.VISIBLE);
                    activity.rl_go_to_pay.setBackgroundResource(R.drawable.click_item_selecter);
                    // The listener holds this data object, so each P response attaches a new
                    // listener with that response's price.
                    activity.rl_go_to_pay.setOnClickListener(new PayClickListener(this,data));
                    break;
                case "W":
                    activity.iv_state.setImageResource(R.drawable.order_over);
                    activity.tv_appoint_state.setText("已结束");
                    activity.tv_appoint_des.setText(desc);
                    activity.bt_phone_cancel_order.setVisibility(View.GONE);
                    activity.tv_order_des.setVisibility(View.GONE);
                    activity.iv_open_to_pay.setVisibility(View.GONE);
                    activity.rl_go_to_pay.setBackgroundColor(Color.WHITE);
                    break;
                case "Y":
                    activity.iv_state.setImageResource(R.drawable.order_success);
                    activity.tv_appoint_state.setText("预约成功");
                    activity.tv_appoint_des.setText(desc);
                    activity.bt_phone_cancel_order.setVisibility(View.VISIBLE);
                    activity.tv_order_des.setVisibility(View.VISIBLE);
                    activity.iv_open_to_pay.setVisibility(View.GONE);
                    activity.rl_go_to_pay.setBackgroundColor(Color.WHITE);
                    break;
            }
            String appointTime = data.getCalldate();
            String length = data.getLength();
            String money = data.getPrice();
            activity.tv_tv_appoint_time.setText(appointTime);
            String address = data.getAddress();
            activity.tv_appoint_length.setText(address);
            activity.tv_appoint_money.setText(money);

            String headimg = data.getDoctorpic();
            String docName = data.getDoctorname();
            String docPostitle = data.getDoctorpostitle();
            String hosname = data.getDoctorhospital();
            // Glide loads the doctor photo asynchronously into iv_doc_icon and ties the request to
            // the activity's lifecycle.
            Glide.with(activity).load(headimg).into(activity.iv_doc_icon);
            activity.tv_doc_name.setText(docName);
            activity.tv_doc_postitle.setText(docPostitle);
            activity.tv_doc_hospital.setText(hosname);

            String symptom = data.getSymptom();
            String symptomDes = data.getOtherdesc();
            activity.tv_my_symptom.setText(symptom);
            activity.tv_symptom_des.setText(symptomDes);
            List<String> pics = data.getPics().getPicurl();
            // The check compares the printed list, so an empty list prints "[]" and hides the
            // photo section. A list holding one empty string also prints "[]" and is hidden the
            // same way.
            if (pics.toString().equals("[]")) {
                activity.rcy_photo.setVisibility(View.GONE);
            } else {
                activity.rcy_photo.setVisibility(View.VISIBLE);
                // A new list is made on each load so old entries are not kept.
                // PhotoClickListener hands this list to the preview screen.
                activity.photoList = new ArrayList<>();
                activity.photoList.clear();
                // Each url serves as both the big image and the thumbnail, so the preview shows
                // the same file at both sizes.
                for (int i = 0; i < pics.size(); i++) {
                    String url = pics.get(i);
                    ImageInfo info = new ImageInfo();
                    info.setBigImageUrl(url);
                    info.setThumbnailUrl(url);
                    activity.photoList.add(info);
                }
                // showPhotos receives the raw url list, while photoList keeps the ImageInfo
                // entries used for the preview.
                activity.showPhotos(pics);
            }

        }
    }
}
