/*
 * Binds the five clickable items of WskxCardMenuActivity to its single onClicked handler. Four of
 * them (description, exit, start and continue) are also cast to their view types and stored on the
 * activity's fields. The history item is only given a listener. Every view is kept in a private
 * field, so unbind can detach all five listeners after clearing the activity's fields.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class WskxCardMenuActivity_ViewBinding<T extends WskxCardMenuActivity> extends BaseActivity_ViewBinding<T> {
  private View tvDesView;

  private View imgExitView;

  private View imgStartGameView;

  private View imgContinueGameView;

  private View historyView;

  @UiThread
  public WskxCardMenuActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws with this description when the id is missing, so all five ids must
    // exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_des, "field 'tvDes' and method 'onClicked'");
    target.tvDes = Utils.castView(view, R.id.tv_des, "field 'tvDes'", TextView.class);
    tvDesView = view;
    tvDesView.setOnClickListener(new MenuDesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_exit, "field 'imgExit' and method 'onClicked'");
    target.imgExit = Utils.castView(view, R.id.img_exit, "field 'imgExit'", ImageView.class);
    imgExitView = view;
    imgExitView.setOnClickListener(new MenuExitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_start_game, "field 'imgStartGame' and method 'onClicked'");
    target.imgStartGame = Utils.castView(view, R.id.img_start_game, "field 'imgStartGame'", ImageView.class);
    imgStartGameView = view;
    imgStartGameView.setOnClickListener(new MenuStartGameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_continue_game, "field 'imgContinueGame' and method 'onClicked'");
    target.imgContinueGame = Utils.castView(view, R.id.img_continue_game, "field 'imgContinueGame'", ImageView.class);
    imgContinueGameView = view;
    imgContinueGameView.setOnClickListener(new MenuContinueGameClickListener(this, target));
    // No cast or field assignment here, because the activity declares no field for the history
    // view; only its click is bound.
    view = Utils.findRequiredView(source, R.id.history, "method 'onClicked'");
    historyView = view;
    historyView.setOnClickListener(new MenuHistoryClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Taken before super.unbind(), so the field clears below use the target whatever the base
    // unbind does to this.target.
    WskxCardMenuActivity target = this.target;
    super.unbind();

    target.tvDes = null;
    target.imgExit = null;
    target.imgStartGame = null;
    target.imgContinueGame = null;

    tvDesView.setOnClickListener(null);
    tvDesView = null;
    imgExitView.setOnClickListener(null);
    imgExitView = null;
    imgStartGameView.setOnClickListener(null);
    imgStartGameView = null;
    imgContinueGameView.setOnClickListener(null);
    imgContinueGameView = null;
    // historyView was never stored on the activity, so detaching and dropping it here is all the
    // cleanup it needs.
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
