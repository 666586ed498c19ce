/*
 * Holds one mutable, nullable AuthResponse that anyone sharing this object can set and read.
 */
package com.rendavia.weldera.core.koin;

import com.rendavia.weldera.core.api.AuthResponse;
import com.rendavia.weldera.util.ExcludeFromCoverage;

import org.jetbrains.annotations.Nullable;

@ExcludeFromCoverage(reason = "Holder/Provider, no functionality")
public final class WeldeRaMemberResponse {
    /**
     * The public field and its accessors reach the same value, and neither is synchronized.
     */
    @Nullable
    public AuthResponse authResponse;

    @Nullable
    public final AuthResponse getAuthResponse() {
        return this.authResponse;
    }

    public final void setAuthResponse(@Nullable AuthResponse authResponse) {
        this.authResponse = authResponse;
    }
}
