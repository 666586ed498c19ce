/*
 * Interface for recording messagings whose resources failed and removing them again. Entries go in
 * as FailedIpmResourceEntity and come out as a set of MessagingKey. They can be removed by ids, by
 * Messaging or in bulk.
 */
package com.avast.android.campaigns.internal.http.failures

import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.db.FailedIpmResourceEntity
import com.avast.android.campaigns.model.Messaging

interface FailuresStorage {

    fun putFailure(failedIpmResource: FailedIpmResourceEntity)

    val messagingFailures: Set<MessagingKey>

    fun deleteFailedMessaging(campaignId: String, category: String, messagingId: String)

    fun deleteFailedMessaging(messaging: Messaging)

    fun deleteFailedMessagings(messagingKeysRemoveFailures: Set<MessagingKey>)

    val failuresCount: Long
}
