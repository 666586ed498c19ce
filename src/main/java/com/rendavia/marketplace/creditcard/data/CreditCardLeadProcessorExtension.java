/*
 * Declares a suspending lookup of a lead's credit card offers by lead id and auth token, resuming
 * the continuation with the lead resource.
 */
package com.rendavia.marketplace.creditcard.data;

import com.rendavia.itps.networking.api.models.marketplace.LeadResource;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CreditCardLeadProcessorExtension {
    @Nullable
    Object getCreditCardOffersByLeadId(@NotNull String leadId, @NotNull String authToken, @NotNull Continuation<? super LeadResource> continuation);
}
