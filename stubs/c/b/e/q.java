package c.b.e;

/**
 * Stand-in for Fast Android Networking's UploadProgressListener (not served): onProgress.
 */
public interface q {
    void a(long bytesUploaded, long totalBytes);
}
