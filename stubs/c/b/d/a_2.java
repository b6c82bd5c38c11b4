package c.b.d;

import com.google.gson.Gson;

/**
 * Stand-in for Fast Android Networking's GsonParserFactory (not served): holds the Gson it is given.
 */
public class a_2 extends c.b.e.o.a_2 {
    public final Gson gson;

    public a_2(Gson gson) {
        this.gson = gson;
    }
}
