/*
 * Binds the thumbnail, title and VIP badge views of a SchoolAdapter.ViewHolder by id, with the
 * thumbnail bound as a MyImageView. Each lookup is required and fails naming the field if the
 * layout lacks that view. unbind nulls the three fields and the target, so calling it again
 * throws.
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
import com.talveno.cbti.view.imageview.MyImageView;

public class SchoolAdapter$ViewHolder_ViewBinding<T extends SchoolAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SchoolAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'iv_thumb'", MyImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_thumb = null;
    target.tv_title = null;
    target.iv_vip = null;

    this.target = null;
  }
}
