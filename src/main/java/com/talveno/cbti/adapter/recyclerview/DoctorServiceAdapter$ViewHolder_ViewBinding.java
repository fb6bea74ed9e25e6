/*
 * Binds the seven views of a doctor-service row (icon, title, subtitle, price, original price, VIP
 * image and no-schedule notice) to the holder's fields. Every id must exist in the row layout with
 * the stated type, or the constructor throws IllegalStateException. unbind nulls all seven fields
 * and the target, so a second call throws instead of passing silently.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class DoctorServiceAdapter$ViewHolder_ViewBinding<T extends DoctorServiceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DoctorServiceAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_service = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'iv_service'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_origin_price = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tv_origin_price'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.tv_no_schedule = Utils.findRequiredViewAsType(source, R.id.tv_no_schedule, "field 'tv_no_schedule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check is the only guard against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_service = null;
    target.tv_title = null;
    target.tv_sub_title = null;
    target.tv_price = null;
    target.tv_origin_price = null;
    target.iv_vip = null;
    target.tv_no_schedule = null;

    // Clearing the target releases the holder and makes any later unbind call fail.
    this.target = null;
  }
}
