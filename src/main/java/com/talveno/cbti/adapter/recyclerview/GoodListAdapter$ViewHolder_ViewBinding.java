/*
 * Fills a GoodListAdapter.ViewHolder's image and name fields from its row view, and unbind sets
 * them back to null. Unbind may be called only once per binding.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodListAdapter$ViewHolder_ViewBinding<T extends GoodListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Finds the view by id and casts it to CircleImageView. A missing view or a wrong view type
    // fails here with a message naming the field.
    target.itemGoodImg = Utils.findRequiredViewAsType(source, R.id.item_good_img, "field 'itemGoodImg'", CircleImageView.class);
    target.itemGoodName = Utils.findRequiredViewAsType(source, R.id.item_good_name, "field 'itemGoodName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, a repeat call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemGoodImg = null;
    target.itemGoodName = null;

    this.target = null;
  }
}
