/*
 * Handles a click on one child comment row by passing the click to the reply adapter's
 * clickListener. It sends the row's position and text plus the bound model's fromuserid, did and
 * parentid, in that order.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

import com.talveno.cbti.model.ChildCommentModel;

class ChildCommentClickListener implements View.OnClickListener {
    final CommunityReplyAdapter adapter;
    final ChildCommentModel model;
    final int position;
    final String text;

    ChildCommentClickListener(CommunityReplyAdapter adapter, ChildCommentModel model, int position, String text) {
        this.adapter = adapter;
        this.model = model;
        this.position = position;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped while no clickListener is set. The position is the value captured
        // when the listener was built and is not re-read on click.
        if (adapter.clickListener != null) {
            String fromuserid = model.fromuserid;
            String did = model.did;
            String parentid = model.parentid;
            adapter.clickListener.onReplyClicked(view, position, text, fromuserid, did, parentid);
        }
    }
}
