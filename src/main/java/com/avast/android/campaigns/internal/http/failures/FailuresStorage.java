package com.avast.android.campaigns.internal.http.failures;

import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.db.FailedIpmResourceEntity;
import com.avast.android.campaigns.model.Messaging;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public interface FailuresStorage {

    void putFailure(@NotNull FailedIpmResourceEntity failedIpmResourceEntity);

    @NotNull
    Set<MessagingKey> getMessagingFailures();

    /**
     * A failed messaging is identified by the campaign id, messaging id and category together.
     */
    void deleteFailedMessaging(@NotNull String campaignId, @NotNull String messagingId, @NotNull String category);

    void deleteFailedMessaging(@NotNull Messaging messaging);

    void deleteFailedMessagings(@NotNull Set<MessagingKey> messagingKeysRemoveFailures);

    /**
     * Count is a long.
     */
    long getFailuresCount();
}
