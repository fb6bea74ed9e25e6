/*
 * Binds ChangePhoneActivity's view fields by id and connects its click handlers, in the pattern of
 * ButterKnife binding classes. The constructor assigns each field through Utils, which fails on a
 * required view that is missing. It also keeps the OK button and close icon views so unbind can
 * detach their listeners. unbind calls super.unbind, clears every bound field on the target, then
 * removes both click listeners and drops the stored views.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.CountDownTextView;
import com.talveno.cbti.view.PhoneEditText;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Held only so unbind can remove the click listeners set on these two views.
     */
    private View okButtonView,closeButtonView;

    @UiThread
    public ChangePhoneActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.tv_count_down = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tv_count_down'", CountDownTextView.class);
        target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", PhoneEditText.class);
        target.et_validate_code = Utils.findRequiredViewAsType(source, R.id.et_validate_code, "field 'et_validate_code'", EditText.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", ConstraintLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.divider_phone = Utils.findRequiredView(source, R.id.divider_phone, "field 'divider_phone'");
        target.divider_validate_code = Utils.findRequiredView(source, R.id.divider_validate_code, "field 'divider_validate_code'");
        // btn_ok is looked up once as a plain View and then cast to Button for the field. The same
        // View gets the click listener, so the field and the listener refer to one view.
        View view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
        target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
        okButtonView=view;
        // The OK click and the close click go through separate action objects, each given both
        // this binding and the target.
        view.setOnClickListener(new ChangePhoneClickAction(this,target));
        // iv_close has no field on the activity. It is looked up only to attach its listener.
        closeButtonView = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeButtonView.setOnClickListener(new ChangePhoneTapAction(this,target));
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind, so its fields can still be cleared
        // afterwards even if the base class releases its own reference.
        ChangePhoneActivity target = this.target;

        super.unbind();
        target.tv_count_down = null;
        target.et_tel = null;
        target.et_validate_code = null;
        target.body = null;
        target.tv_title = null;
        target.divider_phone = null;
        target.divider_validate_code = null;
        target.btn_ok = null;
        okButtonView.setOnClickListener(null);
        okButtonView = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView=null;
    }
}
