/*
 * Names each pool thread with a counter that starts at 0 and is read atomically, so threads
 * created at the same time never share a number.
 */
package app.sdk.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程工厂类。
 *
 */
final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(runnable, "myThreadPool thread:" + threadCount.getAndIncrement());
    }
}
