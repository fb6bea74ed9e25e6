/*
 * Fills the view fields of a DiscoverMarketAdapter.ViewHolder from its item layout and clears them
 * again. The constructor looks up each id under source and casts the view to the field's type; the
 * quoted field name only feeds the error ButterKnife raises when a required view is missing.
 * unbind nulls every field and then the target, so the holder no longer references its views, and
 * a second call throws IllegalStateException.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class DiscoverMarketAdapter$ViewHolder_ViewBinding<T extends DiscoverMarketAdapter.ViewHolder>
  implements Unbinder {
  protected T target;

  @UiThread
  public DiscoverMarketAdapter$ViewHolder_ViewBinding(T target,
                                                      View source) {
    this.target = target;

    target.imgMarketIcon = Utils.findRequiredViewAsType(source,
      R.id.img_market_icon, "field 'imgMarketIcon'",
      ImageView.class);
    target.tvMarketName = Utils.findRequiredViewAsType(source,
      R.id.tv_market_name, "field 'tvMarketName'",
      TextView.class);
    target.imgPriceRmb = Utils.findRequiredViewAsType(source,
      R.id.img_price_rmb, "field 'imgPriceRmb'",
      ImageView.class);
    target.tvPriceRmb = Utils.findRequiredViewAsType(source,
      R.id.tv_price_rmb, "field 'tvPriceRmb'", TextView.class);
    target.llRmb = Utils.findRequiredViewAsType(source,
      R.id.ll_rmb, "field 'llRmb'", LinearLayout.class);
    target.itemMarketJia = Utils.findRequiredViewAsType(source,
      R.id.item_market_jia, "field 'itemMarketJia'",
      TextView.class);
    target.imgPriceSmb = Utils.findRequiredViewAsType(source,
      R.id.img_price_smb, "field 'imgPriceSmb'",
      ImageView.class);
    target.tvPriceSmb = Utils.findRequiredViewAsType(source,
      R.id.tv_price_smb, "field 'tvPriceSmb'", TextView.class);
    target.llSmb = Utils.findRequiredViewAsType(source,
      R.id.ll_smb, "field 'llSmb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below use one reference; the field
    // itself is reset only after every view field is cleared.
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    target.imgMarketIcon = null;
    target.tvMarketName = null;
    target.imgPriceRmb = null;
    target.tvPriceRmb = null;
    target.llRmb = null;
    target.itemMarketJia = null;
    target.imgPriceSmb = null;
    target.tvPriceSmb = null;
    target.llSmb = null;

    this.target = null;
  }
}
