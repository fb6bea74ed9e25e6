// Stand-in for recyclerview-swipe 1.0.x's Closeable (com.yanzhenjie.recyclerview.swipe, obfuscated `b_2`; not
// served): c() = smoothCloseMenu.
package com.yanzhenjie.recyclerview.swipe;

public interface b_2 {
    void c();
}
