/*
 * Suspending migrations of campaign keys, messaging keys and definitions text; each takes an
 * onSuccess callback over a value of its own return type that answers with a Boolean.
 */
package com.avast.android.campaigns.config.persistence.definitions.source.migration

import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.MessagingKey

interface DefinitionsSettingsToFileMigration {
    suspend fun migrateCampaignKeys(onSuccess: suspend (Set<CampaignKey>) -> Boolean): Set<CampaignKey>

    suspend fun migrateMessagingKeys(onSuccess: suspend (Set<MessagingKey>) -> Boolean): Set<MessagingKey>

    suspend fun migrateDefinitions(isRemoteConfig: Boolean, onSuccess: suspend (String) -> Boolean): String
}
