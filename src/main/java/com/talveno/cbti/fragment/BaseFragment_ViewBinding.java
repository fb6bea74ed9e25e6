/*
 * Binds the optional title bar into a BaseFragment and clears it again on unbind. Subclass
 * bindings such as ActiveMessageFragment_ViewBinding call this constructor first and this unbind
 * from theirs. findOptionalViewAsType leaves my_titlebar null when the layout lacks that id, which
 * the fragment's title helpers check for.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.titlebar.TitleBarView;

public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.my_titlebar = Utils.findOptionalViewAsType(source, R.id.my_titlebar, "field 'my_titlebar'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_titlebar = null;

    this.target = null;
  }
}
