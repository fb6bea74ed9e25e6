/*
 * Deletes an active message when the first swipe-menu entry is tapped, removing it from the DAO,
 * the fragment's list and the adapter; the menu is closed for every tap.
 */
package com.talveno.cbti.fragment;

import android.view.View;
import com.talveno.cbti.model.ActiveMessage;

class ActiveMessageSwipeListener implements com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener {
    final ActiveMessageFragment fragment;

    ActiveMessageSwipeListener(ActiveMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(com.yanzhenjie.recyclerview.swipe.Closeable closeable, int adapterPosition, int menuPosition, int direction) {
        closeable.smoothCloseMenu();
        if (menuPosition == 0) {
            ActiveMessage activeMessage = this.fragment.messages.get(adapterPosition);
            this.fragment.messageDao.delete(activeMessage);
            // The DAO, not the in-memory list, decides when the empty view replaces the list.
            if (this.fragment.messageDao.loadAll().size() == 0) {
                this.fragment.ll_no_message.setVisibility(View.VISIBLE);
                this.fragment.recyclerview.setVisibility(View.GONE);
            }
            // Removing from the list before notifying keeps adapter positions in step with
            // messages.
            this.fragment.messages.remove(adapterPosition);
            this.fragment.adapter.notifyItemRemoved(adapterPosition);
        }
    }
}
