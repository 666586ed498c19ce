/*
 * Exposes consent as an observable state flow, plus suspending calls to read the current status
 * and to send a boolean consent update.
 */
package com.rendavia.marketplace.creditcard.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IConsentRepository {
    /**
     * Always holds a current value, as any StateFlow does.
     */
    @NotNull
    StateFlow<Consent> getConsent();

    @Nullable
    Object getConsentStatus(@NotNull Continuation<? super Consent> continuation);

    @Nullable
    Object updateConsent(boolean isAccepted, @NotNull Continuation<? super Unit> continuation);
}
