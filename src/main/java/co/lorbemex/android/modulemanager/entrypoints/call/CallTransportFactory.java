package co.lorbemex.android.modulemanager.entrypoints.call;

import android.content.Context;

import co.lorbemex.android.modulemanager.common.call.CallAccessTokenFetcher;
import co.lorbemex.android.modulemanager.entrypoints.log.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CallTransportFactory {

    /**
     * videoEnabled and speakerOn are ints, not booleans. accessToken may be null; tokenFetcher is
     * passed so a token can be fetched by sid.
     */
    @NotNull
    CallTransport createCallTransport(@NotNull Context context, @Nullable String accessToken, int videoEnabled, int speakerOn, @NotNull CallTransportListener listener, @NotNull CallAccessTokenFetcher tokenFetcher, @NotNull Logger logger);

    /**
     * Type and version together identify which transport implementation was built.
     */
    @NotNull
    String getTransportType();

    @NotNull
    String getTransportVersion();
}
