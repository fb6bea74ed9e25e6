/*
 * Bridges a reply tap from the inner reply list to the comment adapter's reply listener, adding
 * the outer comment position and choosing a method by authorship.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.model.ChildCommentModel;

import java.util.List;

class SleepClassVideoReplyListener implements SleepClassVideoReplyAdapter.OnReplyClickListener {
    final SleepClassVideoCommentAdapter adapter;

    final List items;

    final int position;

    SleepClassVideoReplyListener(SleepClassVideoCommentAdapter adapter, List items, int position) {
        this.adapter = adapter;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onReplyClick(View v, int itemPosition, String text, String fromuserid, String did, String parentid) {
        // The reply author is re-read from items at itemPosition rather than taken from the
        // fromuserid argument; the element must be a ChildCommentModel or the cast throws.
        String touserid = ((ChildCommentModel) items.get(itemPosition)).fromuserid;
        String userId = App.getUserData().getUserid();
        if (userId.equals(touserid)) {
            adapter.replyListener.onReplyLongClick(v, position, itemPosition, fromuserid, did, parentid);
        } else {
            adapter.replyListener.onReplyClick(v, position, itemPosition, text, fromuserid, did, parentid);
        }
    }

}
