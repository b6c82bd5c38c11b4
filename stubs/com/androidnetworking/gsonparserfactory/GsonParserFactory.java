/*
 * Builds no parsers from the Gson here, unlike the library's factory.
 */
package com.androidnetworking.gsonparserfactory;

import com.androidnetworking.interfaces.Parser;
import com.google.gson.Gson;

/**
 * Stand-in for Fast Android Networking's GsonParserFactory (not served): holds the Gson it is given.
 */
public class GsonParserFactory extends Parser.Factory {
    public final Gson gson;

    public GsonParserFactory(Gson gson) {
        this.gson = gson;
    }
}
