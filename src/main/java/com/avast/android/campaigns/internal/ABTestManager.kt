/*
 * Keeps the current A/B test assignments parsed from a comma-separated "test:variant" string. When
 * that string changes, it records each previous assignment that was dropped or moved to another
 * variant. getMessagingKeysToUpdate later turns these recorded pairs into messaging keys through
 * the metadata repository. All state is held in memory on this singleton, so
 * setRemoteConfigActiveTests must run before the keys are read.
 */
package com.avast.android.campaigns.internal

import androidx.annotation.WorkerThread
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ABTestManager @Inject constructor(
    private val settings: Settings,
    private val messagingMetadataRepository: MessagingMetadataRepository
) {

    companion object {
        /**
         * "a:1,b:2" gives {a=1, b=2}, and an item without ':' is dropped. "a:b:c" gives a mapped
         * to "b:c" because of the split limit. A repeated test keeps its last variant. A null or
         * empty input gives an empty map.
         */
        fun parseIntoTestToVariantMap(rawTests: String?): Map<String, String> {
            return rawTests?.takeIf { it.isNotEmpty() }?.split(",")
                ?.filter { it.contains(":") }
                ?.mapNotNull {
                    it.split(":", limit = 2).let { item ->
                        item[0] to item[1]
                    }
                }?.toMap() ?: hashMapOf()
        }
    }

    private var rawEncodedTests: String? = null
    private var testToVariantMap: Map<String, String> = mutableMapOf()
    private val testsToUpdate: MutableSet<String> = mutableSetOf()

    fun setRemoteConfigActiveTests(rawEncodedTests: String?): Boolean {
        // Returns false for an unchanged string without reparsing, which also covers a first call
        // with null.
        if (this.rawEncodedTests == rawEncodedTests) return false
        var hasTestsToUpdate = false
        val previousTestToVariantMap = testToVariantMap
        testToVariantMap = parseIntoTestToVariantMap(rawEncodedTests)
        // When there was no earlier mapping, testsToUpdate is left as it was and the method
        // returns false.
        if (previousTestToVariantMap.isNotEmpty()) {
            // if there was no mapping previously, it means it's first start and no messages going to update
            testsToUpdate.clear()
            // handle out of active tests
            (previousTestToVariantMap.keys subtract testToVariantMap.keys)
                .forEach { test ->
                    testsToUpdate.add(encodeTest(test, previousTestToVariantMap[test]))
                }
            // handle variant changes
            (testToVariantMap.keys intersect previousTestToVariantMap.keys)
                .forEach { test ->
                    val newVariant = testToVariantMap[test]
                    // Example: previous {a=1, b=2} and new {b=3, c=1} record "a:1" and "b:2".
                    // Newly added test c is not recorded.
                    val oldVariant = previousTestToVariantMap[test]
                    if (newVariant != oldVariant) {
                        testsToUpdate.add(encodeTest(test, oldVariant))
                    }
                }
            hasTestsToUpdate = testsToUpdate.isNotEmpty()
        }
        this.rawEncodedTests = rawEncodedTests
        return hasTestsToUpdate
    }

    private fun encodeTest(test: String, variant: String?) = "$test:$variant"

    /**
     * Reads the value stored in settings, not the string last given to setRemoteConfigActiveTests.
     */
    fun getRemoteConfigActiveTests() = settings.remoteConfigActiveTests

    /**
     * Return all [MessagingKey]s that should be updated because they are within campaigns that has
     * active ABtests in previous active Remote config ABtests set.
     * Expensive operation, move to worker thread
     */
    @WorkerThread
    @Throws(InterruptedException::class)
    fun getMessagingKeysToUpdate(): Set<MessagingKey> =
        if (testsToUpdate.isEmpty()) {
            emptySet()
        } else {
            // Each recorded "test:variant" is looked up separately, and the HashSet removes keys
            // shared by several tests.
            testsToUpdate
                .flatMap { messagingMetadataRepository.getMessagingMetadataWithAbTest(it) }
                .map { MessagingKey(it.messagingId, CampaignKey(it.campaignId, it.category)) }
                .toHashSet()
        }

}
