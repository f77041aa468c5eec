/*
 * Shares one fixed pool of four worker threads through a lazily loaded singleton. prepare creates
 * the pool, execute hands it tasks, and release shuts it down. Tasks submitted before prepare or
 * after release are dropped without notice.
 */
package com.live.play.haoqiu.component.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 简单的自定义线程池实现
 */
public class TaskExecutor {
    private ExecutorService executorService;

    private static class InstanceHolder{
        /**
         * Built when get first loads this holder class.
         */
        private static TaskExecutor instance = new TaskExecutor();
    }

    public static TaskExecutor get() {
        return InstanceHolder.instance;
    }

    public void execute(Runnable r) {
        try {
            if (executorService != null && !executorService.isShutdown()) {
                executorService.execute(r);
            }
        }catch (RejectedExecutionException e) {
            int aliveThreadCount = ((ThreadPoolExecutor) executorService).getActiveCount();
            new StringBuilder().append("[executeRunable]: current alive thread count = ").append(aliveThreadCount);
            e.printStackTrace();
        }

    }

    public void prepare() {
        if (this.executorService == null) {
            this.executorService = Executors.newFixedThreadPool(4);
        }
    }

    /**
     * shutdown lets queued tasks finish but refuses new ones, and clearing the field lets a later
     * prepare build a fresh pool.
     */
    public void release() {
        if (this.executorService != null && !this.executorService.isShutdown()) {
            this.executorService.shutdown();
            this.executorService = null;
        }
    }


    private TaskExecutor() {

    }

}
