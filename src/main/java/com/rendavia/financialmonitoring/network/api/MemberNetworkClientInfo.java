/*
 * Supplies client settings through plain getters, plus three calls in Kotlin coroutine form: each
 * takes a Continuation and returns Object, which is either the value or the suspension marker.
 */
package com.rendavia.financialmonitoring.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MemberNetworkClientInfo {
    boolean isDebuggable();

    @NotNull
    String getUserAgent();

    @NotNull
    String getClientId();

    @NotNull
    String getBaseUrl();

    @Nullable
    Object getNSlToken(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object getAccountId(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object clearAccessToken(@NotNull Continuation<? super Unit> continuation);
}
