package com.talveno.cbti.adapter.recyclerview.viewholder;

import android.view.View;

/**
 * A tap on a community item's text goes to the holder's text-click listener.
 */
class CommunityItemClickListener implements View.OnClickListener {
    final CommunityViewHolder holder;

    CommunityItemClickListener(CommunityViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.textClickListener != null) {
            holder.textClickListener.onTextClick(v);
        }
    }
}
