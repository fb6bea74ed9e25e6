package com.talveno.cbti.view;

import com.orzangleli.xdanmuku.e;

class DanmuShowRunnable implements Runnable {

    final WelcomeDanmuView danmuView;
    final e item;

    DanmuShowRunnable(WelcomeDanmuView danmuView, e item) {
        this.danmuView = danmuView;
        this.item = item;
    }

    @Override
    public void run() {
        this.danmuView.showDanmu(this.item);
    }
}
