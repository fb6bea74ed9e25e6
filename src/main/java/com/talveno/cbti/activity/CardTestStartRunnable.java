/*
 * Posted by CardTestLayoutListener to call showGuide on that listener's activity once the layout
 * callback has finished.
 */
package com.talveno.cbti.activity;

class CardTestStartRunnable implements Runnable {
  final CardTestLayoutListener listener;

  CardTestStartRunnable(CardTestLayoutListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    this.listener.activity.showGuide();
  }
}
