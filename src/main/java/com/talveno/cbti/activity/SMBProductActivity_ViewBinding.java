/*
 * Binds SMBProductActivity's product grid and refresh layout into the target's fields. Each lookup
 * throws an IllegalStateException naming the field if the view is missing or has another type.
 * unbind releases the base binding first, using a local copy of the target, then clears both
 * fields.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class SMBProductActivity_ViewBinding<T extends SMBProductActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SMBProductActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.marketSmbGrid = Utils.findRequiredViewAsType(source, R.id.market_smb_grid, "field 'marketSmbGrid'", GridView.class);
    target.marketSmbTrefresh = Utils.findRequiredViewAsType(source, R.id.market_smb_trefresh, "field 'marketSmbTrefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.marketSmbGrid = null;
    target.marketSmbTrefresh = null;
  }
}
