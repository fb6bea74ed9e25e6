/*
 * Holds the doctor, inquiry and session details captured when the contact dialog was built and, on
 * tap, closes that dialog and starts the consultation through DoctorInfoActivity.startConsult.
 */
package com.talveno.cbti.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 跳转接口
 */
final class DoctorContactClick implements View.OnClickListener {
  private final Dialog d_Dialog;
  private final Context context;
  private final String chatDocId;
  private final String name;
  private final int inquiryid;
  private final String sessionid;
  private final String productType;

  /**
   * All fields are final and fixed here, so a dialog shown for a different doctor or inquiry needs
   * a new listener.
   */
  DoctorContactClick(Dialog d_Dialog, Context context, String chatDocId, String name,
      int inquiryid, String sessionid, String productType) {
    this.d_Dialog = d_Dialog;
    this.context = context;
    this.chatDocId = chatDocId;
    this.name = name;
    this.inquiryid = inquiryid;
    this.sessionid = sessionid;
    this.productType = productType;
  }

  @Override
  public void onClick(View v) {
    d_Dialog.dismiss();
    DoctorInfoActivity.startConsult(context, chatDocId, name, inquiryid, sessionid, productType);
  }
}
