package com.androidnetworking.model;

/**
 * Stand-in for Fast Android Networking's Progress (not served): bytes done of total bytes.
 */
public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
