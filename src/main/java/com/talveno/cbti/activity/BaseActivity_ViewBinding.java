/*
 * ButterKnife binding for BaseActivity's optional views. The constructor looks up each id in the
 * source view and stores what it finds, and unbind() clears every field. Subclass bindings call
 * this constructor first and this unbind() from their own.
 */
package com.talveno.cbti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent, so custom layouts bind without an
    // error; a view that is found is still type-checked.
    target.view_stub_title_bar = Utils.findOptionalViewAsType(source, R.id.view_stub_title_bar, "field 'view_stub_title_bar'", ViewStub.class);
    target.loadingNodataShowBase = Utils.findOptionalViewAsType(source, R.id.loading_nodata_show_base, "field 'loadingNodataShowBase'", TextView.class);
    target.loadingImgShowBase = Utils.findOptionalViewAsType(source, R.id.loading_img_show_base, "field 'loadingImgShowBase'", ImageView.class);
    target.loadingTextShowBase = Utils.findOptionalViewAsType(source, R.id.loading_text_show_base, "field 'loadingTextShowBase'", TextView.class);
    target.mainFrNoDataClickBase = Utils.findOptionalViewAsType(source, R.id.main_fr_no_data_click_base, "field 'mainFrNoDataClickBase'", TextView.class);
    target.noDataShowBase = Utils.findOptionalViewAsType(source, R.id.no_data_show_base, "field 'noDataShowBase'", LinearLayout.class);
    // A plain lookup with no cast, because the field is a View.
    target.mainBaseBg = source.findViewById(R.id.main_base_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view_stub_title_bar = null;
    target.loadingNodataShowBase = null;
    target.loadingImgShowBase = null;
    target.loadingTextShowBase = null;
    target.mainFrNoDataClickBase = null;
    target.noDataShowBase = null;
    target.mainBaseBg = null;

    this.target = null;
  }
}
