/*
 * Dispatches a tap on a doctor service item by its inquiry type: imgtext opens a chat via
 * JumpActivity, appoint and visit hand off to the activity's phone and visit consults, and revisit
 * loads revisit doctors through the view model. Types other than these four do nothing.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.talveno.cbti.App.App;
import com.talveno.cbti.adapter.recyclerview.DoctorPrivilegeAdapter;
import com.talveno.cbti.model.DoctorInfoData;
import com.talveno.cbti.packagelv.activity.JumpActivity;
import com.talveno.cbti.utils.LoginUtil;

/**
 * 服务项点击
 */
class PrivilegeClickHandler implements DoctorPrivilegeAdapter.PrivilegeItemClickListener {
  private final DoctorInfoActivity activity;

  PrivilegeClickHandler(DoctorInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position) {
    DoctorInfoData.Inquiry entity = activity.serviceAdapter.getInquiry(position);
    // The constant-first comparison treats a null status as not open; such items only show the
    // warning toast.
    if (!"Y".equals(entity.status)) {
      xyz.bboylin.universaltoast.UniversalToast.makeText(activity, "医生暂未开通该服务", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
      return;
    }
    if ("imgtext".equals(entity.type)) {
      // Chat and revisit require the stored login flag to be "Y"; otherwise LoginUtil.login runs
      // with that path's own code.
      if ("Y".equals(App.getUserData().getIslogin())) {
        Intent intent = new Intent();
        // The doctor's unique id becomes targetId and the name kept in userId becomes the title.
        intent.putExtra("targetId", entity.extra.doctorunquid);
        intent.putExtra("title", activity.userId);
        intent.setClass(activity, JumpActivity.class);
        activity.startActivity(intent);
      } else {
        LoginUtil.login(activity, "4",false);
      }
    } else if ("appoint".equals(entity.type)) {
      activity.startPhoneConsult(entity);
    } else if ("visit".equals(entity.type)) {
      activity.startVisitConsult(entity);
    } else if ("revisit".equals(entity.type)) {
      if ("Y".equals(App.getUserData().getIslogin())) {
        activity.viewModel.loadDoctors();
      } else {
        LoginUtil.login(activity, "36",false);
      }
    }
  }
}
