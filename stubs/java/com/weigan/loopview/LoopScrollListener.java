// Stand-in for LoopView 0.1.x (com.weigan.loopview), which no registry serves:
// told the index the wheel settles on (older name of the listener).
package com.weigan.loopview;

public interface LoopScrollListener {
    void onItemSelect(int index);
}
