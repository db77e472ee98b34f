// Stand-in for Firebase Instance ID's result (push service, not served).
package com.google.firebase.iid;

/**
 * The answer of {@link FirebaseInstanceId#getInstanceId()}.
 */
public interface InstanceIdResult {

    String getToken();
}
