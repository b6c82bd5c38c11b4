package com.androidnetworking.core;

/**
 * Stand-in for Fast Android Networking's Core (not served): the one instance and its executors.
 */
public class Core {
    static final Core instance = new Core();
    final ExecutorSupplier executors = new ExecutorSupplier();

    public static Core getInstance() {
        return instance;
    }

    public ExecutorSupplier getExecutorSupplier() {
        return executors;
    }
}
