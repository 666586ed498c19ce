/*
 * Declares the Retrofit call that posts an Envelope as the request body to /receive3 and returns
 * the reply as a String.
 */
package com.avast.android.burger.internal.server;

import com.avast.analytics.sender.proto.Envelope;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServerInterface {
    /**
     * Sends data to the Avast Analytics server.
     */
    @POST("/receive3")
    @NotNull
    Call<String> sendData(@Body @NotNull Envelope envelope);
}
