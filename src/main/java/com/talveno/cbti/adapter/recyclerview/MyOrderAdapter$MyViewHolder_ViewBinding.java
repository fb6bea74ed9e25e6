/*
 * Binds the ten view fields of an order-row holder to the matching views in a row layout, and can
 * clear them again. The constructor finds each view in source by its resource id, checks its type
 * and stores it in the holder. unbind sets every field back to null and then drops the target, so
 * it works only once per binding.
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

public class MyOrderAdapter$MyViewHolder_ViewBinding<T extends MyOrderAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyOrderAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view has another
    // class. The quoted string names the field in that error, so a layout change that drops or
    // retypes a view fails here at row creation, not later during binding.
    target.ivOrderZText = Utils.findRequiredViewAsType(source, R.id.iv_order_z_text, "field 'ivOrderZText'", TextView.class);
    target.ivOrderZ = Utils.findRequiredViewAsType(source, R.id.iv_order_z, "field 'ivOrderZ'", LinearLayout.class);
    target.ivOrderJia = Utils.findRequiredViewAsType(source, R.id.iv_order_jia, "field 'ivOrderJia'", TextView.class);
    target.ivOrderQianText = Utils.findRequiredViewAsType(source, R.id.iv_order_qian_text, "field 'ivOrderQianText'", TextView.class);
    target.ivOrderQian = Utils.findRequiredViewAsType(source, R.id.iv_order_qian, "field 'ivOrderQian'", LinearLayout.class);
    target.iv_order_pic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'iv_order_pic'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run. A second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivOrderZText = null;
    target.ivOrderZ = null;
    target.ivOrderJia = null;
    target.ivOrderQianText = null;
    target.ivOrderQian = null;
    target.iv_order_pic = null;
    target.tv_title = null;
    target.tv_num = null;
    target.tv_status = null;
    target.tv_time = null;

    // Clearing target last is what makes the check above fail on any later call, and it releases
    // the holder.
    this.target = null;
  }
}
