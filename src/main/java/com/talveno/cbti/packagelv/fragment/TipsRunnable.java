/*
 * When run, posts a TipsHideRunnable on the fragment's layoutTips view, to run 10000 ms (ten
 * seconds) later.
 */
package com.talveno.cbti.packagelv.fragment;

class TipsRunnable implements Runnable {
  final ChatNewFragment fragment;

  TipsRunnable(ChatNewFragment chatNewFragment) {
    this.fragment = chatNewFragment;
  }

  public void run() {
    this.fragment.layoutTips.postDelayed(new TipsHideRunnable(this), 10000L);
  }
}
