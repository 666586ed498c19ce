/*
 * Passes every request through unchanged, returning the response of the original request as is.
 */
package com.weldera.memberapp.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class FakeInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
