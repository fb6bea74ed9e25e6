// Stand-in for recyclerview-swipe 1.0.x's OnSwipeMenuItemClickListener (com.yanzhenjie.recyclerview.swipe,
// obfuscated `c_2`; not served): a(closeable, adapterPosition, menuPosition, direction); direction -1 = right
// menu, 1 = left menu.
package com.yanzhenjie.recyclerview.swipe;

public interface c_2 {
    void a(b_2 closeable, int adapterPosition, int menuPosition, int direction);
}
