/*
 * Binds the eight views of a market bottom-grid row to the matching ViewHolder fields by resource
 * id, and clears them again on unbind. The constructor looks up each view in the source row and
 * casts it to the field's type. Unbind nulls every field and then drops the target, so the binding
 * can be cleared only once.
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
import com.talveno.cbti.view.imageview.MyImageView;

public class DiscoverMarketBottomAdapter$ViewHolder_ViewBinding<T extends DiscoverMarketBottomAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DiscoverMarketBottomAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the row or the
    // view is of another type.
    target.itemMarketGridBottomImg = Utils.findRequiredViewAsType(source, R.id.item_market_grid_bottom_img, "field 'itemMarketGridBottomImg'", MyImageView.class);
    target.itemMarketGridBottomName = Utils.findRequiredViewAsType(source, R.id.item_market_grid_bottom_name, "field 'itemMarketGridBottomName'", TextView.class);
    target.itemMarketBottomGridZText = Utils.findRequiredViewAsType(source, R.id.item_market_bottom_grid_z_text, "field 'itemMarketBottomGridZText'", TextView.class);
    target.itemMarketBottomGridZ = Utils.findRequiredViewAsType(source, R.id.item_market_bottom_grid_z, "field 'itemMarketBottomGridZ'", LinearLayout.class);
    target.itemMarketBottomGridJia = Utils.findRequiredViewAsType(source, R.id.item_market_bottom_grid_jia, "field 'itemMarketBottomGridJia'", TextView.class);
    target.itemMarketBottomGridQianText = Utils.findRequiredViewAsType(source, R.id.item_market_bottom_grid_qian_text, "field 'itemMarketBottomGridQianText'", TextView.class);
    target.itemMarketBottomGridQian = Utils.findRequiredViewAsType(source, R.id.item_market_bottom_grid_qian, "field 'itemMarketBottomGridQian'", LinearLayout.class);
    target.xstjImg = Utils.findRequiredViewAsType(source, R.id.xstj_img, "field 'xstjImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMarketGridBottomImg = null;
    target.itemMarketGridBottomName = null;
    target.itemMarketBottomGridZText = null;
    target.itemMarketBottomGridZ = null;
    target.itemMarketBottomGridJia = null;
    target.itemMarketBottomGridQianText = null;
    target.itemMarketBottomGridQian = null;
    target.xstjImg = null;

    // Clearing the target last is what makes the guard above catch a repeat unbind.
    this.target = null;
  }
}
