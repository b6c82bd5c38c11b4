package c.i.a.b;

/**
 * Stand-in for Leonids' AlphaModifier (not served).
 */
public class a_2 implements b {
    public a_2(int initialValue, int finalValue, long startMillis, long endMillis) {
    }
}
