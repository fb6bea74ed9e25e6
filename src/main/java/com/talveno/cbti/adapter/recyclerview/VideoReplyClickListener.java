/*
 * Reports a tap on a video reply with its bind-time position and text plus the sender id, did and
 * parentid read from the reply model.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.model.ChildCommentModel;

class VideoReplyClickListener implements View.OnClickListener {
    final VideoReplyAdapter adapter;

    final ChildCommentModel model;

    final int position;

    final String text;

    VideoReplyClickListener(VideoReplyAdapter adapter, ChildCommentModel model, int position, String text) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // When no item click listener is set the model is not read at all.
        if (adapter.itemClickListener != null) {
            String fromuserid = model.fromuserid;
            String did = model.did;
            String parentid = model.parentid;
            adapter.itemClickListener.onReplyClick(v, position, text, fromuserid, did, parentid);
        }
    }
}
