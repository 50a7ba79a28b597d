/*
 * Lazily creates one shared pool with as many threads as processors plus one and an unbounded
 * queue; for example 8 processors give 9 threads, and further tasks wait in the queue.
 */
package com.meltatro.app.manger.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 后台线程池：压缩图片、读写缓存、浏览记录等耗时操作。
 */
public class ThreadManager {

    private static ExecutorService mNormalPool;

    public static synchronized ExecutorService getNormalPool() {
        if (mNormalPool == null) {
            int size = Runtime.getRuntime().availableProcessors() + 1;
            ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, 60, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
            // Core threads also exit after 60 seconds idle, so the pool holds no threads while
            // there is no work.
            pool.allowCoreThreadTimeOut(true);
            mNormalPool = pool;
        }
        return mNormalPool;
    }
}
