// Stand-in for Branch (attribution service, not served): every session starts with no referral.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Init and re-init call the listener at once with empty referring params and no error.
 */
public class Branch {

    private static Branch instance;

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static synchronized Branch getInstance() {
        if (instance == null)
            instance = new Branch();
        return instance;
    }

    public void initSession(BranchReferralInitListener listener, Uri data, Activity activity) {
        listener.onInitFinished(new JSONObject(), null);
    }

    public void reInitSession(Activity activity, BranchReferralInitListener listener) {
        listener.onInitFinished(new JSONObject(), null);
    }

    public JSONObject getLatestReferringParams() {
        return new JSONObject();
    }
}
