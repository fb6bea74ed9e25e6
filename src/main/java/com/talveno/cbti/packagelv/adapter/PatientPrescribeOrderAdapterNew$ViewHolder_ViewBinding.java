/*
 * Connects the seven row views of PatientPrescribeOrderAdapterNew's holder to its fields, and
 * drops those references in unbind. ButterKnife.bind in the holder constructor finds this class by
 * name and invokes the constructor. Unbind may be called only once.
 */
package com.talveno.cbti.packagelv.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.imageview.MyImageView;

public class PatientPrescribeOrderAdapterNew$ViewHolder_ViewBinding<T extends PatientPrescribeOrderAdapterNew.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PatientPrescribeOrderAdapterNew$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of a different class, makes ButterKnife
    // throw IllegalStateException with the quoted field text in the message.
    target.itemMyOrderHeadPic = Utils.findRequiredViewAsType(source, R.id.item_my_order_head_pic, "field 'itemMyOrderHeadPic'", MyImageView.class);
    target.itemMyOrderHeadName = Utils.findRequiredViewAsType(source, R.id.item_my_order_head_name, "field 'itemMyOrderHeadName'", TextView.class);
    target.postitle = Utils.findRequiredViewAsType(source, R.id.postitle, "field 'postitle'", TextView.class);
    target.hospital = Utils.findRequiredViewAsType(source, R.id.hospital, "field 'hospital'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.itemMyOrderHeadTime = Utils.findRequiredViewAsType(source, R.id.item_my_order_head_time, "field 'itemMyOrderHeadTime'", TextView.class);
    target.itemMyOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_my_order_status, "field 'itemMyOrderStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMyOrderHeadPic = null;
    target.itemMyOrderHeadName = null;
    target.postitle = null;
    target.hospital = null;
    target.price = null;
    target.itemMyOrderHeadTime = null;
    target.itemMyOrderStatus = null;

    // Nulling target last is what makes the check above fail on the next call.
    this.target = null;
  }
}
