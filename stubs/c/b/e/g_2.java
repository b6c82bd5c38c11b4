package c.b.e;

import org.json.JSONObject;

/**
 * Stand-in for Fast Android Networking's JSONObjectRequestListener (not served): onResponse and
 * onError, called on the main thread.
 */
public interface g_2 {
    void a(JSONObject response);

    void a(c.b.c.a_2 anError);
}
