/*
 * When run, asks the chat fragment to show its llStopBoard view through the fragment's own
 * showView method.
 */
package com.talveno.cbti.packagelv.fragment;

class SoftInputWaitRunnable implements Runnable {
  final ChatNewFragment fragment;

  SoftInputWaitRunnable(ChatNewFragment chatNewFragment) {
    this.fragment = chatNewFragment;
  }

  public void run() {
    this.fragment.showView(this.fragment.llStopBoard);
  }
}
