/*
 * Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid). The real client needs a
 * Firebase project's configuration and Google's servers, which this project does not have. It
 * holds only what Login calls: getInstance().getInstanceId() completes with a token made on this
 * device, the same for the whole run.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
