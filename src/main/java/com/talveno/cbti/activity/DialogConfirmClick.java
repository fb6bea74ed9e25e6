/*
 * Confirm button of the doctor dialog: opens the user agreement screen, tagged as coming from
 * DoctorInfoActivity, then lets the DialogCallback decide whether the dialog closes.
 */
package com.talveno.cbti.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * 弹窗确定点击
 */
final class DialogConfirmClick implements View.OnClickListener {
  private final Dialog dialog;
  private final Context context;
  private final DoctorInfoActivity.DialogCallback listener;

  DialogConfirmClick(Context context, DoctorInfoActivity.DialogCallback listener, Dialog dialog) {
    this.context = context;
    this.listener = listener;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // 跳转协议
    Intent intent = new Intent(context, UserAgreeActivity.class);
    intent.putExtra("comefrom", "DoctorInfoActivity");
    context.startActivity(intent);

    // 监听确定事件
    boolean isRealConfirm = listener != null ? listener.confirm(dialog) : false;
    // Only a true answer dismisses; a null listener counts as false, so the dialog stays open.
    // RevisitConfirmListener, for example, returns true after storing the dialog as pendingDialog.
    if (isRealConfirm) {
      dialog.dismiss();
    }
  }
}
