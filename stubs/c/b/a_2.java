package c.b;

/**
 * Stand-in for Fast Android Networking's AndroidNetworking (not served): b(url) starts a POST
 * request, a(url) a GET request, a(tag) cancels the running requests with that tag.
 */
public class a_2 {
    public static c.b.a.j.b_2 b(String url) {
        return new c.b.a.j.b_2(url);
    }

    public static c.b.a.j.a_2 a(String url) {
        return new c.b.a.j.a_2(url);
    }

    public static void a(Object tag) {
        c.b.a.j.cancelAll(tag);
    }
}
