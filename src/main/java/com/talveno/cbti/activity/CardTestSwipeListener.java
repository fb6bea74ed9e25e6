/*
 * Swipe stack listener that treats left and right swipes the same way, calling advanceCard(true)
 * on the activity. An emptied stack triggers nothing.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.view.swipecard.SwipeStack;

class CardTestSwipeListener implements SwipeStack.SwipeStackListener {
  final WskxCardTestActivity activity;

  CardTestSwipeListener(WskxCardTestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCardSwipedLeft(int position) {
    this.activity.advanceCard(true);
  }

  @Override
  public void onCardSwipedRight(int position) {
    this.activity.advanceCard(true);
  }

  @Override
  public void onStackEmpty() {
  }
}
