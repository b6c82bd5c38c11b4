package c.b.e;

/**
 * Stand-in for Fast Android Networking's DownloadProgressListener (not served): onProgress.
 */
public interface e_2 {
    void a(long bytesDownloaded, long totalBytes);
}
