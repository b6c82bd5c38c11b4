/*
 * Receives a server reply as a string, either JSON data or the {"err":1} error payload.
 */
package app.core;

public interface ResponseListener {
    void onResponse(String response);
}
