/*
 * Binds LoginActivity's annotated fields to views found under source, and routes clicks on four
 * views to the activity's single onClick, which tells them apart by id. The required lookups fail
 * while binding if an id is missing or its view has the wrong type. Clickable views are kept in
 * fields so that unbind can detach their listeners and null every reference.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.CountDownTextView;
import com.talveno.cbti.view.PhoneEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
  private View btnOkView;
  private View agreementLink2View;
  private View closeView;
  private View agreementLinkView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, 
        "field 'tv_count_down'", CountDownTextView.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", 
        PhoneEditText.class);
    target.et_validate_code = Utils.findRequiredViewAsType(source, R.id.et_validate_code, 
        "field 'et_validate_code'", EditText.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", 
        ConstraintLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", 
        TextView.class);
    target.divider_phone = Utils.findRequiredView(source, R.id.divider_phone, 
        "field 'divider_phone'");
    target.divider_validate_code = Utils.findRequiredView(source, R.id.divider_validate_code, 
        "field 'divider_validate_code'");
    // btn_ok serves as both a field and a click source, so it is looked up once and then cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    // The debouncing listener drops rapid repeat clicks and forwards the others to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The link and close views only take clicks and have no activity field; they are kept here
    // just so unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.tv_agreement_link2, "method 'onClick'");
    agreementLink2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_link, "method 'onClick'");
    agreementLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Target is read into a local first so it is still available after super.unbind() does its own
    // teardown.
    T target = this.target;
    super.unbind();

    target.tv_count_down = null;
    target.et_tel = null;
    target.et_validate_code = null;
    target.body = null;
    target.tv_title = null;
    target.divider_phone = null;
    target.divider_validate_code = null;
    target.btn_ok = null;

    // Detaching listeners before dropping the views means no retained view can call back into the
    // activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    agreementLink2View.setOnClickListener(null);
    agreementLink2View = null;
    closeView.setOnClickListener(null);
    closeView = null;
    agreementLinkView.setOnClickListener(null);
    agreementLinkView = null;
  }
}
