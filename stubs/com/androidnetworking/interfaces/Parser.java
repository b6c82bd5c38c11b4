/*
 * Factory declares no parser methods here, unlike the library's.
 */
package com.androidnetworking.interfaces;

/**
 * Stand-in for Fast Android Networking's Parser (not served), with its Factory.
 */
public interface Parser {
    abstract class Factory {
    }
}
