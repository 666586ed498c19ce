/*
 * Implements an OkHttp interceptor that proceeds with the chain's current request object as it is,
 * returning the downstream response and letting any IOException from later steps propagate.
 */
package com.pritario.feature.identity.networking;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Passes every request on unchanged.
 */
public class FakeInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        return chain.proceed(originalRequest);
    }
}
