/*
 * Runs 500 ms after a like tap. Only when no newer tap has replaced lastLikeTime does it report
 * the accumulated likeCount to the view model and broadcast it as a ChatroomLike with the user's
 * name. It then shows the count without animation and resets it.
 */
package com.talveno.cbti.MVP.live;

import cn.rongcloud.chatroomdemo.ChatroomManager;
import io.rong.message.ChatroomLike;

class ZbLikeSendTask implements Runnable {
    final LiveZbPresenterImpl presenter;
    final long scheduledTime;

    ZbLikeSendTask(LiveZbPresenterImpl presenter, long scheduledTime) {
        this.presenter = presenter;
        this.scheduledTime = scheduledTime;
    }

    @Override
    public void run() {
        if (presenter.lastLikeTime == scheduledTime) {
            // only the task of the most recent like sends the accumulated count
            presenter.viewModel.clickGood(presenter.likeCount);
            // 发送点赞的消息
            ChatroomLike chatroomLike = new ChatroomLike();
            chatroomLike.setCounts(presenter.likeCount);
            chatroomLike.setExtra(ChatroomManager.getCurrentUser().getName());
            ChatroomManager.sendMessage(chatroomLike);

            presenter.view.setAudioState(presenter.likeCount, false);
            // Resetting after the send starts the next batch from zero.
            presenter.likeCount = 0;
        }
    }
};
