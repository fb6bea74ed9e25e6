// Stand-in for LiveDataReactiveStreams under its obfuscated name (android.arch.lifecycle.t; not served):
// a(owner, liveData) = toPublisher.
package android.arch.lifecycle;

import org.reactivestreams.Publisher;

public final class t {
    private t() {
    }

    public static <T> Publisher<T> a(LifecycleOwner owner, LiveData<T> liveData) {
        return LiveDataReactiveStreams.toPublisher(owner, liveData);
    }
}
