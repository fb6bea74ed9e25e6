/*
 * Binds the seven views of a market grid row to the matching ViewHolder fields by resource id, and
 * nulls them again on unbind. Each lookup casts the found view to its field's type. The target is
 * cleared last, so the binding can be undone only once.
 */
package com.talveno.cbti.adapter.gridview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class DiscoverMarketJpAdapter$ViewHolder_ViewBinding<T extends DiscoverMarketJpAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DiscoverMarketJpAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, naming the field.
    target.itemMarketGridImg = Utils.findRequiredViewAsType(source, R.id.item_market_grid_img, "field 'itemMarketGridImg'", ImageView.class);
    target.itemMarketGridName = Utils.findRequiredViewAsType(source, R.id.item_market_grid_name, "field 'itemMarketGridName'", TextView.class);
    target.itemMarketGridZText = Utils.findRequiredViewAsType(source, R.id.item_market_grid_z_text, "field 'itemMarketGridZText'", TextView.class);
    target.itemMarketGridZ = Utils.findRequiredViewAsType(source, R.id.item_market_grid_z, "field 'itemMarketGridZ'", LinearLayout.class);
    target.itemMarketGridJia = Utils.findRequiredViewAsType(source, R.id.item_market_grid_jia, "field 'itemMarketGridJia'", TextView.class);
    target.itemMarketGridQianText = Utils.findRequiredViewAsType(source, R.id.item_market_grid_qian_text, "field 'itemMarketGridQianText'", TextView.class);
    target.itemMarketGridQian = Utils.findRequiredViewAsType(source, R.id.item_market_grid_qian, "field 'itemMarketGridQian'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard rejects an unbind after the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMarketGridImg = null;
    target.itemMarketGridName = null;
    target.itemMarketGridZText = null;
    target.itemMarketGridZ = null;
    target.itemMarketGridJia = null;
    target.itemMarketGridQianText = null;
    target.itemMarketGridQian = null;

    // Dropping the target here is what arms the guard above against a repeat call.
    this.target = null;
  }
}
