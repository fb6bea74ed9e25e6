/*
 * Handles a click on one countdown row by moving the adapter's single selection to that row, then
 * passes the click to the adapter's listener.
 */
package com.talveno.cbti.packagelv.adapter;

import android.view.View;

 class MusicCountDownClickListener implements View.OnClickListener{
    final MusicCountDownAdapter2 adapter;
    final int position;
    final MusicCountDownAdapter2.ViewHolder holder;

    MusicCountDownClickListener(MusicCountDownAdapter2 adapter, int position, MusicCountDownAdapter2.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        // With no listener set, the click changes nothing, not even the selection.
        if (adapter.listener != null) {
            // reset the previously selected item before selecting this one
            if (adapter.selectedPosition > -1 && adapter.selectedPosition != position){
                adapter.items.get(adapter.selectedPosition).countDownMillis = 0;
                adapter.items.get(adapter.selectedPosition).selected = false ;
                adapter.notifyItemChanged(adapter.selectedPosition);
            }

            adapter.selectedPosition = position;
            adapter.items.get(position).selected = true ;
            // The clicked row is marked directly on its view, with no redraw request.
            holder.imgRight.setSelected(true);

            adapter.listener.onItemClick(view, position);

        }
    }


}
