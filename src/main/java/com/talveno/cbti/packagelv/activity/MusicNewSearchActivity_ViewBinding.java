/*
 * Binds MusicNewSearchActivity's back icon, search icon, input field, result list, empty-result
 * panel and its text to views in the inflated layout. It also attaches click listeners to the two
 * icons. unbind clears every field and removes those two listeners.
 */
package com.talveno.cbti.packagelv.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class MusicNewSearchActivity_ViewBinding<T extends MusicNewSearchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The two clicked views, kept so unbind can remove their listeners after the activity fields are
   * nulled.
   */
  private View imgbackView;
  private View imgsearchView;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id or a view of the wrong
   * class throws during binding.
   */
  @UiThread
  public MusicNewSearchActivity_ViewBinding(final T activity, View source) {
    super(activity, source);

    View view;
    view = Utils.findRequiredView(source, R.id.imgback, "field 'imgback' and method 'onViewClicked'");
    activity.imgback = Utils.castView(view, R.id.imgback, "field 'imgback'", ImageView.class);
    imgbackView = view;
    // Each click listener receives this binding and the activity.
    view.setOnClickListener(new MusicNewSearchBackClickListener(this, activity));
    activity.editSearchmusic = Utils.findRequiredViewAsType(source, R.id.edit_searchmusic, "field 'editSearchmusic'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgsearch, "field 'imgsearch' and method 'onViewClicked'");
    activity.imgsearch = Utils.castView(view, R.id.imgsearch, "field 'imgsearch'", ImageView.class);
    imgsearchView = view;
    view.setOnClickListener(new MusicNewSearchSearchClickListener(this, activity));
    activity.recyclerviewsearchmusic = Utils.findRequiredViewAsType(source, R.id.recyclerviewsearchmusic, "field 'recyclerviewsearchmusic'", RecyclerView.class);
    activity.layoutNomusic = Utils.findRequiredViewAsType(source, R.id.layout_nomusic, "field 'layoutNomusic'", LinearLayout.class);
    activity.textcontent = Utils.findRequiredViewAsType(source, R.id.textcontent, "field 'textcontent'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before the parent unbind runs, so the assignments below do not
    // depend on this.target afterwards.
    MusicNewSearchActivity target = this.target;
    super.unbind();
    target.imgback = null;
    target.editSearchmusic = null;
    target.imgsearch = null;
    target.recyclerviewsearchmusic = null;
    target.layoutNomusic = null;
    target.textcontent = null;

    // The stored views must still be non-null here, so this method relies on the constructor
    // having completed.
    imgbackView.setOnClickListener(null);
    imgbackView = null;
    imgsearchView.setOnClickListener(null);
    imgsearchView = null;
  }
}
