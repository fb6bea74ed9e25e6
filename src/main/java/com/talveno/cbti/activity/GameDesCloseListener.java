/*
 * Click listener that closes the game description screen by finishing its WskxGameDesActivity.
 */
package com.talveno.cbti.activity;

import android.view.View;

class GameDesCloseListener implements View.OnClickListener {
  final WskxGameDesActivity activity;

  GameDesCloseListener(WskxGameDesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
