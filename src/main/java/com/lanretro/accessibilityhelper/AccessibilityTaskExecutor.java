/*
 * Holds one lazily created, process-wide thread pool for accessibility tasks. get builds a new
 * pool when none exists or the last one was shut down. release shuts the pool down and drops it,
 * so later calls get a fresh pool.
 */
package com.lanretro.accessibilityhelper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AccessibilityTaskExecutor {
    private AccessibilityTaskExecutor() {
    }

    // Minimize usage of threads: at most one worker, none kept when idle.
    private static final int CORE_POOL_SIZE = 0;
    /**
     * With zero core threads and an unbounded queue, ThreadPoolExecutor runs at most this one
     * worker. Tasks therefore run one at a time in submission order, and the worker exits after
     * 180 idle seconds.
     */
    private static final int MAX_POOL_SIZE = 1;
    private static final int KEEP_ALIVE_TIME_IN_SEC = 180;

    private static ExecutorService sExecutor = null;



    private static class TaskThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "AccessibilityTaskThread");
        }
    }

    private static ExecutorService newExecutorService() {
        return new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME_IN_SEC,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new TaskThreadFactory());
    }

    public static Executor get() {
        if (sExecutor == null
                || sExecutor.isShutdown()
                || sExecutor.isTerminated()) {
            sExecutor = AccessibilityTaskExecutor.newExecutorService();
        }
        return sExecutor;
    }

    public static void release() {
        if (sExecutor != null) {
            sExecutor.shutdown();
            sExecutor = null;
        }
    }
}
