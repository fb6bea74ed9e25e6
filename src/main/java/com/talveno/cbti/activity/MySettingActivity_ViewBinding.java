/*
 * Binds MySettingActivity's views and attaches a click listener to each of its six tappable views,
 * all of which forward to onViewClicked. Each clicked view is kept in its own field so unbind can
 * detach the listener and drop the reference. The activity's bound fields are cleared as well.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.LoadingView;

public class MySettingActivity_ViewBinding<T extends MySettingActivity> extends BaseActivity_ViewBinding<T> {
  private View viewExitLogin;

  private View viewLogout;

  private View viewYsStd;

  private View viewUseStd;

  private View viewCustomTel;

  private View viewLogoIcon;

  @UiThread
  public MySettingActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tv_app_name = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'tv_app_name'", TextView.class);
    View view;
    // The exit-login button is both a field and a click target, so the found View gets the
    // listener and its Button cast goes to the field.
    target.bt_exit_login = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_exit_login, "field 'bt_exit_login' and method 'onViewClicked'"), R.id.bt_exit_login, "field 'bt_exit_login'", Button.class);
    viewExitLogin = view;
    view.setOnClickListener(new MySettingExitLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'onViewClicked'");
    // btn_logout is declared as a plain View, so it is assigned without a cast.
    target.btn_logout = view;
    viewLogout = view;
    view.setOnClickListener(new MySettingLogoutViewClickListener(this, target));
    // The loading view is bound only as a field and gets no listener.
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    // The remaining four views, the logo image among them, are found only to take clicks and have
    // no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_ys_std, "method 'onViewClicked'");
    viewYsStd = view;
    view.setOnClickListener(new MySettingYsStdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_use_std, "method 'onViewClicked'");
    viewUseStd = view;
    view.setOnClickListener(new MySettingUseStdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_custom_tel, "method 'onViewClicked'");
    viewCustomTel = view;
    view.setOnClickListener(new MySettingCustomTelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_logo_icon, "method 'onViewClicked'");
    viewLogoIcon = view;
    view.setOnClickListener(new MySettingLogoIconClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copied before super.unbind(), and the fields below are cleared through this local reference.
    MySettingActivity target = (MySettingActivity) this.target;
    super.unbind();

    target.tv_app_name = null;
    target.bt_exit_login = null;
    target.btn_logout = null;
    target.loading_view = null;

    // Every stored view drops its listener before its reference is cleared.
    viewExitLogin.setOnClickListener(null);
    viewExitLogin = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewYsStd.setOnClickListener(null);
    viewYsStd = null;
    viewUseStd.setOnClickListener(null);
    viewUseStd = null;
    viewCustomTel.setOnClickListener(null);
    viewCustomTel = null;
    viewLogoIcon.setOnClickListener(null);
    viewLogoIcon = null;
  }
}
