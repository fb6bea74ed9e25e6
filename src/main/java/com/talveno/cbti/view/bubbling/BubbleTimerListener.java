/*
 * Turns each timer tick into bubbles on the owning view, posting a BubbleRunnable per tick in
 * single-frame mode.
 */
package com.talveno.cbti.view.bubbling;

import com.talveno.cbti.utils.PauseResumeTimer;

class BubbleTimerListener implements PauseResumeTimer.Listener {
    final UserLikeAnimationView owner;

    BubbleTimerListener(UserLikeAnimationView v) {
        owner = v;
    }

    @Override
    public void onEvent(int index) {//index为0、1、2、3、4、5、6、7、8、9....120、121、122...

        if(owner.singleFrame){
            owner.post(new BubbleRunnable(this));
        }else{
            // Only remainders 0 to 2 add a bubble, so ticks 0, 1 and 2 add one, 3 to 7 add none,
            // and 8, 9 and 10 add again: three bubbles per eight ticks.
            int sub = index % 8;
            if(sub<0||sub>=3){//每8次中只有前3次添加泡泡
                return;
            }
            owner.addCurrentBubble();
        }
    }
}
