/*
 * Dispatches lifecycle events to FragmentLifecycleObserver. Because its only handler is for
 * ON_ANY, an event is forwarded only when the onAny flag is set, with the owner and event passed
 * unchanged.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class ViewPagerLifecycleFragment_FragmentLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    final ViewPagerLifecycleFragment.FragmentLifecycleObserver observer;

    ViewPagerLifecycleFragment_FragmentLifecycleObserver_LifecycleAdapter(ViewPagerLifecycleFragment.FragmentLifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // With no logger the call always goes through; with a logger, it goes through only
            // when approveCall allows it.
            if (!hasLogger || logger.approveCall("onLifecycleEvent", 4)) {
                observer.onLifecycleEvent(owner, event);
            }
        }
    }
}
