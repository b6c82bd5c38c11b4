package c.b.e;

/**
 * Stand-in for Fast Android Networking's AnalyticsListener (not served): onReceived(time taken,
 * bytes sent, bytes received, from cache).
 */
public interface a_2 {
    void a(long timeTakenInMillis, long bytesSent, long bytesReceived, boolean isFromCache);
}
