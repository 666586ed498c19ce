/*
 * Fixes HTTP logging at NONE, so interceptors set to this level log nothing.
 */
package com.weldera.memberapp.network;

import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkConfig {
    public static final HttpLoggingInterceptor.Level LOG_LEVEL = HttpLoggingInterceptor.Level.NONE;
}
