/*
 * Binds the RecyclerView and TwinklingRefreshLayout of a GoodListActivity by id, each required to
 * exist with the right type, and nulls both after the base unbind.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class GoodListActivity_ViewBinding<T extends GoodListActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public GoodListActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.goodListRcy = Utils.findRequiredViewAsType(source, R.id.good_list_rcy, "field 'goodListRcy'", RecyclerView.class);
    target.goodListTrefresh = Utils.findRequiredViewAsType(source, R.id.good_list_trefresh, "field 'goodListTrefresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Saved before super.unbind() so both fields can still be cleared.
    T target = this.target;
    super.unbind();

    target.goodListRcy = null;
    target.goodListTrefresh = null;
  }
}
