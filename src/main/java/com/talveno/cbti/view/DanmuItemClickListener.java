/*
 * Passes a click on one danmu item view to the owning WelcomeDanmuView's item listener, along with
 * the model given when this listener was made.
 */
package com.talveno.cbti.view;

import android.view.View;

import com.orzangleli.xdanmuku.DanmuModel;

class DanmuItemClickListener implements View.OnClickListener {

    final WelcomeDanmuView danmuView;
    final DanmuModel item;

    DanmuItemClickListener(WelcomeDanmuView danmuView, DanmuModel item) {
        this.danmuView = danmuView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set later still gets clicks, and a null
        // listener makes the click a no-op.
        if (this.danmuView.onItemClickListener != null){
            this.danmuView.onItemClickListener.onItemClick(this.item);
        }
    }
}
