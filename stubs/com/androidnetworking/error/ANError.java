/*
 * There are no getters here, unlike the library's ANError, whose callers read getErrorBody,
 * getErrorCode and getErrorDetail.
 */
package com.androidnetworking.error;

import okhttp3.Response;

/**
 * Stand-in for Fast Android Networking's ANError (not served): the error a request hands its
 * listener, with the failed response (if any), its body, a code and a detail.
 */
public class ANError extends Exception {
    public Response response;
    public String errorBody;
    public int errorCode;
    public String errorDetail;

    public ANError(Throwable cause) {
        super(cause);
    }

    public ANError(Response response) {
        this.response = response;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }
}
