package c.b.e;

/**
 * Stand-in for Fast Android Networking's StringRequestListener (not served): onResponse and
 * onError, called on the main thread.
 */
public interface p {
    void a(String response);

    void a(c.b.c.a_2 anError);
}
