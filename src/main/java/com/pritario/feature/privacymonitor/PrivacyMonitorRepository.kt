package com.pritario.feature.privacymonitor

import android.content.Context
import androidx.lifecycle.asFlow
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.pritario.appsdk.FeatureStatus
import com.pritario.feature.privacymonitor.model.PMASection
import com.pritario.feature.privacymonitor.model.PMSection
import com.pritario.feature.privacymonitor.model.PrivacyMonitorState
import com.pritario.nagclient.NagRepository
import com.pritario.nagclient.NagSyncResponse
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlin.math.abs

/**
 * A repository class that encapsulates functionalities for Privacy Monitor & Privacy Monitor Assistant feature.
 */
internal class PrivacyMonitorRepository(private val context: Context) {

    companion object {
        private const val REQUEST_BY_ID_PMA_REPO = "pma_repo"

        const val PMA_ACTIVE = "ACTIVE"

        /**
         * 24 * 60 * 60 * 1000 = 86,400,000 ms.
         */
        const val ONE_DAY_IN_MILLI_SECONDS = 86400000

        internal const val NAG_SECTION_STATUS_KEY = "status"
        internal const val NAG_STATUS_OK = "OK"
        internal const val NAG_STATUS_PARTIAL_CONTENT = "PARTIAL_CONTENT"
        internal const val NAG_STATUS_PROMOTED = "PROMOTED"
    }

    private val sectionIds = listOf(
        NagRepository.DashboardSection.PRIVACY_MONITOR.id,
        NagRepository.DashboardSection.PRIVACY_MONITOR_ASSISTANT.id
    )

    private val feature by lazy {
        Provider.getInstance().getPrivacyMonitorFeature(context)
    }

    private val nagRepository by lazy {
        Provider.getInstance().getNagRepository(context)
    }

    private val preferencesRepository by lazy {
        Provider.getInstance().getPreferencesRepository(context)
    }

    /**
     * True when no sync was ever stored (0) or more than a day has passed. abs() also counts a
     * clock that moved back over a day as elapsed, so a changed device time cannot block sync for
     * long.
     */
    private val isOneDayElapsedSinceLastSync: Flow<Boolean> = preferencesRepository.lastSyncTimeFlow
        .map { lastSyncTime ->
            (lastSyncTime == 0L || (abs(System.currentTimeMillis() - lastSyncTime) > ONE_DAY_IN_MILLI_SECONDS))
        }

    /**
     * A function that converts received Nag section's json content to respective models.
     *
     * @param section Nag [NagRepository.Section] whose json content received from the server
     * @return Nag section's "data" object deserialized as [T].
     */
    private inline fun <reified T> convertNagSection(section: NagRepository.Section): T {
        val gson = Gson()
        return gson.fromJson(
            JsonParser.parseString(section.jsonContent).asJsonObject.get("data")?.asJsonObject,
            T::class.java
        )
    }

    /**
     * A suspending function that both saves last sync time locally in preferences layer and sends sync request and receives
     * Nag section data.
     *
     * @param requestById Optional parameter which is used for identifying the request.
     *
     * @return A NagSyncResponse, result type which returns different responses based on success or failure.
     */
    suspend fun syncNagSections(requestById: String = REQUEST_BY_ID_PMA_REPO): NagSyncResponse {
        val nagSyncResponse = nagRepository.syncSections(sectionIds, extra = requestById)

        if (nagSyncResponse is NagSyncResponse.ConnectionError) {
            SymLog.d("PrivacyMonitorFeature", "Nag Sync failed due to no connection error!")
        } else if (nagSyncResponse is NagSyncResponse.NoTokenError) {
            SymLog.d("PrivacyMonitorFeature", "Nag Sync failed due to no nsl/sers token! No request sent.")
        } else if (nagSyncResponse is NagSyncResponse.Success) {
            SymLog.d("PrivacyMonitorFeature", "Nag Sync Success")
            // Only success and server-side failures store the sync time. Connection and
            // missing-token errors leave it unchanged, so the next collection may retry at once.
            updateRefreshCacheTime(System.currentTimeMillis())
        } else {
            SymLog.d("PrivacyMonitorFeature", "Nag Sync Failed. No retry until next day.")
            // Storing the time here blocks auto-sync retries for a day, through
            // isOneDayElapsedSinceLastSync.
            updateRefreshCacheTime(System.currentTimeMillis())
        }

        return nagSyncResponse
    }

    /**
     * A suspending function that saves last sync time locally in preferences layer.
     *
     * @param refreshCacheTime Last sync time
     */
    private suspend fun updateRefreshCacheTime(refreshCacheTime: Long) {
        preferencesRepository.updateLastSyncTime(refreshCacheTime)
    }

