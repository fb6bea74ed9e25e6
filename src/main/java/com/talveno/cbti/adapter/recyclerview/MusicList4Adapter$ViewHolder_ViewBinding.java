/*
 * Fills the view fields of a MusicList4Adapter.ViewHolder from one inflated row and clears them
 * again. The constructor resolves each id under source with findRequiredView calls, which fail
 * when the id is missing, and casts the view to ImageView or TextView where the field has that
 * type. unbind nulls the same fields and then the stored target, so it can run only once per
 * binding.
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

public class MusicList4Adapter$ViewHolder_ViewBinding<T extends MusicList4Adapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MusicList4Adapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemMusicPlayPasueImg = Utils.findRequiredViewAsType(source, R.id.item_music_play_img, "field 'itemMusicPlayPasueImg'", ImageView.class);
    target.itemMusicTitle = Utils.findRequiredViewAsType(source, R.id.item_music_title, "field 'itemMusicTitle'", TextView.class);
    target.itemMusicContext = Utils.findRequiredViewAsType(source, R.id.item_music_context, "field 'itemMusicContext'", TextView.class);
    target.itemMusicNo = Utils.findRequiredViewAsType(source, R.id.item_music_no, "field 'itemMusicNo'", TextView.class);
    target.itemMusicHave = Utils.findRequiredViewAsType(source, R.id.item_music_have, "field 'itemMusicHave'", TextView.class);
    target.itemMusicTime = Utils.findRequiredViewAsType(source, R.id.item_music_time, "field 'itemMusicTime'", TextView.class);
    target.imgItemMusicPlay = Utils.findRequiredViewAsType(source, R.id.img_item_music_play, "field 'imgItemMusicPlay'", ImageView.class);
    // selectViews holds the title, subtitle and play-image views already kept in single fields, in
    // that order, so setSelectedState can toggle all three in one loop.
    target.selectViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.item_music_title, "field 'selectViews'"), 
        Utils.findRequiredView(source, R.id.item_music_context, "field 'selectViews'"), 
        Utils.findRequiredView(source, R.id.item_music_play_img, "field 'selectViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMusicPlayPasueImg = null;
    target.itemMusicTitle = null;
    target.itemMusicContext = null;
    target.itemMusicNo = null;
    target.itemMusicHave = null;
    target.itemMusicTime = null;
    target.imgItemMusicPlay = null;
    target.selectViews = null;

    // target is cleared last, which is what lets the check above catch a repeated unbind.
    this.target = null;
  }
}
