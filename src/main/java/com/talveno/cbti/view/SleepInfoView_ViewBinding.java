/*
 * Fills SleepInfoView's title and content fields with the views carrying those ids under source,
 * and nulls them again on unbind. Utils.findRequiredViewAsType throws when a view is missing or
 * has the wrong type. Because target is cleared, a second unbind throws IllegalStateException.
 */
package com.talveno.cbti.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class SleepInfoView_ViewBinding<T extends SleepInfoView> implements Unbinder {
  protected T target;

  @UiThread
  public SleepInfoView_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_content = null;

    this.target = null;
  }
}
