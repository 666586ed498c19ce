/*
 * Keeps records of failed messaging resources in the campaigns database and implements
 * FailuresStorage. Every read and write goes straight to the DAO, with nothing cached in memory.
 * Each delete builds an entity that holds only a campaign id, a category and a messaging id.
 */
package com.avast.android.campaigns.internal.http.failures

import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.db.CampaignsDatabase
import com.avast.android.campaigns.db.FailedIpmResourceEntity
import com.avast.android.campaigns.model.Messaging
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FailuresDBStorage @Inject constructor(
    campaignsDatabase: CampaignsDatabase
) : FailuresStorage {

    /**
     * The DAO is fetched lazily, so the database is first touched on the first storage call, not
     * at construction.
     */
    private val failuresDao by lazy {
        campaignsDatabase.getFailedIpmResourceDao()
    }

    private val failures: List<FailedIpmResourceEntity>
        get() = failuresDao.all

    /**
     * Each access reloads all rows and maps them to keys. Rows that give equal keys collapse into
     * one set entry.
     */
    override val messagingFailures: Set<MessagingKey>
        get() = failures.map { MessagingKey.create(it) }.toSet()

    override val failuresCount: Long
        get() = failuresDao.count()

    override fun putFailure(failedIpmResource: FailedIpmResourceEntity) {
        failuresDao.put(failedIpmResource)
    }

    override fun deleteFailedMessaging(messaging: Messaging) {
        // Only campaign id, category and messaging id are set on the entity passed to delete.
        failuresDao.delete(
            FailedIpmResourceEntity.builder()
                .setCampaignId(messaging.campaignId)
                .setCampaignCategory(messaging.campaignCategory)
                .setMessagingId(messaging.messagingId)
                .build()
        )
    }

    override fun deleteFailedMessaging(campaignId: String, category: String, messagingId: String) {
        failuresDao.delete(
            FailedIpmResourceEntity.builder()
                .setCampaignId(campaignId)
                .setCampaignCategory(category)
                .setMessagingId(messagingId)
                .build()
        )
    }
    /**
     * Each key is a separate DAO delete call, and an empty set does nothing.
     */
    override fun deleteFailedMessagings(messagingKeys: Set<MessagingKey>) {
        messagingKeys.forEach {
            deleteFailedMessaging(it.campaignKey.campaignId, it.campaignKey.category, it.messagingId)
        }
    }
}
