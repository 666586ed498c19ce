/*
 * Keeps the campaigns from the latest config list in a map keyed by campaign id and category,
 * decides which of them are active, and publishes that active set through a state flow.
 * processCampaignUpdate replaces the map, saves its keys unless the update is forced, then runs
 * evaluateActiveCampaign. Evaluation passes a copy of the map to the evaluator and stores the
 * result in the flow. When the active keys change, it reports the newly active campaigns, saves
 * the keys, tells the listener and clears notifications of deactivated campaigns. Lookups by
 * category read the flow, and lookups by id read the map.
 */
package com.avast.android.campaigns.campaigns

import androidx.annotation.VisibleForTesting
import com.avast.android.campaigns.ActiveCampaignsListener
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.CampaignsImpl
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.config.persistence.keys.repository.CampaignKeysRepository
import com.avast.android.campaigns.events.CampaignActivatedEvent
import com.avast.android.campaigns.internal.campaigns.logAvailableCampaigns
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.messaging.notification.FiredNotificationsManager
import com.avast.android.campaigns.model.Campaign
import com.avast.android.campaigns.model.toCampaignKey
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.CampaignEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * CampaignsManager is used to store promotion campaigns and track campaign state
 */
@Singleton
class CampaignsManager @Inject constructor(
    private val campaignEvaluator: CampaignEvaluator,
    private val settings: Settings,
    private val firedNotificationsManager: FiredNotificationsManager,
    private val campaignKeysRepository: CampaignKeysRepository,
    private val tracker: Tracker<DomainEvent>
) {

    private companion object {
        private const val DAYS_IN_YEAR: Long = 365
        /**
         * 365 days in milliseconds (31,536,000,000), used as the lifetime of each
         * CampaignActivatedEvent.
         */
        private val CAMPAIGN_ACTIVATED_TTL = TimeUnit.DAYS.toMillis(DAYS_IN_YEAR)
    }

    /**
     * Called only when an evaluation changes the set of active keys.
     */
    private var activeCampaignsListener: ActiveCampaignsListener? = null

    // hashmap used to store campaigns after the last update
    // it's keyed by CampaignKey to avoid duplicates
    private val campaignMap = HashMap<CampaignKey, Campaign>()

    /**
     * Null until the first evaluation, and evaluation then compares against the keys saved in
     * settings instead.
     */
    private val _activeCampaignsFlow = MutableStateFlow<Set<Campaign>?>(null)
    internal val activeCampaignsFlow: StateFlow<Set<Campaign>?> = _activeCampaignsFlow.asStateFlow()

    /**
     * Processes new list of campaigns from the config
     *
     * @return campaignKeys added since last processing, or an empty set when the active campaigns did not change
     */
    internal suspend fun processCampaignUpdate(
        campaigns: List<Campaign>?,
        analytics: Analytics,
        isForcedUpdate: Boolean
    ): Set<CampaignKey> {
        // A null list leaves the map, the saved keys and the active set unchanged.
        if (campaigns == null) return emptySet()

        // The baseline for added keys comes from the in-memory map when it has entries, otherwise
        // from the repository, as on the first update after start. Clearing the map drops
        // campaigns missing from the new list. Campaigns that share an id and category keep only
        // the last one listed.
        val campaignKeysProcessedSinceLastUpdate = if (campaignMap.isNotEmpty()) {
            val campaignKeyCopy = campaignMap.keys.toSet()
            campaignMap.clear()
            campaignKeyCopy
        } else {
            campaignKeysRepository.getCampaignKeys()
        }

        // add the campaigns to the HashMap
        campaigns.forEach { campaign ->
            campaignMap[CampaignKey(campaign.campaignId, campaign.category)] = campaign
        }

        logAvailableCampaigns(campaigns)

        // Forced updates do not overwrite the saved keys, so after a restart the baseline is the
        // last non-forced list.
        if (!isForcedUpdate) {
            campaignKeysRepository.setCampaignKeys(campaignMap.keys)
        }

        // Added keys are returned only if the active set changed. For example, old {A, B} and new
        // {B, C} return {C}.
        return if (evaluateActiveCampaign(analytics)) {
            evaluateAddedCampaignDiff(campaignKeysProcessedSinceLastUpdate, campaignMap.keys)
        } else {
            emptySet()
        }
    }

    suspend fun evaluateActiveCampaign(analytics: Analytics): Boolean {
        return withContext(Dispatchers.Default) {

            val oldCampaigns = activeCampaignsFlow.value
            // An empty active set becomes the nocampaign/default placeholder, so it matches what
            // mapToCampaignKeyList returns when nothing is active.
            val oldActiveCampaignIds = oldCampaigns?.map { oldCampaign ->
                CampaignKey(oldCampaign.campaignId, oldCampaign.category)
            }?.toSet()?.ifEmpty { setOf(CampaignKey("nocampaign", "default")) } ?: settings.activeCampaigns.toSet()

            campaignEvaluator
                .getActiveCampaigns(getCampaigns())
                .also {
                    // The flow is updated on every evaluation, even when the keys are unchanged.
                    _activeCampaignsFlow.value = it
                }
                .mapToCampaignKeyList()
                .let { newActiveCampaignKeys ->
                    val newActiveCampaignKeySet = newActiveCampaignKeys.toSet()
                    (newActiveCampaignKeySet != oldActiveCampaignIds).also { activeCampaignsChanged ->
                        if (activeCampaignsChanged) {
                            // Only keys that are active now but were not active before get an
                            // activation event.
                            reportActivatedCampaigns(newActiveCampaignKeys, oldActiveCampaignIds)

                            settings.activeCampaigns = newActiveCampaignKeys

                            activeCampaignsListener?.onActiveCampaignsUpdate(newActiveCampaignKeys)
                            // Deactivated keys are the old keys minus the new ones, which can
                            // include the placeholder.
                            oldActiveCampaignIds.subtract(newActiveCampaignKeySet).let { deactivatedCampaigns ->
                                firedNotificationsManager.clearNotificationsFromDeactivatedCampaigns(deactivatedCampaigns)
                            }
                        }
                    }.also { activeCampaignsChanged ->
                        tracker.trackEvent(CampaignEvent.ActiveCampaignEvaluation(analytics, newActiveCampaignKeys, activeCampaignsChanged))
                    }
                }
        }
    }

    /**
     * Builds the keys in set iteration order and logs them all on one line. A result with no
     * active campaigns returns the single placeholder key and never an empty list.
     */
    private fun Set<Campaign>.mapToCampaignKeyList(): List<CampaignKey> {
        val activeCampaignKeys = mutableListOf<CampaignKey>()
        val campaignsBuilder = StringBuilder("Active campaigns: ")
        this.forEach { activeCampaign ->
            CampaignKey(activeCampaign.campaignId, activeCampaign.category).apply {
                campaignsBuilder.append("[id: $campaignId, category: $category], ")
                activeCampaignKeys.add(this)
            }
        }
        LH.campaigns.v(campaignsBuilder.toString())

        if (activeCampaignKeys.isEmpty()) {
            activeCampaignKeys.add(CampaignKey("nocampaign", "default"))
        }

        return activeCampaignKeys
    }

    private fun reportActivatedCampaigns(newCampaignKeys: List<CampaignKey>, oldCampaignKeys: Set<CampaignKey>) {
        newCampaignKeys.subtract(oldCampaignKeys).forEach {
            // Each newly active key gets its own event with a one-year lifetime.
            CampaignsImpl.reportApplicationEventNoEval(CampaignActivatedEvent(it, CAMPAIGN_ACTIVATED_TTL))
        }
    }

    @VisibleForTesting
    internal fun evaluateAddedCampaignDiff(oldSet: Set<CampaignKey>, newSet: Set<CampaignKey>): Set<CampaignKey> {
        // Works on a copy, so neither input set is changed. For example, old {A} and new {A, B}
        // give {B}.
        return newSet.toMutableSet().apply { removeAll(oldSet) }
    }

    internal fun getActiveCampaign(campaignCategory: String): Campaign? {
        // If more than one active campaign has this category, the one returned depends on the
        // set's iteration order.
        return _activeCampaignsFlow.value?.find { activeCampaign ->
            campaignCategory == activeCampaign.category
        }
    }

    fun getActiveCampaignFlow(campaignCategory: String): Flow<CampaignKey?> {
        // Emits null before the first evaluation and when no active campaign has this category.
        return _activeCampaignsFlow.map { activeCampaigns ->
            activeCampaigns?.find { campaignCategory == it.category }?.toCampaignKey()
        }
    }

    fun isActiveCampaign(campaignId: String, campaignCategory: String): Boolean {
        // False when the category has no active campaign.
        return campaignId == getActiveCampaign(campaignCategory)?.campaignId
    }

    internal fun getCampaign(campaignKey: CampaignKey): Campaign? {
        // Finds only campaigns from the most recently processed non-null list.
        return campaignMap[campaignKey]
    }

    internal fun getCampaign(campaignId: String, category: String): Campaign? {
        return getCampaign(CampaignKey(campaignId, category))
    }

    fun getCampaignPurchaseScreenId(campaignId: String, category: String): String? {
        return getCampaign(campaignId, category)?.purchaseScreenId
    }

    /**
     * Get the copy of available campaigns as HashMap values Set
     */
    internal fun getCampaigns(): Set<Campaign> {
        // Copies the values, so a later clear of the map does not change the returned set.
        return campaignMap.values.toSet()
    }

    /**
     * Get the copy of available campaigns as HashMap entrySet
     */
    internal fun getCampaignsEntrySet(): Set<Map.Entry<CampaignKey, Campaign>> {
        // Copies the entries in the same way as getCampaigns.
        return campaignMap.entries.toSet()
    }

    fun setActiveCampaignsListener(activeCampaignsListener: ActiveCampaignsListener?) {
        // Passing null removes the listener.
        this.activeCampaignsListener = activeCampaignsListener
    }
}
