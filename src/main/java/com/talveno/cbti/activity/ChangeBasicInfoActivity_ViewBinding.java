/*
 * Binds ChangeBasicInfoActivity's EditText and notice TextView to the views with ids edit_text and
 * tv_notice after the base binding. unbind nulls both fields after the base unbind so the activity
 * drops its view references.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class ChangeBasicInfoActivity_ViewBinding<T extends ChangeBasicInfoActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ChangeBasicInfoActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.editText = null;
    target.tvNotice = null;
  }
}
