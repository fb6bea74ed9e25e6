/*
 * Binds the seven views of a TrainVideoTipsAdapter.ViewHolder row and later releases them. The
 * constructor finds each view by id in source and stores it on the holder. unbind nulls every
 * field and then its own target reference, so it can run once per binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class TrainVideoTipsAdapter$ViewHolder_ViewBinding<T extends TrainVideoTipsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * The target is stored first so that unbind can later null the same holder's fields.
   */
  @UiThread
  public TrainVideoTipsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Typed required lookups fail at bind time if the row layout lacks the id or holds another
    // widget class. The avatar must be a CircleImageView.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imgSay = Utils.findRequiredViewAsType(source, R.id.img_say, "field 'imgSay'", ImageView.class);
    target.tvSayCount = Utils.findRequiredViewAsType(source, R.id.tv_say_count, "field 'tvSayCount'", TextView.class);
    // viewLine is found as a plain View, so only its presence is checked.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is cleared, another unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.imgSay = null;
    target.tvSayCount = null;
    target.viewLine = null;

    this.target = null;
  }
}
