/*
 * Screen callbacks that LiveShowPresenterImpl drives: like counts, barrages, gifts, member info,
 * chat messages, and ban, block and quit notices. As a LifecycleOwner, the view can be passed
 * straight to LiveData.observe.
 */
package com.talveno.cbti.MVP.live;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.MVP.model.LiveMemberInfo;

import cn.rongcloud.chatroomdemo.ui.barrage.BarrageItem;
import cn.rongcloud.chatroomdemo.ui.gift.GiftAnimationItem;
import io.rong.imlib.model.Message;

/**
 * 直播间View
 */
public interface LiveView extends LifecycleOwner {
    /**
     * isShowAnim is true for likes from other users and false when showing this user's own batched
     * count.
     */
    void updateLikeCount(int likeCount, boolean isShowAnim);

    void showBarrage(BarrageItem barrageItem);

    void showGift(GiftAnimationItem giftAnimationItem);

    void showMemberInfo(LiveMemberInfo liveMemberInfo);

    void showMessage(Message message);

    void showBan(int duration);

    void onSave();

    void onEdit();

    void showUserQuit();

    void showBlock();
}
