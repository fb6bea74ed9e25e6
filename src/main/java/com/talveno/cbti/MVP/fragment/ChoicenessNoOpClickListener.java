/*
 * Click listener whose handler is empty, so a view given it accepts clicks but nothing happens.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

class ChoicenessNoOpClickListener implements View.OnClickListener {
  final ChoicenessFragment fragment;

  ChoicenessNoOpClickListener(ChoicenessFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {

  }
}
