/*
 * Binds MarketActivity's market_frame field to its FrameLayout, failing if the view is missing,
 * and nulls the field on unbind.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class MarketActivity_ViewBinding<T extends MarketActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MarketActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.marketFrame = Utils.findRequiredViewAsType(source, R.id.market_frame, 
        "field 'marketFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.marketFrame = null;
  }
}
