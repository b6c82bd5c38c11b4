package com.androidnetworking.interfaces;

/**
 * Stand-in for Fast Android Networking's DownloadProgressListener (not served).
 */
public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
