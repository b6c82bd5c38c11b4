package c.j.a;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Stand-in for Picasso's ContentStreamRequestHandler (package-private in Picasso): the base of
 * c.j.a.x, opening a content Uri as a stream (c).
 */
public abstract class n extends L {
    public final Context a;

    public n(Context context) {
        this.a = context;
    }

    public InputStream c(J request) throws FileNotFoundException {
        return a.getContentResolver().openInputStream(request.e);
    }
}
