/*
 * Fills the nine view fields of a MyCouponsAdapter.MyViewHolder from an inflated coupon row, and
 * nulls them on unbind. ll_discount and ll_money are the two alternative price panels the adapter
 * toggles. ll_item is the row container that carries the click tag. Lookups run once in the
 * constructor, so every field is set before the first bind.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MyCouponsAdapter$MyViewHolder_ViewBinding<T extends MyCouponsAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyCouponsAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in its message. This happens when the holder is created, not when it is bound.
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_discount_type = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tv_discount_type'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_coupons_desc = Utils.findRequiredViewAsType(source, R.id.tv_coupons_desc, "field 'tv_coupons_desc'", TextView.class);
    target.tv_discount_left = Utils.findRequiredViewAsType(source, R.id.tv_discount_left, "field 'tv_discount_left'", TextView.class);
    target.tv_discount_right = Utils.findRequiredViewAsType(source, R.id.tv_discount_right, "field 'tv_discount_right'", TextView.class);
    target.tv_price_value = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tv_price_value'", TextView.class);
    target.ll_discount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ll_item = null;
    target.tv_discount_type = null;
    target.tv_date = null;
    target.tv_coupons_desc = null;
    target.tv_discount_left = null;
    target.tv_discount_right = null;
    target.tv_price_value = null;
    target.ll_discount = null;
    target.ll_money = null;

    this.target = null;
  }
}
