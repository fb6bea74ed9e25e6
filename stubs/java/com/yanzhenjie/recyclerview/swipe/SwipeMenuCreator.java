// Stand-in for recyclerview-swipe 1.0.x's SwipeMenuCreator (com.yanzhenjie.recyclerview.swipe; not served):
// the named form of i.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator extends i {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);

    @Override
    default void a(h leftMenu, h rightMenu, int viewType) {
        onCreateMenu((SwipeMenu) leftMenu, (SwipeMenu) rightMenu, viewType);
    }
}
