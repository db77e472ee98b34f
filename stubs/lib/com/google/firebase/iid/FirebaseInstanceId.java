// Stand-in for Firebase Instance ID (push service, not served): answers a local token through a Task.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * One instance per process; its token is made once and stays the same for the process.
 */
public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = "local-" + UUID.randomUUID();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null)
            instance = new FirebaseInstanceId();
        return instance;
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
