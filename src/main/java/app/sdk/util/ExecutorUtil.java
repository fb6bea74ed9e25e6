/*
 * Runs submitted Runnables on one shared, statically built thread pool whose threads are named by
 * NamedThreadFactory; execute is the only way in.
 */
package app.sdk.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *  Thread Executor工具类。
 *
 */
public class ExecutorUtil {
    // 基本线程数
    private static int corePoolSize = 5;
    // 最多线程数
    private static int maximumPoolSize = 100;
    // expire time
    private static int keepAliveSeconds = 10000;
    /**
     * Because of this bound, the pool uses its 5 core threads first, then queues up to 10 tasks,
     * then adds threads up to 100; a task that arrives while 100 threads are busy and 10 are
     * queued is rejected, and by default execute then throws RejectedExecutionException.
     */
    private static BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(10);
    private static ThreadFactory threadFactory = new NamedThreadFactory();
    /**
     * Idle threads above the 5 core threads are released after keepAliveSeconds, counted in
     * seconds.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize,
            maximumPoolSize, keepAliveSeconds, TimeUnit.SECONDS, workQueue, threadFactory);

    private ExecutorUtil() {}

    public static void execute(Runnable r) {
        executor.execute(r);
    }
}
