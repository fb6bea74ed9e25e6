/*
 * Reports a tap on a reply in a class video thread, sending the reply's sender id, did and
 * parentid plus the display text captured at bind time.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.model.ChildCommentModel;

class SleepClassVideoReplyClickListener implements View.OnClickListener {
    final SleepClassVideoReplyAdapter adapter;

    final ChildCommentModel model;

    final int position;

    final String text;

    SleepClassVideoReplyClickListener(SleepClassVideoReplyAdapter adapter, ChildCommentModel model, int position, String text) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        if (adapter.replyListener != null) {
            // All three ids are read from the model at click time, so changes to its fields after
            // binding are seen.
            String touserid = model.fromuserid;
            String did = model.did;
            String parentid = model.parentid;
            adapter.replyListener.onReplyClick(v, position, text, touserid, did, parentid);
        }
    }
}
