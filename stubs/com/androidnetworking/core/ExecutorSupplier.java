/*
 * Supplies only the main-thread executor, while the library's also supplies network executors.
 */
package com.androidnetworking.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for Fast Android Networking's ExecutorSupplier (not served): forMainThreadTasks runs
 * tasks on the main thread.
 */
public class ExecutorSupplier {
    public Executor forMainThreadTasks() {
        return new Executor() {
            @Override
            public void execute(Runnable task) {
                new Handler(Looper.getMainLooper()).post(task);
            }
        };
    }
}
