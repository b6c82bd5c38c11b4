package c.b.a;

/**
 * Stand-in for Fast Android Networking's ANResponse (not served): a result or the error in its
 * place.
 */
public class k<T> {
    public final T result;
    public final c.b.c.a_2 error;

    k(T result, c.b.c.a_2 error) {
        this.result = result;
        this.error = error;
    }

    public static <T> k<T> a(T result) {
        return new k<T>(result, null);
    }

    public static <T> k<T> a(c.b.c.a_2 error) {
        return new k<T>(null, error);
    }
}
