/*
 * Adapts Retrofit callbacks into a two-outcome contract: subclasses implement success and failure,
 * and onResponse and onFailure send every outcome through resolve and fireError. An optional
 * progress dialog is shown at construction and dismissed as soon as either Retrofit callback
 * arrives. A successful HTTP reply is split again by the status field inside its BaseModel body,
 * so only an ACTION_COMPLETE body reaches success. fireError decides whether a snack bar appears.
 * It sends status 207 to a billing-plan screen instead of to failure.
 */
package com.example.yelomerchantappp.retrofit2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.Utils;
import com.example.yelomerchantappp.Utils.dialog.SingleBtnDialog;
import com.example.yelomerchantappp.appData.Codes;
import com.example.yelomerchantappp.appData.Constants;
import com.example.yelomerchantappp.billingPlan.activity.BillingPlanActivity;
import com.example.yelomerchantappp.database.CommonData;
import com.example.yelomerchantappp.loginWithBrowser.LoginWithBrowser;
import com.example.yelomerchantappp.model.BaseModel;
import com.example.yelomerchantappp.plugin.ProgressDialog;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that turns an HTTP response into success(T) or failure(APIError). Without an
 * activity, failure and network messages fall back to built-in text. Only the constructors taking
 * an activity set one; the no-arg form leaves weakActivity null.
 */
public abstract class ResponseResolver<T extends BaseModel> implements Callback<T> {
    public static final String UNEXPECTED_ERROR_OCCURRED = "Something went wrong. Please try again later";
    private static final String TAG = "ResponseResolver";
    private SingleBtnDialog dialog;
    private final String NO_INTERNET_MESSAGE = "No internet connection. Please try again later.";
    private final String REMOTE_SERVER_FAILED_MESSAGE = "Something went wrong. Please try again later";
    private WeakReference<Activity> weakActivity = null;
    /**
     * Both flags start false, because showError is initialised from showLoading's value at
     * declaration; only the constructors change them.
     */
    private Boolean showLoading = false, showError = showLoading;

    /**
     * These strong references are read only by openPlanExpiredDialog; every other path goes
     * through weakActivity.
     */
    private Context context;
    private Activity activity;

    public ResponseResolver() {
    }

    /**
     * Turns on snack-bar errors but shows no progress dialog.
     */
    public ResponseResolver(Activity activity) {
        weakActivity = new WeakReference<>(activity);
        showError = true;
        this.context=activity;
        this.activity=activity;
    }

    /**
     * Shows the progress dialog at once when showLoading is true; showError keeps its false
     * default, so errors show no snack bar.
     */
    public ResponseResolver(Activity activity, Boolean showLoading) {
        weakActivity = new WeakReference<>(activity);
        this.showLoading = showLoading;
        if (showLoading) {
            ProgressDialog.show(activity);
        }

        this.context=activity;
        this.activity=activity;
    }

    /**
     * Same as the two-argument form, with snack-bar display chosen by the caller.
     */
    public ResponseResolver(Activity activity, Boolean showLoading, Boolean showError) {
        weakActivity = new WeakReference<>(activity);
        this.showLoading = showLoading;
        this.showError = showError;
        if (showLoading) {
            ProgressDialog.show(activity);
        }

        this.context=activity;
        this.activity=activity;
    }

    public abstract void success(T t);

    public abstract void failure(APIError errorResponse);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The dialog is dismissed before resolving, so it closes even when resolve throws.
        if (showLoading) {
            ProgressDialog.dismiss();
        }
        Log.e(TAG, "success: \t" + response.code());
        // Any Throwable from resolve, including one thrown by a subclass's success, is reported as
        // PARSING_ERROR through fireError, so failure can run after success has already started.
        try {
            resolve(call, response);
        } catch (Throwable e) {
            e.printStackTrace();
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
        fireError(new APIError(900, resolveNetworkError(t)));
    }

