package c.i.a.b;

/**
 * Stand-in for Leonids' ScaleModifier (not served).
 */
public class c_2 implements b {
    public c_2(float initialValue, float finalValue, long startMillis, long endMillis) {
    }
}
