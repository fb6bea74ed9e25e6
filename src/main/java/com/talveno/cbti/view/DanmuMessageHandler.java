/*
 * On a message whose what is 1, moves every child of a WelcomeDanmuView left by its speed.
 * Children that have fully left the left edge are handed to the adapter for reuse, keyed by model
 * type, and then removed. While doing so it sets remainingDelay from the first child's right edge.
 * Other message codes are ignored.
 */
package com.talveno.cbti.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.talveno.cbti.R;

class DanmuMessageHandler extends Handler {

    final WelcomeDanmuView danmuView;

    DanmuMessageHandler(WelcomeDanmuView danmuView,Looper looper) {
        super(looper);
        this.danmuView = danmuView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what==1){
            // getChildCount is read again on each pass because removals shrink the child list; the
            // i-- after a removal makes the next child, which slides into slot i, get handled.
            for(int i=0; i < this.danmuView.getChildCount(); i++){
                View item=this.danmuView.getChildAt(i);
                if ((item.getX()+ item.getWidth())> 0){//如果没有移出屏幕则继续往左滚动

                    if (i == 0){//如果是第一个View
                        // Example: interval 100, speed 5 and a first child whose right edge sticks
                        // 20 px past viewWidth give 100 * 20 / 5 = 400. The value -1 means that
                        // edge is already inside the view.
                        if ((item.getX()+ item.getWidth()) > this.danmuView.viewWidth) {
                            // 按滚动速度和间隔估算剩余等待时间
                            this.danmuView.remainingDelay = (int) (this.danmuView.interval * (item.getX() + item.getWidth() - this.danmuView.viewWidth) / this.danmuView.speed);
                        }else {
                            this.danmuView.remainingDelay =-1;
                        }
                    }
                    item.offsetLeftAndRight(0 - this.danmuView.speed);

                }else {//已经移出屏幕则从容器移除

                    if (i == 0){//如果是第一个View
                        // 0 records that the first child has scrolled out entirely.
                        this.danmuView.remainingDelay =0;
                    }
                    // The tag stored under tag_inner_entity must be a DanmuTag or this cast fails;
                    // its model's type picks the pool the view goes back to.
                    int key=((WelcomeDanmuView.DanmuTag)item.getTag(R.id.tag_inner_entity)).model.getType();
                    this.danmuView.adapter.recycleView(key,item);
                    this.danmuView.removeView(item);
                    i--;
                }
            }
        }
    }
}