    private void resolve(Call<T> call, Response<T> response) {
        // A 2xx reply with a null body is treated like an HTTP error and falls to the
        // EXECUTION_ERROR branch.
        if ( response.isSuccessful() && response.body() != null) {
            BaseModel model = response.body();
            // The HTTP status alone is not enough, because the body carries its own status, mapped
            // here to a Codes.StatusCode. For example, a 200 reply whose body status is
            // PARAMETER_MISSING ends in failure, not success.
            Codes.StatusCode code = Codes.StatusCode.get(model.getStatus());
            APIError errorResponse = new APIError(model.getStatus(), model.getMessage());

            switch (code) {
                case ACTION_COMPLETE:
                    success(response.body());
                    break;
                case PARAMETER_MISSING:
                case SHOW_ERROR_MESSAGE:
                    fireError(errorResponse);
                    break;
                // fireError runs first, and checkAuthorizationError suppresses the snack bar for
                // this code; the app is restarted afterwards.
                case INVALID_ACCESS_TOKEN:
                    fireError(errorResponse);
                    Utils.restartApp(weakActivity.get());
                    break;
                default:
                    fireError(errorResponse);
                    break;
            }
        } else {
            // Falls back to the built-in text when no live activity can resolve the string
            // resource.
            fireError(new APIError(Codes.StatusCode.EXECUTION_ERROR.getStatusCode(), weakActivity == null || weakActivity.get() == null
                    ? REMOTE_SERVER_FAILED_MESSAGE : weakActivity.get().getString(R.string.remote_server_failed_error)));
        }
    }

    /**
     * A snack bar needs four things: showError, a live activity, a code other than
     * INVALID_ACCESS_TOKEN, and a message that is not exactly the saved-card text.
     */
    public void fireError(APIError errorResponse) {
        if (showError && weakActivity.get() != null && checkAuthorizationError(errorResponse) && !errorResponse.getMessage().equals("User doesn't have a saved card.")
        )
        {
            Utils.snackBar(weakActivity.get(), errorResponse.getMessage());
        }

        // Status 207 signals an expired billing plan
        if (errorResponse.getStatusCode() == 207) {
            // Status 207 skips failure() entirely, so callers get no callback for an expired plan.
            // The isOpen checks stop a second billing or browser-login screen from stacking.
            if (!BillingPlanActivity.isOpen && !LoginWithBrowser.isOpen)
                openPlanExpiredDialog();
        } else
            failure(errorResponse);
    }

    /**
     * Admins are sent to BillingPlanActivity with a plan-expired action, and other users get a
     * dialog on the stored activity. Both paths rely on context and activity, which are set only
     * by the constructors that take an activity.
     */
    private void openPlanExpiredDialog() {
        if (CommonData.isAdmin())
        {
            Intent intent = new Intent(context, BillingPlanActivity.class);
            intent.setAction("ACTION_BIILIN_PLAN_EXPIRED");
            context.startActivity(intent);
        }
        else Utils.openPlanExpiredDialog(activity);
    }

    /**
     * Returns false only for INVALID_ACCESS_TOKEN, which fireError reads as "show no snack bar";
     * every other code returns true.
     */
    public Boolean checkAuthorizationError(APIError errorResponse) {
        if (errorResponse.getStatusCode() == Codes.StatusCode.INVALID_ACCESS_TOKEN.getStatusCode()) {
            return false;
        }
        return true;
    }

    /**
     * Without a live activity only three plain-text messages exist, so a SocketTimeoutException
     * there reads as the generic unexpected-error text. With an activity, each exception type maps
     * to its own string resource, checked in the order shown; IllegalStateException gets the
     * parse-error text.
     */
    private String resolveNetworkError(Throwable t) {

        Log.e("resolveNetworkError =", String.valueOf(t.toString()));
        if (weakActivity == null || weakActivity.get() == null) {
            return t instanceof UnknownHostException ? NO_INTERNET_MESSAGE
                    : t instanceof ConnectException ? REMOTE_SERVER_FAILED_MESSAGE : UNEXPECTED_ERROR_OCCURRED;
        }
        if (t instanceof UnknownHostException) {
            return weakActivity.get().getString(R.string.no_internet_try_again);
        } else if (t instanceof SocketTimeoutException) {
            return weakActivity.get().getString(R.string.socket_timeout_connection);
        } else if (t instanceof ConnectException) {
            return weakActivity.get().getString(R.string.remote_server_failed_message);
        } else if (t instanceof IllegalStateException) {
            return weakActivity.get().getString(R.string.parse_exception);
        } else {
            return weakActivity.get().getString(R.string.unexpected_error_occurred);
        }
    }

    private boolean isSuccess(int resultCode) {
        return resultCode == 200;
    }
}
