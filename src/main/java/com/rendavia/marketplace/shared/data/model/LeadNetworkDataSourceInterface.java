/*
 * Declares two suspending network calls on leads, each authorised by a token and resuming with a
 * lead resource: one works from an anonymous request resource, the other fetches offers for an
 * existing lead id.
 */
package com.rendavia.marketplace.shared.data.model;

import com.rendavia.itps.networking.api.models.marketplace.LeadAnonymousRequestResource;
import com.rendavia.itps.networking.api.models.marketplace.LeadResource;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeadNetworkDataSourceInterface {
    @Nullable
    Object getLeadAnonymous(@NotNull LeadAnonymousRequestResource leadAnonymousRequestResource, @NotNull String authToken, @NotNull Continuation<? super LeadResource> continuation);

    @Nullable
    Object getOffersByLeadId(@NotNull String leadId, @NotNull String authToken, @NotNull Continuation<? super LeadResource> continuation);
}
