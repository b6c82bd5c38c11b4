package c.j.a;

import android.net.Uri;

/**
 * Stand-in for Picasso's Request: the uri (e) and the target width (i) and height (j).
 */
public final class J {
    public final Uri e;
    public final int i;
    public final int j;

    public J(Uri e, int i, int j) {
        this.e = e;
        this.i = i;
        this.j = j;
    }

    /** hasSize */
    public boolean c() {
        return i != 0 || j != 0;
    }
}
