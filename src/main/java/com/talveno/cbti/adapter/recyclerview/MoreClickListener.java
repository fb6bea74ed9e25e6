/*
 * Forwards a tap to the adapter's middle click listener, which takes no arguments; nothing happens
 * when it is unset.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
    final RecordMoreAdapter adapter;

    MoreClickListener(RecordMoreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.middleClickListener != null) {
            adapter.middleClickListener.onMiddleClick();
        }
    }
}
