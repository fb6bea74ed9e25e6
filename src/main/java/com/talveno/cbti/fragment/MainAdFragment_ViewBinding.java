/*
 * Binds MainAdFragment's ad image after the base class binding and clears that field again in
 * unbind. The target is read into a local before super.unbind() runs, so the field can still be
 * nulled afterwards.
 */
package com.talveno.cbti.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MainAdFragment_ViewBinding<T extends MainAdFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public MainAdFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.mainAdImg = Utils.findRequiredViewAsType(source, R.id.main_ad_img, "field 'mainAdImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainAdFragment target = (MainAdFragment) this.target;
    super.unbind();

    target.mainAdImg = null;
  }
}
