// Stand-in for ImmersionBar 2.x (com.gyf.immersionbar; 3.x is AndroidX), which no registry serves:
// a fragment that sets up its own status bar: immersionBarEnabled, initImmersionBar.
package com.gyf.immersionbar.components;

public interface SimpleImmersionOwner {
    boolean immersionBarEnabled();

    void initImmersionBar();
}
