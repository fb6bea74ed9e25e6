// Stand-in for recyclerview-swipe 1.0.x's Closeable (com.yanzhenjie.recyclerview.swipe; not served): a row
// whose open menu smoothCloseMenu() slides shut.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseMenu();
}
