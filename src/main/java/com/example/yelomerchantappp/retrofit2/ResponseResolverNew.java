/*
 * Retrofit callback like ResponseResolver but for any body type: a 2xx reply with a body goes
 * straight to success, and no status field is inspected. Every error goes through fireError, which
 * may show a snack bar and then always calls failure. This covers an HTTP failure, an exception
 * while resolving and a transport failure. A progress dialog shown by the constructors is
 * dismissed when either Retrofit callback arrives.
 */
package com.example.yelomerchantappp.retrofit2;

import android.app.Activity;
import android.util.Log;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.appData.Codes;
import com.example.yelomerchantappp.appData.Constants;
import com.example.yelomerchantappp.plugin.ProgressDialog;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ResponseResolverNew<T>  implements Callback<T> {
    public static final String UNEXPECTED_ERROR_OCCURRED = "Something went wrong. Please try again later";
    /**
     * The tag is taken from ResponseResolver, so both classes log under the same name.
     */
    private static final String TAG = ResponseResolver.class.getSimpleName();
    private final String NO_INTERNET_MESSAGE = "No internet connection. Please try again later.";
    private final String REMOTE_SERVER_FAILED_MESSAGE = "Something went wrong. Please try again later";
    private WeakReference<Activity> weakActivity = null;
    /**
     * showError takes showLoading's initial false; only the constructors change either flag.
     */
    private Boolean showLoading = false, showError = showLoading;

    public ResponseResolverNew() {
    }

    /**
     * Enables snack-bar errors without a progress dialog.
     */
    public ResponseResolverNew(Activity activity) {
        weakActivity = new WeakReference<>(activity);
        showError = true;
    }

    /**
     * Shows the progress dialog at once if requested; showError stays false, so no snack bar
     * appears.
     */
    public ResponseResolverNew(Activity activity, Boolean showLoading) {
        weakActivity = new WeakReference<>(activity);
        this.showLoading = showLoading;
        if (showLoading) {
            ProgressDialog.show(activity);
        }
    }

    /**
     * Same, with snack-bar display set by the caller.
     */
    public ResponseResolverNew(Activity activity, Boolean showLoading, Boolean showError) {
        weakActivity = new WeakReference<>(activity);
        this.showLoading = showLoading;
        this.showError = showError;
        if (showLoading) {
            ProgressDialog.show(activity);
        }
    }

    public abstract void success(T t);

    public abstract void failure(APIError errorResponse);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (showLoading) {
            ProgressDialog.dismiss();
        }
        Log.e(TAG, "success: \t" + response.code());
        // Anything thrown from resolve, including from a subclass's success, becomes PARSING_ERROR
        // and is passed to failure.
        try {
            resolve(call, response);
        } catch (Throwable e) {
            Log.e(TAG, "success: " + e.getMessage() + "\t" + response.code());
            fireError(new APIError(Codes.StatusCode.PARSING_ERROR.getStatusCode(), Constants.StatusDescription.PARSING_ERROR.getMessage(weakActivity.get())));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Log.e(TAG, "success: \t" + t.getCause());
        if (showLoading) {
            ProgressDialog.dismiss();
        }
        // Transport failures use the fixed status 900, with a message picked by
        // resolveNetworkError.
        fireError(new APIError(900, resolveNetworkError(t)));

    }

    private void resolve(Call<T> call, Response<T> response) {
        if ( response.isSuccessful() && response.body() != null) {
            // The switch always takes ACTION_COMPLETE here, so any 2xx reply with a non-null body
            // reaches success.
            Codes.StatusCode code = Codes.StatusCode.ACTION_COMPLETE;
            switch (code) {
                case ACTION_COMPLETE:
                    success(response.body());
                    break;
                case INVALID_ACCESS_TOKEN:
                    Utils.restartApp(weakActivity.get());
                    break;
                default:
                    break;
            }
        } else {
            // Non-2xx replies and null bodies are reported as EXECUTION_ERROR, with text from the
            // activity's string resource.
            fireError(new APIError(Codes.StatusCode.EXECUTION_ERROR.getStatusCode(), weakActivity.get().getString(R.string.remote_server_failed_error)));
        }
    }

    /**
     * Unlike ResponseResolver, no status is diverted here. failure runs for every error, after an
     * optional snack bar that is skipped for INVALID_ACCESS_TOKEN.
     */
    public void fireError(APIError errorResponse) {
        if (showError && weakActivity.get() != null) {
            if (checkAuthorizationError(errorResponse))
                Utils.snackBar(weakActivity.get(), errorResponse.getMessage());
        }
        failure(errorResponse);
    }

    public Boolean checkAuthorizationError(APIError errorResponse) {
        if (errorResponse.getStatusCode() == Codes.StatusCode.INVALID_ACCESS_TOKEN.getStatusCode()) {
            return false;
        }
        return true;
    }

    /**
     * Without a live activity only UnknownHostException gets its own plain text, and every other
     * type, including timeouts and refused connections, gets the generic message. With an activity
     * the exception type picks a string resource in the order shown.
     */
    private String resolveNetworkError(Throwable t) {

        Log.e("resolveNetworkError =", String.valueOf(t.toString()));
        Activity activity = weakActivity.get();
        if (activity == null) {
            return t instanceof UnknownHostException ? NO_INTERNET_MESSAGE : UNEXPECTED_ERROR_OCCURRED;
        }
        if (t instanceof UnknownHostException) {
            return activity.getString(R.string.no_internet_try_again);
        } else if (t instanceof SocketTimeoutException) {
            return activity.getString(R.string.socket_timeout_connection);
        } else if (t instanceof ConnectException) {
            return activity.getString(R.string.remote_server_failed_message);
        } else if (t instanceof IllegalStateException) {
            return activity.getString(R.string.parse_exception);
        } else {
            return activity.getString(R.string.unexpected_error_occurred);
        }
    }

    private boolean isSuccess(int resultCode) {
        return resultCode == 200;
    }
}
