/*
 * Wraps the backend interface in a lazily created client shared by the whole process. It
 * Base64-encodes the client parameters, posts them and returns the body as a raw String response.
 * The OkHttpClient and base URL from the first getInstance call are kept, and later arguments are
 * ignored.
 */
package com.avast.android.shepherd2.internal;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.avast.mobile.ipm.ClientParameters;

import java.io.IOException;

import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Shepherd2 client implementation using okhttp networking library
 */
class Shepherd2Client {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile Shepherd2Client sInstance;
    private final Shepherd2BackendApi mShepherd2BackendApi;

    /**
     * Get or create shared client instance.
     */
    static Shepherd2Client getInstance(OkHttpClient okHttpClient, String baseUrl) {
        // double checked locking instance initialization
        if (sInstance == null) {
            synchronized (Shepherd2Client.class) {
                // Re-checked under the lock because another thread may have created the instance
                // after the first check.
                if (sInstance == null) {
                    sInstance = new Shepherd2Client(okHttpClient, baseUrl);
                }
            }
        }

        return sInstance;
    }

    /**
     * Create new client instance.
     */
    private Shepherd2Client(OkHttpClient okHttpClient, String baseURL) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        mShepherd2BackendApi = retrofitBuilder
                .baseUrl(baseURL)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(Shepherd2BackendApi.class);
    }

    /**
     * Make a network call to get a config
     */
    @Nullable
    Response<String> post(ClientParameters clientParameters, @Nullable String xForwardedValue)
            throws IOException {
        // NO_WRAP keeps the Base64 payload free of line breaks. execute() blocks the calling
        // thread and throws IOException on network failure.
        return mShepherd2BackendApi.downloadConfigMobile(xForwardedValue, Base64.encodeToString(clientParameters.encode(), Base64.NO_WRAP))
                .execute();
    }
}
