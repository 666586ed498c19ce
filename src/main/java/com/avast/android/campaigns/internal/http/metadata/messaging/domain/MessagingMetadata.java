/*
 * Extends the campaign metadata contract with a non-null messaging id; MessagingMetadataEntity
 * implements it.
 */
package com.avast.android.campaigns.internal.http.metadata.messaging.domain;

import com.avast.android.campaigns.http.metadata.CampaignMetadata;

import org.jetbrains.annotations.NotNull;

public interface MessagingMetadata extends CampaignMetadata {
    @NotNull
    String getMessagingId();
}
