package com.avast.android.campaigns;

import androidx.annotation.NonNull;

/**
 * Must return a non-null channel id. Returning the input unchanged posts to the channel named by
 * the campaign.
 */
@FunctionalInterface
public interface NotificationChannelResolver {

    /**
     * Resolves the channel with the received channel id and returns the channel id to which should be
     * the notification posted to.
     *
     * @param channel the channel id received in the campaign
     * @return the resolved channel id for this campaign
     */
    @NonNull
    String resolveChannelId(@NonNull String channel);
}
