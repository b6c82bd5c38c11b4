package com.androidnetworking.common;

import com.androidnetworking.error.ANError;

/**
 * Stand-in for Fast Android Networking's ANResponse (not served): a result or the error in its
 * place.
 */
public class ANResponse<T> {
    public final T result;
    public final ANError error;

    ANResponse(T result, ANError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> ANResponse<T> success(T result) {
        return new ANResponse<T>(result, null);
    }

    public static <T> ANResponse<T> failed(ANError error) {
        return new ANResponse<T>(null, error);
    }
}
