package c.b.a;

/**
 * Stand-in for Fast Android Networking's ResponseType (not served): what a request hands its
 * listener.
 */
public enum q {
    STRING,
    JSON_OBJECT,
    OK_HTTP_RESPONSE
}
