/*
 * Binds one doctor entry into a list row. Besides photo, title, hospital and name, the row has
 * three service slots, each either priced and enabled or disabled with a fixed label. Everything
 * is set in bindData from the DoctorInfoModel. The constructor must run first, since
 * ButterKnife.bind fills the view fields that bindData writes. Unlike DoctorItemViewHolder, this
 * holder does not add children to the flow layout.
 */
package com.talveno.cbti.adapter.recyclerview.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talveno.cbti.R;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.view.flowlayout.FlowLayout;
import com.talveno.cbti.view.imageview.MyImageView;

public class HospitalizeDoctorItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_tuwen)
    TextView tv_tuwen;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_xianxia)
    TextView tv_xianxia;

    @BindView(R.id.myImageview)
    public MyImageView myImageview;
    @BindView(R.id.tv_doctor_name)
    public TextView tv_doctor_name;
    @BindView(R.id.tv_doctor_tag)
    public TextView tv_doctor_tag;
    @BindView(R.id.tv_doctor_title)
    public TextView tv_doctor_title;
    @BindView(R.id.tv_doctor_hospital)
    public TextView tv_doctor_hospital;
    @BindView(R.id.flowlayout)
    public FlowLayout flowlayout;
    @BindView(R.id.tv_line)
    public TextView tv_line;

    public HospitalizeDoctorItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, DoctorInfoModel doctorInfoModel) {
        // Called on every bind, before any other view is set.
        flowlayout.setHeightStatus(1);
        String picUrl = doctorInfoModel.getPic();
        if (!TextUtils.isEmpty(picUrl)) {
            // error() makes a failed load show the same default icon used when the URL is empty.
            Glide.with(context).load(picUrl).error(R.drawable.doctor_icon).into(myImageview);
        } else {
            myImageview.setImageResource(R.drawable.doctor_icon);
        }
        String doctortitle = doctorInfoModel.getPostitle();
        // Title, hospital and name are overwritten when non-empty. Empty values clear the
        // recycled row's old text.
        if (!TextUtils.isEmpty(doctortitle)) {
            tv_doctor_title.setText(doctortitle);
        } else {
            tv_doctor_title.setText("");
        }
        String hospital = doctorInfoModel.getHospital();
        if (!TextUtils.isEmpty(hospital)) {
            tv_doctor_hospital.setText(hospital);
        } else {
            tv_doctor_hospital.setText("");
        }

        // The flag check is null-safe. Non-main rows get a fixed dark name color, so a recycled
        // row never keeps the purple color of a main doctor.
        if ("Y".equals(doctorInfoModel.getIsmain())) {//主治医生
            tv_doctor_tag.setVisibility(View.VISIBLE);
            tv_doctor_name.setTextColor(context.getResources().getColor(R.color.doctor_info_purple_text_color));
        } else {
            tv_doctor_tag.setVisibility(View.GONE);
            tv_doctor_name.setTextColor(Color.parseColor("#180C42"));

        }
        String doctorName = doctorInfoModel.getName();
        if (!TextUtils.isEmpty(doctorName)) {
            tv_doctor_name.setText(doctorName);
        } else {
            tv_doctor_name.setText("");
        }
        //图文
        if ("Y".equals(doctorInfoModel.getIsimgtext())) {
            tv_tuwen.setEnabled(true);
            tv_tuwen.setTextSize(14);
            // An enabled slot shows its price after a currency sign at 14 sp, so a price of 30
            // gives "¥ 30". A disabled slot falls back to its fixed label at 12 sp.
            tv_tuwen.setText(new StringBuilder().append("¥ ").append(doctorInfoModel.getImgtextpocket()).toString());
        } else {
            // Enabled state, text size and text are reset in both branches, so a recycled row
            // carries none of them over from the previous doctor.
            tv_tuwen.setEnabled(false);
            tv_tuwen.setTextSize(12);
            tv_tuwen.setText("图文咨询");
        }
        //电话
        if ("Y".equals(doctorInfoModel.getIsappoint())) {
            tv_phone.setEnabled(true);
            tv_phone.setTextSize(14);
            // The three slot blocks differ only in the flag and price getters they read and in
            // their fallback labels.
            tv_phone.setText(new StringBuilder().append("¥ ").append(doctorInfoModel.getAppointpocket()).toString());
        } else {
            tv_phone.setEnabled(false);
            tv_phone.setTextSize(12);
            tv_phone.setText("电话咨询");
        }
        //线下
        if ("Y".equals(doctorInfoModel.getIsvisit())) {
            tv_xianxia.setEnabled(true);
            tv_xianxia.setTextSize(14);
            tv_xianxia.setText(new StringBuilder().append("¥ ").append(doctorInfoModel.getVisitpocket()).toString());
        } else {
            tv_xianxia.setEnabled(false);
            tv_xianxia.setTextSize(12);
            tv_xianxia.setText("线下咨询");
        }
    }

}
