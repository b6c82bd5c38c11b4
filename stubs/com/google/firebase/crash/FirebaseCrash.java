package com.google.firebase.crash;

/**
 * Stand-in for Firebase Crash Reporting's FirebaseCrash (not served): only its nested callback
 * type a_2, which zzq passes on.
 */
public class FirebaseCrash {
    public interface a_2 {
    }
}
