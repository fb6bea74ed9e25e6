/*
 * Keeps one countdown row selected. A tap on a new row resets the previous row's countdown and
 * selection, marks the tapped row, then notifies the item listener.
 */
package com.talveno.cbti.adapter.recyclerview;

import android.view.View;

class MusicCountDownClickListener implements View.OnClickListener {

    final MusicCountDownAdapter adapter;
    final int position;
    final MusicCountDownAdapter.ViewHolder holder;

    MusicCountDownClickListener(MusicCountDownAdapter adapter, int position, MusicCountDownAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.itemClickListener) {
            // The old row is reset only when it differs from the tapped one, so tapping the
            // selected row keeps its countDown. A selectedPosition of -1 means there is no
            // selection yet.
            if (adapter.selectedPosition > -1 && adapter.selectedPosition!=position) {
                adapter.items.get(adapter.selectedPosition).countDown = 0;
                adapter.items.get(adapter.selectedPosition).selected = false;
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            adapter.selectedPosition = position;
            adapter.items.get(position).selected = true;
            // The tapped row is highlighted directly on its holder instead of being rebound.
            holder.imgRight.setSelected(true);

            //更新选中的item
            adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
