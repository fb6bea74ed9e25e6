/*
 * Binds ChangeNameActivity's EditText to the view with id edit_text after the base binding. unbind
 * nulls the field after the base unbind.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class ChangeNameActivity_ViewBinding<T extends ChangeNameActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ChangeNameActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.editText = null;
  }
}
