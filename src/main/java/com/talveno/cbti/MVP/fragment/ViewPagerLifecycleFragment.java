/*
 * Fragment base for ViewPager pages that exposes a second lifecycle through getLifecycle, one that
 * reaches STARTED or RESUMED only while the page is visible to the user. The real fragment
 * lifecycle, returned by onSave, feeds it through FragmentLifecycleObserver. setUserVisibleHint
 * replays start and resume, or pause and stop, whenever visibility flips, based on the real
 * lifecycle's current state.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;

import com.talveno.cbti.fragment.BaseFragment;

public abstract class ViewPagerLifecycleFragment extends BaseFragment {

    /**
     * Lifecycle owned by this class and returned by getLifecycle, so observers registered on this
     * fragment see the visibility-filtered state.
     */
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public ViewPagerLifecycleFragment() {
        // The observer is registered on the real lifecycle, since getLifecycle is overridden to
        // return the filtered one.
        onSave().addObserver(new FragmentLifecycleObserver());
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public Lifecycle onSave() {
        return super.getLifecycle();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: a resumed page that becomes visible gets ON_START then ON_RESUME, so the
        // filtered lifecycle moves from CREATED to RESUMED; hiding it sends ON_PAUSE then ON_STOP,
        // which takes it back to CREATED.
        Lifecycle.State state = onSave().getCurrentState();
        if (isVisibleToUser) {
            switch (state) {
                case STARTED:
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    break;
                case RESUMED:
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    break;
                // Any state below STARTED leaves the filtered lifecycle unchanged.
                default:
                    break;
            }
        } else {
            switch (state) {
                case STARTED:
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    break;
                case RESUMED:
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    break;
                default:
                    break;
            }
        }
    }

    // Mirrors the fragment's own lifecycle; start/resume/pause/stop only pass while visible to the user
    class FragmentLifecycleObserver implements LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
        public void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
            switch (event) {
                case ON_CREATE:
                case ON_DESTROY:
                    lifecycleRegistry.handleLifecycleEvent(event);
                    break;
                case ON_START:
                case ON_RESUME:
                case ON_PAUSE:
                case ON_STOP:
                    if (getUserVisibleHint()) {
                        lifecycleRegistry.handleLifecycleEvent(event);
                    }
                    break;
            }
        }
    }
}