    /**
     * A Flow that returns deserialized [NagRepository.Section]s of interest received from the server.
     *
     * @param syncOnFirstTime Triggers sync when its first time of any PM/ PMA usage.
     * @param syncAfterAtLeastOneDay Triggers sync when at least 1 day is passed since last sync time.
     * @param requestById Optional parameter which is used for identifying the request.
     *
     * @return Flow of [PrivacyMonitorState]s received from nag [NagRepository.Section]s.
     */
    fun getPrivacyMonitorStateFlow(
        syncOnFirstTime : Boolean = false,
        syncAfterAtLeastOneDay: Boolean = false,
        requestById: String = REQUEST_BY_ID_PMA_REPO): Flow<PrivacyMonitorState> {

        return nagRepository.getSections(sectionIds)
            .onStart {  // Triggers before the sections are collected
                // first() suspends until the entitlement LiveData emits a value. A null feature or
                // entitlement compares unequal to ENABLED, so no sync runs.
                val isFeatureEnabledOrPreEntitled = (feature?.entitlement?.asFlow()?.first() == FeatureStatus.Entitlement.ENABLED)
                // Nag sync should be executed only when the feature is enabled
                if (!isFeatureEnabledOrPreEntitled) {
                    return@onStart
                }
                // A stored time of 0 means no sync has happened yet. This check runs before the
                // one-day check, so at most one sync runs per collection.
                if (syncOnFirstTime && preferencesRepository.lastSyncTimeFlow.first() == 0L) {
                    SymLog.d("PrivacyMonitorFeature", "Executing Nag auto sync for First-time User.")
                    syncNagSections(requestById)
                } else if (syncAfterAtLeastOneDay && isOneDayElapsedSinceLastSync.first()) {
                    SymLog.d("PrivacyMonitorFeature", "Executing Nag auto sync since at least one day has passed.")
                    syncNagSections(requestById)
                } else {
                    SymLog.d("PrivacyMonitorFeature", "Nag Auto Sync cannot be executed due to feature availability or time limit.")
                }
            }
            .map { sections ->
                var section: PMSection? = null
                var assistantSection: PMASection? = null

                sections.forEach {
                    // A missing "status" key or malformed JSON throws here. The catch below then
                    // turns the whole flow into the all-false fallback state.
                    val status = JsonParser.parseString(it.jsonContent).asJsonObject.get(NAG_SECTION_STATUS_KEY).asString
                    SymLog.d("PrivacyMonitorFeature", "jsonContent: ${it.jsonContent}")

                    // Deserialize received Nag sections of interest
                    if (status == NAG_STATUS_OK || status == NAG_STATUS_PARTIAL_CONTENT || status == NAG_STATUS_PROMOTED) {
                        // If a section id appears twice, the later section overwrites the earlier
                        // one.
                        when(it.id){
                            NagRepository.DashboardSection.PRIVACY_MONITOR.id -> {
                                val gson = Gson()
                                // With no "data" object, Gson is handed null and returns null, so
                                // the section stays null.
                                section = gson.fromJson(JsonParser.parseString(it.jsonContent)?.asJsonObject?.get("data")
                                    ?.asJsonObject, PMSection::class.java)
                            }
                            NagRepository.DashboardSection.PRIVACY_MONITOR_ASSISTANT.id -> {
                                val gson = Gson()
                                assistantSection = gson.fromJson(JsonParser.parseString(it.jsonContent)?.asJsonObject?.get("data")
                                    ?.asJsonObject, PMASection::class.java)
                            }
                            else -> {
                                SymLog.d("PrivacyMonitorFeature", "Sections other than privacyMonitor and privacyMonitorAssistant are not currently supported.")
                            }
                        }
                    }
                }
                // Create privacy monitoring state based on nag values.
                getPrivacyMonitoryState(section, assistantSection)
            }.catch {
                // After an upstream exception the flow emits this fallback once and then
                // completes, so later section updates are not delivered to this collector.
                emit(PrivacyMonitorState(false, false, false))
            }
    }

    /**
     * A method that returns [PrivacyMonitorState] based on privacy monitor & privacy monitor assistant sections' values.
     *
     * @param section [PMSection]
     * @param assistantSection [PMASection]
     *
     * @return [PrivacyMonitorState] that returns isPrivacyMonitorEnrolled, isPrivacyMonitorAssistantActive and isCaseType values.
     */
    private fun getPrivacyMonitoryState(section: PMSection? = null, assistantSection: PMASection? = null): PrivacyMonitorState {

        // Elvis binds tighter than ||, so this reads (pm ?: false) || (pma ?: false). Enrollment
        // in either section counts.
        val isPrivacyMonitorEnrolled = section?.enrolled ?: false || assistantSection?.enrolled ?: false
        // Only the exact string "ACTIVE" counts. A missing assistant section or state gives false.
        val isPrivacyMonitorAssistantActive = assistantSection?.entitlementState == PMA_ACTIVE
        val isCaseType = assistantSection?.createCase ?: false

        return PrivacyMonitorState(
            isPrivacyMonitorEnrolled,
            isPrivacyMonitorAssistantActive,
            isCaseType
        )
    }
}
