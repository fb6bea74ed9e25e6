/*
 * Privilege item handler that opens BuyVipActivity for every tapped item; the position is ignored,
 * so all rows lead to the same purchase screen.
 */
package com.talveno.cbti.activity;

import android.content.Intent;

import com.talveno.cbti.adapter.recyclerview.DoctorPrivilegeAdapter;

/**
 * 服务项点击
 */
class PrivilegeBuyVipHandler implements DoctorPrivilegeAdapter.PrivilegeItemClickListener {
  private final DoctorInfoActivity activity;

  PrivilegeBuyVipHandler(DoctorInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position) {
    Intent intent = new Intent(activity, BuyVipActivity.class);
    activity.startActivity(intent);
  }
}
