/*
 * Reports a tapped answer option by its current adapter position.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class QuestionOptionClickListener implements View.OnClickListener {
    final QuestionOptionAdapter adapter;

    final QuestionOptionAdapter.ViewHolder holder;

    QuestionOptionClickListener(QuestionOptionAdapter adapter, QuestionOptionAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // Read at click time, so list changes since binding are reflected; it can be -1
            // (NO_POSITION) during a pending layout update.
            adapter.itemClickListener.onItemClick(holder.getAdapterPosition());
        }
    }
}
