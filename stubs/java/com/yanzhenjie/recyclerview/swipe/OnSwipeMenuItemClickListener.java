// Stand-in for recyclerview-swipe 1.0.x's OnSwipeMenuItemClickListener (com.yanzhenjie.recyclerview.swipe;
// not served): onItemClick(closeable, adapterPosition, menuPosition, direction); direction -1 = right menu,
// 1 = left menu.
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
