/*
 * Only three of the library's response types are here; JSON_ARRAY, for one, is missing.
 */
package com.androidnetworking.common;

/**
 * Stand-in for Fast Android Networking's ResponseType (not served): what a request hands its
 * listener.
 */
public enum ResponseType {
    STRING,
    JSON_OBJECT,
    OK_HTTP_RESPONSE
}
