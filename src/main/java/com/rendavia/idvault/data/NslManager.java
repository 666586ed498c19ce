/*
 * Fetches key chain entries from the networking layer's NSL API for a given organisation,
 * operation token and device. The API object comes from NetworkingProvider on first use and is
 * then reused for the life of this manager.
 */
package com.rendavia.idvault.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.rendavia.itps.networking.NSLApi;
import com.rendavia.itps.networking.api.models.KeyChain;
import com.rendavia.itps.networking.di.NetworkingProvider;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class NslManager {
    public static final int $stable = 8;
    @NotNull
    private final Lazy nslApiDelegate = LazyKt.lazy(() -> NetworkingProvider.Companion.getInstance().provideNSLApi());

    private final NSLApi getNslApi() {
        return (NSLApi) this.nslApiDelegate.getValue();
    }

    @Nullable
    public final Object getEncryptionKey$id_vault_release(@NotNull String orgId, @NotNull String opToken, @NotNull String deviceId, @NotNull Continuation<? super List<KeyChain>> continuation) throws Exception {
        return getNslApi().getKeyChain(orgId, opToken, deviceId, continuation);
    }
}
