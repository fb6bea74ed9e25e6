/*
 * Lifts a reply tap from the nested reply list to the video detail adapter, tagging it with the
 * outer comment position and splitting on whether the current user wrote the reply.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.ChildCommentModel;

import java.util.List;

class VideoDetailReplyListener implements SleepClassVideoReplyAdapter.OnReplyClickListener {
    final VideoDetailCommentAdapter adapter;

    final List items;

    final int position;

    VideoDetailReplyListener(VideoDetailCommentAdapter adapter, List items, int position) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onReplyClick(View v, int itemPosition, String name, String fromuserid, String did, String parentid) {
        // Authorship comes from items at itemPosition, which must hold a ChildCommentModel; the
        // sender id argument is passed on unchanged to either method.
        String touserid = ((ChildCommentModel) items.get(itemPosition)).fromuserid;
        String userId = App.getUserData().getUserid();
        if (userId.equals(touserid)) {
            adapter.replyItemClickListener.onReplyItemClick(v, position, itemPosition, fromuserid, did, parentid);
        } else {
            adapter.replyItemClickListener.onReplyItemClickExtended(v, position, itemPosition, name, fromuserid, did, parentid);
        }
    }
}
