/*
 * Caches one Retrofit instance together with the base URL it was built on, and rebuilds it
 * whenever ServerConfig reports a different URL. A switch of app mode therefore takes effect on
 * the next call. getApiInterface creates an ApiInterface proxy from the current instance each time
 * it is called.
 */
package com.example.yelomerchantappp.retrofit2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client on the current app mode's base URL, rebuilt when the mode changes.
 */
public class RestClient {
    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static ApiInterface getApiInterface(Context context) {
        return getRetrofitBuilder().create(ApiInterface.class);
    }

    /**
     * Synchronized so that checking the cached pair and rebuilding it can't interleave between
     * threads.
     */
    public static synchronized Retrofit getRetrofitBuilder() {
        String baseUrl = ServerConfig.getCurrentAppMode().getBaseUrl();
        // Example: after the mode moves from BETA to LIVE, the URL differs from retrofitBaseUrl
        // and a new client is built. Later calls with the same URL reuse it.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            // Callbacks run on the main thread, as Retrofit does by default on a device.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable runnable) {
                            mainHandler.post(runnable);
                        }
                    })
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                    .build();
            // Recorded only after the build, so the check above compares against the URL this
            // instance was made with.
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
