/*
 * Fills the doctor profile screen from a DoctorInfoData response: header texts and avatar, the
 * service and privilege adapters, bookable dates, sleep course videos and the service place line.
 * Nothing happens unless the code is "200"; start, failure and finish events are ignored, so the
 * screen keeps whatever it showed before.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.R;
import com.talveno.cbti.model.DocInfo;
import com.talveno.cbti.model.DoctorDate;
import com.talveno.cbti.model.DoctorInfoData;
import com.talveno.cbti.model.DoctorVideoInfo;
import com.talveno.cbti.utils.http.Callback;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

/**
 * 医生信息回调
 */
class DoctorInfoCallback implements Callback {
  private final DoctorInfoActivity activity;

  DoctorInfoCallback(DoctorInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(int what) {

  }

  @Override
  public void onSucceed(String result, String code, Object data) {
    handleDoctorInfo(result, code, (DoctorInfoData) data);
  }

  public void handleDoctorInfo(String result, String code, DoctorInfoData data) {
    if (code.equals("200")) {
      DocInfo info = data.getInfo();
      // The avatar falls back to the doctor_icon drawable when the picture fails to load.
      com.bumptech.glide.Glide.with(activity)
          .load(info.getPic())
          .error(R.drawable.doctor_icon)
          .into(activity.iv_doctor_avatar);
      activity.tv_post_title.setText(info.getPostitle());
      activity.tv_name.setText(info.getName());
      activity.tv_title.setText(info.getName());
      activity.tv_hospital.setText(info.getHospital());
      activity.tv_doctor_desc.setTextAndRelayout(info.getPer_intro());
      // userId holds the doctor's name; PrivilegeClickHandler passes it as the chat title.
      activity.userId = info.getName();
      //设置权益
      activity.serviceAdapter.setInquiries(data.getInquiry());
      activity.privilegeAdapter.setPrivileges(data.getPrivilege());

      // 可预约日期
      List<DoctorDate> doctorDates = info.getSection();
      activity.applyScheduleAvailability(doctorDates);

      // 睡眠课程
      List<DoctorVideoInfo> videos = data.getVideos();
      // An empty standard Java list prints as "[]", so this branch runs when at least one video
      // exists; otherwise the course title is hidden and null is passed instead of the list.
      if (!videos.toString().equals("[]")) {
        activity.tv_sleep_course_title.setVisibility(View.VISIBLE);
        activity.showSleepCourses(videos, info.getName());
      } else {
        activity.tv_sleep_course_title.setVisibility(View.GONE);
        activity.showSleepCourses(null, info.getName());
      }

      // 提供服务地点
      String servicedesc = data.getServicedesc();
      // A null or empty description hides the place line instead of showing a blank row.
      if (!TextUtils.isEmpty(servicedesc)) {
        activity.tv_doctor_place.setVisibility(View.VISIBLE);
        activity.tv_doctor_place.setText(servicedesc);
      } else {
        activity.tv_doctor_place.setVisibility(View.GONE);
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
