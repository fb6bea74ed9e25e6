/*
 * Receives reply clicks from a nested CommunityReplyAdapter and forwards them to the comment
 * adapter's replyListener. It picks the callback by whether the signed-in user's id equals the
 * reply's fromuserid.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.ChildCommentModel;

import java.util.List;

class ReplyForwardListener implements CommunityReplyAdapter.ReplyClickListener {
    final CommunityCommentAdapter adapter;
    final List items;
    final int position;

    ReplyForwardListener(CommunityCommentAdapter adapter, List items, int position) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onReplyClicked(View v, int postion, String content, String did, String parentid, String parentchildid) {
        // items is a raw List and must hold a ChildCommentModel at the clicked index, or the cast
        // throws ClassCastException.
        ChildCommentModel commentModel = (ChildCommentModel) items.get(postion);
        String fromuserid = commentModel.fromuserid;
        if (App.getUserData().getUserid().equals(fromuserid)) { //当前用户是该回复的作者
            // The author path leaves out the content. Both paths pass the outer comment position
            // first and the inner reply index second.
            adapter.replyListener.onReplyClick(v, position, postion, did, parentid, parentchildid);
        } else {
            adapter.replyListener.onReplyClickDetailed(v, position, postion, content, did, parentid, parentchildid);
        }
    }
}
