// Stand-in for ImmersionBar 2.x (com.gyf.immersionbar; 3.x is AndroidX), which no registry serves:
// calls the owner fragment's initImmersionBar (u_) when it is enabled (t_) and the fragment becomes visible.
// a(bool) = setUserVisibleHint, b(bool) = onHiddenChanged, a() = onDestroy.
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

    public void a(boolean isVisibleToUser) {
        if (created) apply();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        created = true;
        apply();
    }

    public void b(boolean hidden) {
        if (!hidden) apply();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        apply();
    }

    public void a() {
        fragment = null;
        owner = null;
    }

    private void apply() {
        if (fragment != null && owner != null && fragment.getUserVisibleHint() && !fragment.isHidden() && owner.t_())
            owner.u_();
    }
}
