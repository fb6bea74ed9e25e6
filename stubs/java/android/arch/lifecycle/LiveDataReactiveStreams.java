// Stand-in for android.arch.lifecycle:reactivestreams (LiveDataReactiveStreams; not served):
// toPublisher(owner, liveData) gives a Reactive Streams Publisher that, once subscribed, observes the LiveData
// for the owner's lifecycle on the main thread and hands its values on as the subscriber requests them (the
// latest value waits while there is no demand); cancelling stops observing.
package android.arch.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    public static <T> Publisher<T> toPublisher(final LifecycleOwner owner, final LiveData<T> liveData) {
        return new Publisher<T>() {
            @Override
            public void subscribe(Subscriber<? super T> subscriber) {
                new LiveDataSubscription<T>(subscriber, owner, liveData).begin();
            }
        };
    }

    private static final class LiveDataSubscription<T> implements Subscription, Observer<T> {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final Subscriber<? super T> subscriber;
        private final LifecycleOwner owner;
        private final LiveData<T> liveData;
        private boolean cancelled;
        private boolean observing;
        private long requested;
        private T latest;
        /**
         * Unlike the library, which treats a held value of null as none, this flag lets a null
         * that arrived without demand still be delivered on the next request.
         */
        private boolean hasLatest;

        LiveDataSubscription(Subscriber<? super T> subscriber, LifecycleOwner owner, LiveData<T> liveData) {
            this.subscriber = subscriber;
            this.owner = owner;
            this.liveData = liveData;
        }

        void begin() {
            subscriber.onSubscribe(this);
        }

        private void onMain(Runnable r) {
            if (Looper.myLooper() == Looper.getMainLooper()) r.run();
            else main.post(r);
        }

        @Override
        public void onChanged(T value) {
            if (cancelled) return;
            if (requested > 0) {
                latest = null;
                hasLatest = false;
                if (requested != Long.MAX_VALUE) requested--;
                subscriber.onNext(value);
            } else {
                latest = value;
                hasLatest = true;
            }
        }

        @Override
        public void request(final long n) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (cancelled) return;
                    if (n <= 0) {
                        cancelled = true;
                        if (observing) liveData.removeObserver(LiveDataSubscription.this);
                        subscriber.onError(new IllegalArgumentException("Non-positive request"));
                        return;
                    }
                    requested = requested + n < requested ? Long.MAX_VALUE : requested + n;
                    if (!observing) {
                        observing = true;
                        liveData.observe(owner, LiveDataSubscription.this);
                    } else if (hasLatest) {
                        T value = latest;
                        onChanged(value);
                    }
                }
            });
        }

        @Override
        public void cancel() {
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (cancelled) return;
                    cancelled = true;
                    if (observing) liveData.removeObserver(LiveDataSubscription.this);
                    latest = null;
                    hasLatest = false;
                }
            });
        }
    }
}
