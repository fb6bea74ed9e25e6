/*
 * ButterKnife binding for AppointmentWebViewActivity. The constructor first runs the base optional
 * bindings and then requires the appointment_webview view as a WebView, failing if it is absent.
 * unbind() clears the base fields first and then the WebView field.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.tencent.smtt.sdk.WebView;

public class AppointmentWebViewActivity_ViewBinding<T extends AppointmentWebViewActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public AppointmentWebViewActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.appointmentWebvew = Utils.findRequiredViewAsType(source, R.id.appointment_webview, "field 'appointmentWebvew'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.appointmentWebvew = null;
  }
}
