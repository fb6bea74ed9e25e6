// Stand-in for recyclerview-swipe 1.0.x's SwipeMenuCreator (com.yanzhenjie.recyclerview.swipe; not served):
// onCreateMenu(leftMenu, rightMenu, viewType) fills the menus of a new row.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
