/*
 * Declares one suspending request for alert counts, filtered by a from/to window, a list of alert
 * type names and a lead id, authorised by a token.
 */
package com.rendavia.marketplace.creditstandard.repository;

import com.rendavia.itps.networking.api.models.AlertsCountsResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface IAlertsCountsApi {
    @Nullable
    Object getAlertsCounts(@NotNull String authToken, @NotNull String fromAt, @NotNull String toAt, @NotNull List<String> alertTypes, @NotNull String leadId, @NotNull Continuation<? super AlertsCountsResponse> continuation);
}
