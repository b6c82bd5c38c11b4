package c.b.b;

/**
 * Stand-in for Fast Android Networking's Core (not served): b() is the one instance, a() its
 * executors.
 */
public class b_2 {
    static final b_2 instance = new b_2();
    final d executors = new d();

    public static b_2 b() {
        return instance;
    }

    public d a() {
        return executors;
    }
}
