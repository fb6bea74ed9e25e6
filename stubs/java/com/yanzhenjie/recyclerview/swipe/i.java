// Stand-in for recyclerview-swipe 1.0.x's SwipeMenuCreator (com.yanzhenjie.recyclerview.swipe, obfuscated `i`;
// not served): a(leftMenu, rightMenu, viewType) fills the menus of a new row.
package com.yanzhenjie.recyclerview.swipe;

public interface i {
    void a(h leftMenu, h rightMenu, int viewType);
}
