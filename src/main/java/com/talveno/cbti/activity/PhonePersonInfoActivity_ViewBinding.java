/*
 * Binds PhonePersonInfoActivity's name field and its sex and birth labels, then sets click
 * listeners on the sex row, the birth row and the finish button, keeping those three views. unbind
 * clears the three target fields, then detaches each listener and drops its view.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class PhonePersonInfoActivity_ViewBinding<T extends PhonePersonInfoActivity> extends BaseActivity_ViewBinding<T> {
  private View viewUserInfoSex;

  private View viewUserInfoBirth;

  private View viewFinishInfo;

  @UiThread
  public PhonePersonInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Throws an IllegalStateException naming the quoted field if the id is missing or the view has
    // another type.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_user_info_sex = Utils.findRequiredViewAsType(source, R.id.tv_user_info_sex, "field 'tv_user_info_sex'", TextView.class);
    target.tv_user_info_birth = Utils.findRequiredViewAsType(source, R.id.tv_user_info_birth, "field 'tv_user_info_birth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info_sex, "method 'onViewClicked'");
    viewUserInfoSex = view;
    view.setOnClickListener(new PhonePersonInfoViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_user_info_birth, "method 'onViewClicked'");
    viewUserInfoBirth = view;
    view.setOnClickListener(new PhonePersonInfoViewUserInfoBirthClickListener(this, target));
    // Each of the three listeners is its own object, given this binding and the target.
    view = Utils.findRequiredView(source, R.id.bt_finsh_info, "method 'onViewClicked'");
    viewFinishInfo = view;
    view.setOnClickListener(new PhonePersonInfoViewFinishInfoClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind() so the target's fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.et_name = null;
    target.tv_user_info_sex = null;
    target.tv_user_info_birth = null;

    viewUserInfoSex.setOnClickListener(null);
    viewUserInfoSex = null;
    viewUserInfoBirth.setOnClickListener(null);
    viewUserInfoBirth = null;
    viewFinishInfo.setOnClickListener(null);
    viewFinishInfo = null;
  }
}
