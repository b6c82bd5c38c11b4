package c.j.a;

/**
 * Stand-in for Picasso's Picasso class: only its LoadedFrom (d_2), which c.j.a.x names.
 */
public class D {
    public enum d_2 {
        DISK
    }
}
