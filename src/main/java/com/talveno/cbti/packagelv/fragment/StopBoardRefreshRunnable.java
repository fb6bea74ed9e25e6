package com.talveno.cbti.packagelv.fragment;

class StopBoardRefreshRunnable implements Runnable {
  final ChatNewFragment fragment;

  StopBoardRefreshRunnable(ChatNewFragment chatNewFragment) {
    this.fragment = chatNewFragment;
  }

  public void run() {
    // Posted task that animates llStopBoard through the fragment's static helper.
    ChatNewFragment.animateStopBoard(this.fragment, this.fragment.llStopBoard);
  }
}
