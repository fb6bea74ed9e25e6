/*
 * Fills the phone consultation screen from the doctor and schedule reply. On code "200" it loads
 * the doctor's photo with Glide and sets the name, title, hospital and optional price texts, then
 * hands the appointment lists to the activity. Failure, start and finish events are ignored, so
 * any other code leaves the screen unchanged.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.PhoneDateData;
import com.talveno.cbti.model.PhoneOrderDoctor;
import com.talveno.cbti.model.PhoneTelDate;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

class VisitCallDoctorCallback implements Callback {
    final VisitCallActivity activity;


    VisitCallDoctorCallback(VisitCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        bindDoctor(result, code, (PhoneDateData) data);
    }

    public void bindDoctor(String result, String code, PhoneDateData data) {
        if (code.equals("200")) {
            com.orhanobut.logger.Logger.i(data.toString(), new Object[0]);
            PhoneOrderDoctor doctor = data.getDoctor();
            String pic = doctor.getPic();
            Glide.with(activity).load(pic).into(activity.iv_doc_icon);

            // The doctor's name is kept in callDate, and VisitCallOrderCallback later sends it on
            // as the "doctorname" extra.
            activity.callDate = doctor.getDoctorname();
            activity.tv_doc_name.setText(activity.callDate);
            String postitle = doctor.getPostitle();
            activity.tv_doc_postitle.setText(postitle);
            String hospital = doctor.getHospital();
            activity.tv_doc_hospital.setText(hospital);
            String price = doctor.getPrice();
            // Price and remark lines are set only when their values are non-empty, and the remark
            // needs both its name and its text. Otherwise the view keeps whatever text it already
            // had.
            if (!TextUtils.isEmpty(price)) {
                activity.tv_price.setText(activity.getString(R.string.pocket_price,price));
            }
            String remarkname = doctor.getRemarkname();
            String remark = doctor.getRemark();
            if (!TextUtils.isEmpty(remarkname) && !TextUtils.isEmpty(remark)) {
                activity.tv_price_remark.setText(activity.getString(R.string.price_remark, remarkname, remark));
            }

            // The address field is shown in tv_phone_num, and only when it is non-empty.
            String address = data.getAddress();
            if (!TextUtils.isEmpty(address)) {
                activity.tv_phone_num.setText(address);
            }

            List<List<PhoneTelDate>> appoint = data.getAppoint();
            // The size of the outer list becomes pageCount before showDatePages receives those
            // same lists.
            activity.pageCount = appoint.size();
            activity.showDatePages(appoint);


        }
    }


    @Override
    public void onFailed(int i, Response response) {

    }

    @Override
    public void onStart(int i) {

    }

    @Override
    public void onFinish(int i) {

    }
}
