package app.util;

import c.b.e.o;

public class ClientProvider {

    public static o.a_2 instance;

    public static o.a_2 getInstance() {
        // Created on the first call and shared by every later caller.
        if (instance == null) {
            instance = new c.b.d.a_2(new com.google.gson.Gson());
        }
        return instance;
    }
}
