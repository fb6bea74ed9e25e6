/*
 * Binds the image, title and arrow-image views of the shared buy-music row layout into a
 * BuyVideoAdapter.ViewHolder, and clears them on unbind. The arrow id is required, so the inflated
 * layout must contain it, and unbind can succeed only once.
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

public class BuyVideoAdapter$ViewHolder_ViewBinding<T extends BuyVideoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BuyVideoAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.buyMusicImg = Utils.findRequiredViewAsType(source, R.id.buy_music_img, "field 'buyMusicImg'", ImageView.class);
    target.buyMusicTitle = Utils.findRequiredViewAsType(source, R.id.buy_music_title, "field 'buyMusicTitle'", TextView.class);
    target.buyMusicJt = Utils.findRequiredViewAsType(source, R.id.buy_music_jt, "field 'buyMusicJt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind throws when called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buyMusicImg = null;
    target.buyMusicTitle = null;
    target.buyMusicJt = null;

    this.target = null;
  }
}
