/*
 * Binds the doctor, price, phone and appointment data of PhoneCallActivity from a PhoneDateData
 * reply. On code "200" it loads the doctor's picture and text fields, builds the appointment pager
 * from the nested appoint lists and joins the notice lines into one text block. Other codes and
 * failures change nothing.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.PhoneDateData;
import com.talveno.cbti.model.PhoneOrderDoctor;
import com.talveno.cbti.model.PhoneTelDate;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.common_lib.CommentUtil;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * 获得医生详情回调
 */
class PhoneCallDoctorInfoCallback implements Callback {

    final PhoneCallActivity activity;

    PhoneCallDoctorInfoCallback(PhoneCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(String result, String code, Object data) {
        bindDoctorInfo(result, code, (PhoneDateData)data);

    }

    @Override
    public void onFailed(int what, Response response) {

    }

    @Override
    public void onFinish(int what) {

    }

    //绑定 订单 页面数据
    public void bindDoctorInfo(String result, String code, PhoneDateData data){
        if(code.equals("200")){
            // On "200" data and its doctor must be non-null, or the steps below throw.
            Logger.i(data.toString(), new Object[0]);
            PhoneOrderDoctor doctor = data. getDoctor();
            //头像
            String pic = doctor.getPic();
            Glide.with(activity). load(pic). into(activity.iv_doc_icon);
            //名称
            activity.phoneNumber = doctor.getName();
            activity.tv_doc_name.setText(activity.phoneNumber);
            //职务
            String postitle = doctor.getPostitle();
            activity.tv_doc_postitle.setText(postitle);
            //医院
            String hospital = doctor.getHospital();
            activity.tv_doc_hospital.setText(hospital);
            //价格
            String price = doctor.getPrice();
            if(!TextUtils. isEmpty(price)){
                // Formats the price through the pocket_price string resource, and an empty price
                // leaves the view unchanged.
                activity.tv_price.setText(activity.getString(R.string.pocket_price, price));
            }


            //价格说明
            String remarkname = doctor.getRemarkname();
            String remark = doctor.getRemark();
            // The price_remark text is set only when both the remark name and the remark are
            // non-empty.
            if(!TextUtils. isEmpty(remarkname) && !TextUtils. isEmpty(remark)){
                activity.tv_price_remark.setText(activity.getString(R.string.price_remark, remarkname, remark));
            }
            String mobile = data.getMobile();
            if(!TextUtils. isEmpty(mobile)){
                activity.tv_phone_num.setText(mobile);
            }

            // appoint must be non-null. pageCount is set to its number of inner lists before
            // setupViewPager receives them.
            List<List<PhoneTelDate>> appoint = data. getAppoint();


            activity. pageCount = appoint.size();
            activity.setupViewPager(appoint);


            //预约须知
            List<String> notice = data.getNotice();
            StringBuilder res= new StringBuilder();
            // Lines are joined with newlines and none comes before the first, so ["A","B"] gives
            // "A\nB". When CommentUtil.isEmpty reports the list as empty, the view is set to an
            // empty string.
            if (!CommentUtil. isEmpty(notice)) {
                for (int i =0; i < notice.size(); i++) {
                    if (i == 0) {
                        res.append(notice.get(i));
                    }else {
                        res.append("\n").append(notice.get(i));
                    }

                }

            }

            activity.tv_yyxz.setText(res.toString());

        }
    }
}
