// Stand-in for LoopView 0.1.x (com.weigan.loopview), which no registry serves:
// told the index the wheel settles on.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
