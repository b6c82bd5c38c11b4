// Stand-in for Firebase Instance ID's FirebaseInstanceId (not served): one random token per run,
// handed over in a finished task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    public final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        // Already finished here; Firebase's task usually completes later, asynchronously.
        return new Task<>(() -> token, null);
    }
}
