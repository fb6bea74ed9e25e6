/*
 * Fills the image and title fields of a BuyMusicAdapter.ViewHolder from its item layout and clears
 * them on unbind. Each lookup throws, naming the field, if the layout lacks its id.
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

public class BuyMusicAdapter$ViewHolder_ViewBinding<T extends BuyMusicAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BuyMusicAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.buyMusicImg = Utils.findRequiredViewAsType(source, R.id.buy_music_img, "field 'buyMusicImg'", ImageView.class);
    target.buyMusicTitle = Utils.findRequiredViewAsType(source, R.id.buy_music_title, "field 'buyMusicTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buyMusicImg = null;
    target.buyMusicTitle = null;

    this.target = null;
  }
}
