/*
 * Holds one danmu model so that showing it on the WelcomeDanmuView can be deferred; run only calls
 * showDanmu with that model.
 */
package com.talveno.cbti.view;

import com.orzangleli.xdanmuku.DanmuModel;

class DanmuShowRunnable implements Runnable {

    final WelcomeDanmuView danmuView;
    final DanmuModel item;

    DanmuShowRunnable(WelcomeDanmuView danmuView, DanmuModel item) {
        this.danmuView = danmuView;
        this.item = item;
    }

    @Override
    public void run() {
        this.danmuView.showDanmu(this.item);
    }
}
