/*
 * The library also has LOW and IMMEDIATE, which are absent in this stub.
 */
package com.androidnetworking.common;

/**
 * Stand-in for Fast Android Networking's Priority (not served).
 */
public enum Priority {
    MEDIUM,
    HIGH
}
