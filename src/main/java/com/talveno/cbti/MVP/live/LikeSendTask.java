package com.talveno.cbti.MVP.live;

import cn.rongcloud.chatroomdemo.ChatroomManager;
import io.rong.message.ChatroomLike;

class LikeSendTask implements Runnable {
    final LiveShowPresenterImpl presenter;
    final long scheduledTime;

    LikeSendTask(LiveShowPresenterImpl presenter, long scheduledTime) {
        this.presenter = presenter;
        this.scheduledTime = scheduledTime;
    }

    @Override
    public void run() {
        // A newer like overwrites lastLikeTime, so older tasks skip. This runs on the same Looper
        // thread that sendLike used, so the fields are read without locking.
        if (presenter.lastLikeTime == scheduledTime) {
            // only the task of the most recent like sends the accumulated count
            presenter.viewModel.clickGood(presenter.likeCount);
            // 发送点赞的消息
            ChatroomLike chatroomLike = new ChatroomLike();
            chatroomLike.setCounts(presenter.likeCount);
            chatroomLike.setExtra(ChatroomManager.getCurrentUser().getName());
            ChatroomManager.sendMessage(chatroomLike);

            // The sender's own count is shown without animation. likeCount resets only after the
            // send.
            presenter.view.updateLikeCount(presenter.likeCount, false);
            presenter.likeCount = 0;
        }
    }
};
