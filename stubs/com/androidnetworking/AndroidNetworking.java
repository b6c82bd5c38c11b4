package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

/**
 * Stand-in for Fast Android Networking's AndroidNetworking (not served): post(url) starts a POST
 * request, get(url) a GET request, cancel(tag) cancels the running requests with that tag.
 */
public class AndroidNetworking {
    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static void cancel(Object tag) {
        ANRequest.cancelAll(tag);
    }
}
