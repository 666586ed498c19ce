/*
 * Pairs two suspending network calls, each authorised by a token: one reads the personalization
 * consent status, the other sends an accept flag and resumes with a String.
 */
package com.rendavia.marketplace.creditcard.repository;

import com.rendavia.itps.networking.api.models.CreditPersonalizationConsentStatusResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ICreditPersonalizationConsentApi {
    @Nullable
    Object getCreditPersonalizationConsentStatus(@NotNull String authToken, @NotNull Continuation<? super CreditPersonalizationConsentStatusResponse> continuation);

    @Nullable
    Object updateCreditPersonalizationConsent(boolean acceptConsent, @NotNull String authToken, @NotNull Continuation<? super String> continuation);
}
