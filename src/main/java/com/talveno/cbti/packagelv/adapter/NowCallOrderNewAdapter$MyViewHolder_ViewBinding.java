/*
 * Wires the six row views of NowCallOrderNewAdapter's holder to its fields, and clears them again
 * in unbind. ButterKnife.bind, called in the holder constructor, looks this class up by name and
 * runs its constructor. Unbind may run only once; after it, the holder no longer refers to any of
 * the views.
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

public class NowCallOrderNewAdapter$MyViewHolder_ViewBinding<T extends NowCallOrderNewAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NowCallOrderNewAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required. If the inflated row lacks the id, or holds a view of another class,
    // ButterKnife throws IllegalStateException and names the quoted field in the message.
    target.itemMyOrderHeadPic = Utils.findRequiredViewAsType(source, R.id.item_my_order_head_pic, "field 'itemMyOrderHeadPic'", MyImageView.class);
    target.itemMyOrderHeadName = Utils.findRequiredViewAsType(source, R.id.item_my_order_head_name, "field 'itemMyOrderHeadName'", TextView.class);
    target.itemMyOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_my_order_status, "field 'itemMyOrderStatus'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.texttime = Utils.findRequiredViewAsType(source, R.id.texttime, "field 'texttime'", TextView.class);
    target.textSymdesc = Utils.findRequiredViewAsType(source, R.id.text_symdesc, "field 'textSymdesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMyOrderHeadPic = null;
    target.itemMyOrderHeadName = null;
    target.itemMyOrderStatus = null;
    target.price = null;
    target.texttime = null;
    target.textSymdesc = null;

    // Clearing target last is what makes the check above fail on any later call.
    this.target = null;
  }
}
