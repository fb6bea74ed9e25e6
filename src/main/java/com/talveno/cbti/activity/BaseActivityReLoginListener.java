/*
 * Click listener that passes the owning BaseActivity to LoginUtil.reLogin, so each tap runs that
 * call with this activity as its argument.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.utils.LoginUtil;

class BaseActivityReLoginListener implements View.OnClickListener {
  final BaseActivity activity;

  BaseActivityReLoginListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    LoginUtil.reLogin(this.activity);
  }
}
