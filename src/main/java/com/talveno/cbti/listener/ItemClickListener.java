package com.talveno.cbti.listener;

import android.view.View;

/** A tap on a list item: the item's view and its position. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
