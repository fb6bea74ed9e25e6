/*
 * Spawns one heart animation at the like button's position, reaching the panel and heart layout
 * through the listener's owning fragment.
 */
package com.talveno.cbti.MVP.live;

class BottomPanelHeartRunnable implements Runnable {
    final BottomPanelListener owner;

    BottomPanelHeartRunnable(BottomPanelListener bottomPanelListener) {
        this.owner = bottomPanelListener;
    }

    public void run() {
        int[] location = this.owner.owner.bottomPanel.getLikeButtonLocation();
        this.owner.owner.heartLayout.addHeartAt(location[0], location[1]);
    }
}
