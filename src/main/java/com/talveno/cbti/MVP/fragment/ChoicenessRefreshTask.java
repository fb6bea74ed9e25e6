/*
 * Delayed step posted by ChoicenessObserver: it resumes auto-scroll and ends both the refresh and
 * load-more animations, and does nothing if choiceTrefresh is already null.
 */
package com.talveno.cbti.MVP.fragment;

class ChoicenessRefreshTask implements Runnable {
  final ChoicenessObserver owner;

  ChoicenessRefreshTask(ChoicenessObserver owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (owner.fragment.choiceTrefresh != null) {
      owner.fragment.autoScrollHandler.setPaused(false);
      owner.fragment.choiceTrefresh.finishRefreshing();
      owner.fragment.choiceTrefresh.finishLoadmore();
    }
  }
}
