/*
 * Mirrors the lead data source signatures: one suspending call turns an anonymous request resource
 * into a lead, another fetches a lead with its offers by id, both taking an auth token.
 */
package com.rendavia.marketplace.shared.data.model;

import com.rendavia.itps.networking.api.models.marketplace.LeadAnonymousRequestResource;
import com.rendavia.itps.networking.api.models.marketplace.LeadResource;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LeadProcessor {
    @Nullable
    Object createLeadAnonymous(@NotNull LeadAnonymousRequestResource leadAnonymousRequestResource, @NotNull String authToken, @NotNull Continuation<? super LeadResource> continuation);

    @Nullable
    Object fetchLeadWithOffers(@NotNull String leadId, @NotNull String authToken, @NotNull Continuation<? super LeadResource> continuation);
}
