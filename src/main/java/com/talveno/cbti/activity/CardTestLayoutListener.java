/*
 * Runs once after the swipe card stack is laid out and sizes spacing and paddings from its
 * measured inner height. It sets the stack's view spacing and a bottom padding for every current
 * card and the adapter, and gives the excite card views their own bottom padding. When no
 * "wskx_card" value is stored, it then posts CardTestStartRunnable to show the guide.
 */
package com.talveno.cbti.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.UserSPUtil;

import java.util.Iterator;

class CardTestLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final WskxCardTestActivity activity;

  CardTestLayoutListener(WskxCardTestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout() {
    // The listener unregisters itself first, so later layout passes do not apply the sizes again.
    this.activity.swipe_cards.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    int height = this.activity.swipe_cards.getHeight() - this.activity.swipe_cards.getPaddingTop() - this.activity.swipe_cards.getPaddingBottom();
    // For example, with a scale factor of 0.9 and an inner height of 806, this gives 0.1*806/2 =
    // 40.3 plus the my8dp dimension, truncated to an int.
    this.activity.swipe_cards.setViewSpacing((int)((1.0F - this.activity.swipe_cards.getScaleFactor()) * height / 2.0F + this.activity.getResources().getDimension(R.dimen.my8dp)));
    // Integer division: an inner height of 806 gives 806*10/403 = 20 px, and any height below 41
    // gives 0.
    int cardPadding = height * 10 / 403;
    for (int i = 0; ; i++) {
      if (i >= this.activity.swipe_cards.getChildCount()) {
        this.activity.cardAdapter.setItemBottomPadding(cardPadding);
        // i now holds the bottom padding of the excite cards
        i = this.activity.exciteCardViews.get(0).getHeight() * 10 / 235;
        Iterator<View> iterator = this.activity.exciteCardViews.iterator();
        while (iterator.hasNext())
          iterator.next().setPadding(0, 0, 0, i);
        break;
      }
      this.activity.swipe_cards.getChildAt(i).setPadding(0, 0, 0, cardPadding);
    }
    // A stored non-empty "wskx_card" value skips the guide.
    if (!TextUtils.isEmpty(UserSPUtil.getString("wskx_card")))
      return;
    // Posting delays showGuide until a later message on this thread's looper, after the layout
    // callback has returned.
    new Handler().post(new CardTestStartRunnable(this));
  }
}
