/*
 * Fills the view fields of a MusicListAdapter.ViewHolder from one inflated row and clears them
 * again. The constructor resolves each id under source with findRequiredView calls, which fail
 * when the id is missing, and casts to TextView, ImageView or LottieAnimationView as each field
 * needs. unbind nulls every field and then target, and may run only once.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.talveno.cbti.R;

public class MusicListAdapter$ViewHolder_ViewBinding<T extends MusicListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MusicListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.itemMusicTitle = Utils.findRequiredViewAsType(source, R.id.item_music_title, "field 'itemMusicTitle'", TextView.class);
    target.itemMusicTime = Utils.findRequiredViewAsType(source, R.id.item_music_time, "field 'itemMusicTime'", TextView.class);
    target.itemMusicContext = Utils.findRequiredViewAsType(source, R.id.item_music_context, "field 'itemMusicContext'", TextView.class);
    target.itemMusicNo = Utils.findRequiredViewAsType(source, R.id.item_music_no, "field 'itemMusicNo'", TextView.class);
    target.itemMusicHave = Utils.findRequiredViewAsType(source, R.id.item_music_have, "field 'itemMusicHave'", TextView.class);
    // The footer is fetched without a cast because its field is a plain View.
    target.itemMusicFooter = Utils.findRequiredView(source, R.id.item_music_footer, "field 'itemMusicFooter'");
    target.itemMusicPlayImg = Utils.findRequiredViewAsType(source, R.id.item_music_play_img, "field 'itemMusicPlayImg'", ImageView.class);
    target.itemMusicPlayAnim = Utils.findRequiredViewAsType(source, R.id.item_music_play_anim, "field 'itemMusicPlayAnim'", LottieAnimationView.class);
    target.itemMusicVideo = Utils.findRequiredViewAsType(source, R.id.item_music_video, "field 'itemMusicVideo'", ImageView.class);
    // textViews holds the title, subtitle and time views already stored in single fields, so
    // setSelectedState can mark all three at once.
    target.textViews = Utils.listOf(
        Utils.findRequiredView(source, R.id.item_music_title, "field 'textViews'"), 
        Utils.findRequiredView(source, R.id.item_music_context, "field 'textViews'"), 
        Utils.findRequiredView(source, R.id.item_music_time, "field 'textViews'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMusicTitle = null;
    target.itemMusicTime = null;
    target.itemMusicContext = null;
    target.itemMusicNo = null;
    target.itemMusicHave = null;
    target.itemMusicFooter = null;
    target.itemMusicPlayImg = null;
    target.itemMusicPlayAnim = null;
    target.itemMusicVideo = null;
    target.textViews = null;

    // Clearing target last is what makes the null check catch a repeated call.
    this.target = null;
  }
}
