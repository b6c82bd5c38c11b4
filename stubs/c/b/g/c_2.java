package c.b.g;

/**
 * Stand-in for Fast Android Networking's Progress (not served): bytes done (a) of total bytes (b).
 */
public class c_2 {
    public final long a;
    public final long b;

    public c_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
