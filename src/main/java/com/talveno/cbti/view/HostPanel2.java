package com.talveno.cbti.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.LiveDoctorModel;
import com.talveno.cbti.MVP.model.LiveMemberInfo;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.LiveDoctorAdapter;
import com.talveno.cbti.view.imageview.MyImageView;

import java.util.List;

/**
 * Fills this panel from one member's details, or shows an empty-state view when there is no
 * member. setData is the single entry point. It chooses which of the two areas is visible, loads
 * the avatar, sets the text fields, rebuilds the list from the member's detail entries and sets
 * the follow label.
 */
public class HostPanel2 extends LinearLayout {

    /**
     * This is the only constructor, and init binds the views here, before setData can use them.
     */
    public HostPanel2(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    @BindView(R.id.live_room_doctor_img)
    MyImageView liveRoomDoctorImg;
    @BindView(R.id.live_room_doctor_name)
    TextView liveRoomDoctorName;
    @BindView(R.id.live_room_doctor_power)
    TextView liveRoomDoctorPower;
    @BindView(R.id.live_room_doctor_hospital)
    TextView liveRoomDoctorHospital;
    @BindView(R.id.live_room_doctor_f_click)
    TextView liveRoomDoctorFClick;
    @BindView(R.id.live_room_doctor_have)
    LinearLayout liveRoomDoctorHave;
    @BindView(R.id.live_room_doctor_no)
    TextView liveRoomDoctorNo;
    @BindView(R.id.live_room_doctor_rcy)
    RecyclerView liveRoomDoctorRcy;

    /**
     * These values are copied from the last non-null data passed to setData; a null call leaves
     * them unchanged.
     */
    private String memberId;
    private String isFollow;

    private void init(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_host_panel2, this);
        // inflate with a parent returns that parent, so the binding is done against this panel
        // itself.
        ButterKnife.bind(this, view);
    }

    public void setData(LiveMemberInfo liveMemberInfo) {
        // A null info shows only the empty-state view and leaves the other views as they were.
        if (liveMemberInfo == null) {
            liveRoomDoctorHave.setVisibility(GONE);
            liveRoomDoctorNo.setVisibility(VISIBLE);
        } else {
            liveRoomDoctorHave.setVisibility(VISIBLE);
            liveRoomDoctorNo.setVisibility(GONE);
            memberId = liveMemberInfo.memberid;
            isFollow = liveMemberInfo.isfollow;
            com.bumptech.glide.Glide.with(getContext()).load(liveMemberInfo.avatar).into(liveRoomDoctorImg);
            liveRoomDoctorName.setText(liveMemberInfo.name);
            liveRoomDoctorPower.setText(liveMemberInfo.position);
            liveRoomDoctorHospital.setText(liveMemberInfo.hospital);
            List<LiveDoctorModel> liveDoctorModelList = liveMemberInfo.detail;
            setupDoctorList(liveDoctorModelList);
            // isfollow must be non-null here. "1" shows the followed label, and any other value
            // shows the follow label.
            if (liveMemberInfo.isfollow.equals("1")) {
                liveRoomDoctorFClick.setText("已关注");
            } else {
                liveRoomDoctorFClick.setText("关注");
            }
        }
    }

    /**
     * Each call creates a new vertical layout manager and adapter, replacing what the list showed,
     * so items from repeated calls never pile up.
     */
    private void setupDoctorList(List<LiveDoctorModel> list) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        liveRoomDoctorRcy.setLayoutManager(manager);
        LiveDoctorAdapter liveDoctorAdapter = new LiveDoctorAdapter(getContext(), list);
        liveRoomDoctorRcy.setAdapter(liveDoctorAdapter);

    }
}
