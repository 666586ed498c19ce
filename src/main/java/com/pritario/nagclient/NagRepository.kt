package com.pritario.nagclient

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.MainThread
import androidx.lifecycle.asFlow
import androidx.work.WorkInfo
import com.pritario.nagclient.internal.nag.NagLicenseMonitor
import com.pritario.nagclient.internal.nag.ProviderImp
import com.pritario.nagclient.internal.nag.addSyncSectionWorker
import com.pritario.nagclient.internal.nag.toNagSyncResponse
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The primary public API for interacting with Nag data. This class provides access to synchronized
 * sections, running the underlying sync operations through WorkManager.
 */
class NagRepository(private val context: Context) {

    companion object {
        private const val TAG = "NagRepository"

        // A strong reference to keep the NagLicenseMonitor alive
        @SuppressLint("StaticFieldLeak")
        internal var nagLicenseMonitor: NagLicenseMonitor? = null

        @MainThread
        fun init(context: Context) {
            // Only the first call creates and binds a monitor, and later calls keep it and ignore
            // their context. There is no lock, so this relies on the @MainThread contract.
            if (nagLicenseMonitor == null) {
                nagLicenseMonitor = ProviderImp.instance.createNagLicenseMonitor(context)
                nagLicenseMonitor?.bindWithLicense()
            }
        }
    }

    /**
     * Observes Nag sections based on a given list of identifiers. This function provides a live updating list
     * of sections that are fetched from the local Nag database. Results are returned as immutable [Section] objects.
     *
     * @param sectionIds A string list representing the identifiers of the sections to be observed.
     *                   This should match the respective [Section.id] values.
     * @return A [Flow] of a list of [Section] objects, providing updates to the corresponding requested data.
     * @throws IllegalArgumentException If the provided [sectionIds] list is empty.
     */
    fun getSections(sectionIds: List<String>): Flow<List<Section>> {
        // Rejects an empty list before any database access, so the returned Flow never queries for
        // zero ids.
        if (sectionIds.isEmpty()) throw IllegalArgumentException("Empty section list")

        return ProviderImp.instance.getNagDatabase(context).sectionDao().getSectionsByIds(sectionIds).map { sectionList ->
            sectionList.map { section ->
                NagRepository.Section(section.id, section.sectionData ?: "", section.syncedTimeStamp)
            }
        }
    }

    /**
     * Simple Nag Section data.
     */
    data class Section(val id: String, val jsonContent: String, val syncedTimestamp: Long)

    /**
     * Synchronizes the given sections by enqueuing a sync worker and waiting for it to finish.
     * If the worker does not finish within the timeout, it is cancelled.
     *
     * @param forIds A list of section IDs to synchronize.
     * @param timeoutInMilliseconds Timeout threshold for the sync operation. Default is 30 seconds.
     * @param extra Client defined input element for Nag server.
     * @return [NagSyncResponse] built from the worker result, or [NagSyncResponse.ConnectionError] on timeout.
     */
    suspend fun syncSections(
        forIds: List<String>, 
        timeoutInMilliseconds: Long = 30000L,
        extra: String = ""
    ): NagSyncResponse {
        val wm = ProviderImp.instance.getWorkManager(context)
        val adhocSectionSync = wm.addSyncSectionWorker(forIds, extra)
        /**
         * Returns null when no terminal state arrives within the timeout. The worker is not
         * stopped by that, so the null case below cancels it.
         */
        val result = withTimeoutOrNull(timeoutInMilliseconds) {
            // The LiveData may emit null or non-terminal states first. Only FAILED, CANCELLED or
            // SUCCEEDED ends the wait, and first() stops collecting after that one match.
            ProviderImp.instance.getWorkManager(context).getWorkInfoByIdLiveData(adhocSectionSync.id).asFlow()
                .filterNotNull()
                .filter { workInfo ->
                    setOf(WorkInfo.State.FAILED, WorkInfo.State.CANCELLED, WorkInfo.State.SUCCEEDED).contains(workInfo.state)
                }.first().let { workInfo ->
                    val syncCodeArray = workInfo.outputData.getStringArray("SyncResult") ?: arrayOf()
                    toNagSyncResponse(syncCodeArray)
                }
        }
        if (result == null) {
            SymLog.d(TAG, "Cancel requested sync worker on timeout")
            // Stops the enqueued work so a timed-out sync does not keep running after the caller
            // got ConnectionError.
            ProviderImp.instance.getWorkManager(context).cancelWorkById(adhocSectionSync.id)
        }
        return result ?: NagSyncResponse.ConnectionError
    }

    /**
     * Declaration of section supported by Nag system. Caller can [getSections] then
     * parse to extract corresponding fields computed by the backend with [syncSections].
     */
    enum class DashboardSection(val id: String) {
        /**
         * Callers pass these id strings, not the enum names, as section identifiers.
         */
        LICENSING("licensing"),
        DEVICE_SECURITY("deviceSecurity"),
        DARK_WEB_MONITORING("darkWebMonitoring"),
        BACKUP("backup"),
        IDENTITY_PROTECTION("identityProtection"),
        IDENTITY_PROTECTION_LITE("identityProtectionLite"),
        ONLINE_FAMILY("onlineFamily"),
        CREDIT_MONITORING("creditMonitoring"),
        VPN("vpn"),
        PASSWORD_MANAGER("passwordManager"),
        PRIVACY_MONITOR("privacyMonitor"),
        PRIVACY_MONITOR_ASSISTANT("privacyMonitorAssistant"),
        ANTI_TRACK("antiTrack")
    }
}
