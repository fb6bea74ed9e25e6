/*
 * On each click, logs the holder's position under the tag ViewHolder. It calls no adapter
 * listener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.util.Log;
import android.view.View;

class ExampleClickListener implements View.OnClickListener {
    final ExampleAdapter.ViewHolder holder;

    ExampleClickListener(ExampleAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Log.d("ViewHolder", "onClick--> position = " + holder.getPosition());
    }
}
