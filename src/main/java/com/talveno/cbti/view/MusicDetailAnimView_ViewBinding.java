/*
 * Binds the views of a MusicDetailAnimView using ButterKnife: the constructor looks up each
 * required view under the given source view and stores it in the target's fields, and unbind
 * clears those fields again. The constructor must run first, and unbind may run only once, because
 * a second call finds the target already cleared and throws.
 */
package com.talveno.cbti.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MusicDetailAnimView_ViewBinding<T extends com.talveno.cbti.view.MusicDetailAnimView> implements Unbinder {
  protected T target;

  @UiThread
  public MusicDetailAnimView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing from the
    // source view.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
    target.imgAnim1 = Utils.findRequiredViewAsType(source, R.id.img_anim1, "field 'imgAnim1'", ImageView.class);
    target.imgAnim2 = Utils.findRequiredViewAsType(source, R.id.img_anim2, "field 'imgAnim2'", ImageView.class);
    target.imgAnim3 = Utils.findRequiredViewAsType(source, R.id.img_anim3, "field 'imgAnim3'", ImageView.class);
    target.imgAnim4 = Utils.findRequiredViewAsType(source, R.id.img_anim4, "field 'imgAnim4'", ImageView.class);

    // The list holds the same four image views as the single fields, in the order anim1 to anim4,
    // so index 0 is imgAnim1.
    target.imgs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img_anim1, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_anim2, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_anim3, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_anim4, "field 'imgs'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewMiddle = null;
    target.imgAnim1 = null;
    target.imgAnim2 = null;
    target.imgAnim3 = null;
    target.imgAnim4 = null;
    target.imgs = null;

    this.target = null;
  }
}
