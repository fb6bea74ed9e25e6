/*
 * Binds MyInfoActivity's views and wires its three click areas to onViewClicked. It keeps each
 * clicked view so unbind can detach its listener and clear the fields.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;

public class MyInfoActivity_ViewBinding<T extends MyInfoActivity> extends BaseActivity_ViewBinding<T> {
  private View viewUserHead;

  private View viewUserName;

  private View viewUserPhone;

  @UiThread
  public MyInfoActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    // The avatar is both a bound field and a click target, so the raw View is kept for the
    // listener and its MyImageView cast goes to the field.
    target.iv_user_head = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'iv_user_head' and method 'onViewClicked'"), R.id.iv_user_head, "field 'iv_user_head'", MyImageView.class);
    viewUserHead = view;
    view.setOnClickListener(new MyInfoHeadClickListener(this, target));
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    // The name and phone rows are looked up only for clicks; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.ll_user_name, "method 'onViewClicked'");
    viewUserName = view;
    view.setOnClickListener(new MyInfoNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_user_phone, "method 'onViewClicked'");
    viewUserPhone = view;
    view.setOnClickListener(new MyInfoPhoneClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), and the fields below are cleared
    // through that copy.
    MyInfoActivity target = (MyInfoActivity) this.target;
    super.unbind();

    target.iv_user_head = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity.
    viewUserHead.setOnClickListener(null);
    viewUserHead = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewUserPhone.setOnClickListener(null);
    viewUserPhone = null;
  }
}
