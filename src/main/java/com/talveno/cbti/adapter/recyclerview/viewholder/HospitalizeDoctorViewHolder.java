/*
 * Drives the three service entries of a doctor card that is not a RecyclerView holder. The
 * constructor binds the card's views and stores the context, setDoctorModel supplies the data, and
 * onClickView decides where each tap leads. Each branch reads the matching sub-model of the
 * current DoctorAskMyDoctorModel and checks its isopen flag; a closed service shows a centered
 * warning toast. Until setDoctorModel is called, taps on the phone and offline entries do nothing.
 * A tap on the tuwen entry by a user who is not logged in still starts login.
 */
package com.talveno.cbti.adapter.recyclerview.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.badgeview.BGABadgeImageView;
import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.PhoneOrderDescActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.model.DoctorAskAppointContentModel;
import com.talveno.cbti.model.DoctorAskMyDoctorModel;
import com.talveno.cbti.model.DoctorAskVisitContentModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.activity.JumpActivity;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.imageview.MyImageView;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;

public class HospitalizeDoctorViewHolder {
    private static final String TAG = "HospitalizeDoctorViewHo";
    @BindView(R.id.btn_doctor_click)
    View btnDoctorClick;
    @BindView(R.id.hospitalize_img_head)
    MyImageView hospitalizeImgHead;
    @BindView(R.id.hospitalize_tv_name)
    TextView hospitalizeTvName;
    @BindView(R.id.hospitalize_tv_title)
    TextView hospitalizeTvTitle;
    @BindView(R.id.hospitalize_tv_hospital)
    TextView hospitalizeTvHospital;
    @BindView(R.id.tv_tuwen)
    BGABadgeTextView tvTuwen;
    @BindView(R.id.tv_phone)
    BGABadgeTextView tv_phone;
    @BindView(R.id.iv_xianxia)
    BGABadgeImageView iv_xianxia;
    @BindView(R.id.tv_tuwen_count)
    TextView tvTuwenCount;
    @BindView(R.id.tv_phone_count)
    TextView tvPhoneCount;
    @BindView(R.id.tv_xianxia)
    TextView tvXianxia;
    @BindView(R.id.tv_xianxia_count)
    TextView tvXianxiaCount;

    @BindView(R.id.tuwen_click)
    View tuwen_click;

    @BindView(R.id.phone_click)
    View phone_click;

    @BindView(R.id.xianxia_click)
    View xianxia_click;
    /**
     * Used for every toast, intent and activity start in onClickView.
     */
    private Context context;
    /**
     * Null until setDoctorModel is called; onClickView reads whichever model was set most
     * recently.
     */
    private DoctorAskMyDoctorModel doctorModel;

    public void setDoctorModel(DoctorAskMyDoctorModel doctorModel) {
        this.doctorModel = doctorModel;
    }

    /**
     * ButterKnife.bind fills the annotated fields and hooks the three click views to onClickView,
     * so view must contain every bound id.
     */
    public HospitalizeDoctorViewHolder(View view, Context context) {
        ButterKnife.bind(this, view);
        this.context = context;
    }

    @OnClick({R.id.tuwen_click, R.id.phone_click, R.id.xianxia_click})
    public void onClickView(View view) {
        // Only the tuwen branch assigns this; the phone branch builds its own intent.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.phone_click:
                if (doctorModel != null) {
                    DoctorAskAppointContentModel appointModel = doctorModel.getIsappoint();
                    // A non-empty tip sends the user to PhoneOrderDescActivity with the
                    // appointment's busid instead of starting the consult. A null or empty tip
                    // starts the consult with type 1.
                    if ("Y".equals(appointModel.getIsopen())) {
                        String tip = appointModel.getTipconent();
                        if (TextUtils.isEmpty(tip)) {
                            DoctorInfoActivity.startConsult(context, null, null, 1, doctorModel.getName(), doctorModel.getDoctorid());
                        } else {
                            CommentUtil.showSingleToast(context, "进入电话预约详情");
                            Intent intent1 = new Intent(context, PhoneOrderDescActivity.class);
                            intent1.putExtra("busid", appointModel.getBusid());
                            context.startActivity(intent1);
                        }
                    } else {
                        xyz.bboylin.universaltoast.UniversalToast.makeText(context, "医生暂未开通该服务", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
                    }

                }
                break;
            case R.id.tuwen_click:
                // Login is checked before the model, so a user who is not logged in is sent to
                // login even when no model is set or the service is closed.
                if ("Y".equals(App.getUserData().getIslogin())) {
                    if (doctorModel != null) {

                        if ("Y".equals(doctorModel.getIsimgtext().getIsopen())) {
                            intent = new Intent();
                            // The chat activity gets the doctor's key as targetId and the public
                            // name field as title. Then an event tagged
                            // startPrivateChat_pay_finish is posted on the default EventBus.
                            intent.putExtra("targetId", doctorModel.getDoctorkey());
                            intent.putExtra("title", doctorModel.name);
                            intent.setClass(context, JumpActivity.class);
                            context.startActivity(intent);
                            EventBus.getDefault().post(new EventBusModel("startPrivateChat_pay_finish", ""));
                        } else {
                            xyz.bboylin.universaltoast.UniversalToast.makeText(context, "医生暂未开通该服务", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
                        }

                    }
                } else {
                    LoginUtil.login(context, "10", false);
                }
                break;
            case R.id.xianxia_click:
                if (doctorModel != null) {
                    DoctorAskVisitContentModel offlineModel = doctorModel.getIsvisit();
                    if ("Y".equals(offlineModel.getIsopen())) {
                        String tip = offlineModel.getTipconent();
                        // Type 2 here, against 1 for phone, is the only difference in the
                        // startConsult call. A non-empty tip only shows a toast and opens nothing.
                        if (TextUtils.isEmpty(tip)) {
                            DoctorInfoActivity.startConsult(context, null, null, 2, doctorModel.getName(), doctorModel.getDoctorid());
                        } else {
                            CommentUtil.showSingleToast(context, "进入线下咨询");
                        }

                    } else {
                        xyz.bboylin.universaltoast.UniversalToast.makeText(context, "医生暂未开通该服务", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
                    }
                }
                break;
            default:
        }
    }


}
