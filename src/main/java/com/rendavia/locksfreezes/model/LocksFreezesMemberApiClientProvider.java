/*
 * Supplies the environment, client id and access token that a member API client needs to make its
 * calls.
 */
package com.rendavia.locksfreezes.model;

import com.rendavia.itps.kmp.core.AppEnvironment;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LocksFreezesMemberApiClientProvider {
    @NotNull
    AppEnvironment getEnvironment();
    @NotNull
    String getClientId();

    /**
     * Suspending call: it returns either the token or a suspension marker, and in the latter case
     * resumes the continuation with the token.
     */
    @Nullable
    Object getAccessToken(@NotNull Continuation<? super String> continuation);
}
