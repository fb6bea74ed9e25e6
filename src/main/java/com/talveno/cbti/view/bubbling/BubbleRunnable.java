/*
 * Posted onto the view's UI queue, it adds one bubble of the owner's current position when run.
 */
package com.talveno.cbti.view.bubbling;

class BubbleRunnable implements Runnable {

    final BubbleTimerListener timerListener;

    BubbleRunnable(BubbleTimerListener bubbleTimerListener) {
        this.timerListener = bubbleTimerListener;
    }

    @Override
    public void run() {
        timerListener.owner.addCurrentBubble();
    }
}
