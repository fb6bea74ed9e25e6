/*
 * A Runnable that MarqueeView.startMarquee posts, so startScroll runs later from the view's
 * message queue.
 */
package com.talveno.cbti.view.marqueeview;

class ScrollStarter implements Runnable {
    final MarqueeView marqueeView;

    ScrollStarter(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void run() {
        marqueeView.startScroll();
    }
}
