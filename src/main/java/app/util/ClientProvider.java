/*
 * Builds a Gson-backed parser factory on the first getInstance call, then returns that same stored
 * instance on every later call.
 */
package app.util;

import com.androidnetworking.gsonparserfactory.GsonParserFactory;
import com.androidnetworking.interfaces.Parser;
import com.google.gson.Gson;

public class ClientProvider {

    public static Parser.Factory instance;

    public static Parser.Factory getInstance() {
        if (instance == null) {
            instance = new GsonParserFactory(new Gson());
        }
        return instance;
    }
}
