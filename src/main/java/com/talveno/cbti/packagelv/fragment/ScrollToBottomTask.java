package com.talveno.cbti.packagelv.fragment;

/**
 * Scrolls the chat list smoothly to its last item.
 */
class ScrollToBottomTask implements Runnable{
        final ChatScrollCallback owner;

        ScrollToBottomTask(ChatScrollCallback owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            // With no items the last position would be -1, so the scroll is skipped.
            if(owner.fragment.chatAdapter != null&&owner.fragment.chatAdapter.getItemCount()>0){
                owner.fragment.recyclerviewChat.smoothScrollToPosition(owner.fragment.chatAdapter.getItemCount()-1);
            }
        }
    }
