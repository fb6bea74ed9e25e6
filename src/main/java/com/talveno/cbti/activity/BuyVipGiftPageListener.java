/*
 * Circle indicator click listener that moves BuyVipGiftActivity's pager to the index of the tapped
 * dot, keeping indicator and pager in step.
 */
package com.talveno.cbti.activity;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

class BuyVipGiftPageListener implements CircleNavigator.OnCircleClickListener
{
  final BuyVipGiftActivity activity;

  BuyVipGiftPageListener(BuyVipGiftActivity buyVipGiftActivity)
  {
    activity = buyVipGiftActivity;
  }

  @Override
  public void onClick(int index)
  {
    activity.myviewpager.setCurrentItem(index);
  }
}
