// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.rest.RequestQueue): runs requests on a few worker threads
// and hands onStart / onSucceed or onFailed / onFinish to the listener on the main thread. A cancelled request
// gets no further calls.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.NoHttp;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private final int threadPoolSize;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<Request<?>> running = ConcurrentHashMap.newKeySet();
    private ExecutorService executor;

    public RequestQueue(int threadPoolSize) {
        this.threadPoolSize = Math.max(1, threadPoolSize);
        start();
    }

    public synchronized void start() {
        if (executor == null || executor.isShutdown()) executor = Executors.newFixedThreadPool(threadPoolSize);
    }

    public synchronized <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        start();
        running.add(request);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (request.isCanceled()) {
                    running.remove(request);
                    return;
                }
                post(request, new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onStart(what);
                    }
                });
                final Response<T> response = NoHttp.startRequestSync(request);
                running.remove(request);
                post(request, new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) return;
                        if (response.isSucceed()) listener.onSucceed(what, response);
                        else listener.onFailed(what, response);
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    private void post(final Request<?> request, final Runnable r) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!request.isCanceled()) r.run();
            }
        });
    }

    public int unFinishSize() {
        return running.size();
    }

    public void cancelBySign(Object sign) {
        for (Request<?> r : running)
            if (sign != null && sign.equals(r.getCancelSign())) r.cancel();
    }

    public void cancelAll() {
        for (Request<?> r : running) r.cancel();
    }

    /** Stops the queue: waiting and running requests are cancelled; a later add starts it again. */
    public synchronized void stop() {
        cancelAll();
        if (executor != null) executor.shutdownNow();
    }
}
