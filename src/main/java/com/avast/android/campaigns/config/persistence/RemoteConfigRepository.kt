/*
 * Persists a remote config Bundle across Settings and two definitions repositories, and rebuilds a
 * Bundle from them on load. Both public methods block the calling thread with runBlocking and go
 * through one Mutex, so a load cannot interleave with a save. A save writes the settings first,
 * then the "Campaigns" and "Messaging" strings. A load returns null when no version is stored;
 * otherwise it reads both definition strings and lets Settings fill in the rest.
 */
package com.avast.android.campaigns.config.persistence

import android.os.Bundle
import androidx.annotation.WorkerThread
import androidx.core.os.bundleOf
import com.avast.android.campaigns.config.persistence.definitions.repository.CampaignsDefinitionsRepository
import com.avast.android.campaigns.config.persistence.definitions.repository.MessagingDefinitionsRepository
import com.avast.android.campaigns.internal.core.LH
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RemoteConfigRepository @Inject constructor(
    private val settings: Settings,
    private val campaignsDefinitionsRepository: CampaignsDefinitionsRepository,
    private val messagingDefinitionsRepository: MessagingDefinitionsRepository,
) {

    private val mutex = Mutex()

    /**
     * The returned Boolean is the result of saveMessagingDefinitions alone; results of the earlier
     * two saves are not combined into it.
     */
    @WorkerThread
    fun saveRemoteConfig(remoteConfigBundle: Bundle): Boolean = runBlocking {
        mutex.withLock {
            settings.saveRemoteConfig(remoteConfigBundle)
            campaignsDefinitionsRepository.saveCampaignsDefinitions(
                remoteConfigBundle.getString("Campaigns", "") ?: ""
            )
            messagingDefinitionsRepository.saveMessagingDefinitions(
                remoteConfigBundle.getString("Messaging", "") ?: ""
            )
        }
    }

    @WorkerThread
    fun loadRemoteConfig(): Bundle? = runBlocking {
        mutex.withLock {
            // -1 is the default used to detect that no config has been saved yet.
            val version = settings.remoteConfigVersion(-1)
            if (version == -1) return@runBlocking null

            // Any exception while reading definitions or building the bundle is logged as a
            // warning, and null is returned instead.
            runCatching {
                val campaignsDefinitions = campaignsDefinitionsRepository.getCampaignsDefinitions()
                val messagingDefinitions = messagingDefinitionsRepository.getMessagingDefinitions()

                val bundle = bundleOf(
                    "Campaigns" to campaignsDefinitions,
                    "Messaging" to messagingDefinitions,
                )

                settings.loadRemoteConfig(bundle, version)
            }
                .onFailure { LH.campaigns.w(it, "Failed to retrieve persisted config.") }
                .getOrNull()
        }
    }
}
