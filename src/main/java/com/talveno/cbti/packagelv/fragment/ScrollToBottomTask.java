/*
 * Smooth-scrolls the owner fragment's chat RecyclerView to its last item.
 */
package com.talveno.cbti.packagelv.fragment;

class ScrollToBottomTask implements Runnable{
        final ChatLayoutChangeListener owner;

        ScrollToBottomTask(ChatLayoutChangeListener owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            // Skipped when the adapter is missing or empty, since getItemCount() - 1 would then be
            // -1.
            if(owner.fragment.adapter != null&&owner.fragment.adapter.getItemCount()>0){
                owner.fragment.recyclerviewChat.smoothScrollToPosition(owner.fragment.adapter.getItemCount()-1);
            }
        }
    }
