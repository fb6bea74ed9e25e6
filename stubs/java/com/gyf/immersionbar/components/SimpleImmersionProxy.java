// Stand-in for ImmersionBar 2.x (com.gyf.immersionbar; 3.x is AndroidX), which no registry serves:
// calls the owner fragment's initImmersionBar when it is enabled (immersionBarEnabled) and the fragment becomes
// visible; the fragment passes on setUserVisibleHint, onActivityCreated, onHiddenChanged, onConfigurationChanged
// and onDestroy.
package com.gyf.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;

public class SimpleImmersionProxy {
    private Fragment fragment;
    private SimpleImmersionOwner owner;
    private boolean created;

    public SimpleImmersionProxy(Fragment fragment) {
        this.fragment = fragment;
        this.owner = fragment instanceof SimpleImmersionOwner ? (SimpleImmersionOwner) fragment : null;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (created) apply();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        created = true;
        apply();
    }

    public void onHiddenChanged(boolean hidden) {
        if (!hidden) apply();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        apply();
    }

    public void onDestroy() {
        fragment = null;
        owner = null;
    }

    private void apply() {
        if (fragment != null && owner != null && fragment.getUserVisibleHint() && !fragment.isHidden() && owner.immersionBarEnabled())
            owner.initImmersionBar();
    }
}
