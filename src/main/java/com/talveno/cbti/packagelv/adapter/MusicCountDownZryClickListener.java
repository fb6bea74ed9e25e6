/*
 * Handles a click on one countdown row by moving the adapter's single selection to that row, then
 * passes the click to the adapter's listener.
 */
package com.talveno.cbti.packagelv.adapter;

import android.view.View;

 class MusicCountDownZryClickListener implements View.OnClickListener{
    final MusicCountDownAdapterZRY adapter;
    final int position;
    final MusicCountDownAdapterZRY.ViewHolder holder;

    MusicCountDownZryClickListener(MusicCountDownAdapterZRY adapter, int position, MusicCountDownAdapterZRY.ViewHolder holder) {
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
            // Only this row's view is updated here; no redraw is requested for it.
            holder.imgRight.setSelected(true);

            adapter.listener.onItemClick(view, position);

        }
    }


}
