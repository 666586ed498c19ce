/*
 * Loads the value-proposition slides for a messaging key on the IO dispatcher. It first checks
 * with the messaging manager that the messaging exists and has the value_proposition placement,
 * then reads the slides from the file cache. Each failed step throws IllegalStateException, so
 * callers must handle it or be sure the campaign data is loaded.
 */
package com.avast.android.campaigns.valueproposition

import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.messaging.MessagingManager
import com.avast.android.campaigns.model.valueproposition.ValuePropositionSlide
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValuePropositionManager @Inject constructor(
    private val messagingManager: MessagingManager,
    private val fileCache: FileCache
) {

    suspend fun obtainValueProposition(key: MessagingKey): List<ValuePropositionSlide> = withContext(Dispatchers.IO) {
        val messaging = messagingManager.getMessaging(key) ?:
            throw IllegalStateException("Value Proposition Messaging not found for key: $key")

        // The placement must match exactly, so any other placement is rejected before the cache is
        // read.
        if (messaging.placement != "value_proposition") {
            throw IllegalStateException("$messaging has not a value proposition placement")
        }

        // The cache result is an optional, keyed by campaign id, category and messaging id; when
        // it is absent, an exception is thrown instead of an empty list.
        val list = fileCache.getValueProposition(key.campaignKey.campaignId, key.campaignKey.category, key.messagingId)

        if (!list.isPresent) {
            throw IllegalStateException("Value Proposition ($key) not found in cache")
        }

        list.get()
    }

}
