package com.talveno.cbti.view;

import android.view.View;

import com.orzangleli.xdanmuku.e;

class DanmuItemClickListener implements View.OnClickListener {

    final WelcomeDanmuView danmuView;
    final e item;

    DanmuItemClickListener(WelcomeDanmuView danmuView, e item) {
        this.danmuView = danmuView;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (this.danmuView.onItemClickListener != null){
            this.danmuView.onItemClickListener.onItemClick(this.item);
        }
    }
}
