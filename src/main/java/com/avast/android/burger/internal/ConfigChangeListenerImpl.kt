/*
 * Evaluates configuration bundles one at a time and merges them into the stored Burger config.
 * onConfigChanged only queues a bundle; a single coroutine started in init reads the queue and
 * runs evaluateBundle for each one. evaluateBundle compares every supported key with the current
 * config, and if anything differs it writes a rebuilt config to the provider. It then may emit a
 * lifecycle event, persist the config version, refresh the topic filter and reschedule heartbeat
 * or upload work.
 */
package com.avast.android.burger.internal

import android.os.Bundle
import android.text.TextUtils
import com.avast.analytics.sender.proto.SkyringIdentity
import com.avast.android.burger.ABNTest
import com.avast.android.burger.event.LifecycleConfigurationChangedEvent
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.burger.internal.config.BurgerConfigProvider
import com.avast.android.burger.internal.filter.TopicFilter
import com.avast.android.burger.internal.scheduling.Scheduler
import com.avast.android.burger.model.LicenseV3
import com.avast.android.burger.settings.Settings
import com.avast.android.burger.util.LH
import com.avast.android.burger.util.contentEquals
import com.avast.android.burger.util.fromByteArray
import com.avast.android.utils.config.ConfigChangeListener
import java.util.Objects
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

/**
 * Being a singleton means one evaluation queue and consumer loop serve the whole process.
 */
@Singleton
internal class ConfigChangeListenerImpl @Inject constructor(
    private val configProvider: BurgerConfigProvider,
    private val topicFilter: TopicFilter,
    private val scheduler: Scheduler,
    private val settings: Settings,
    private val channel: Channel<TemplateBurgerEvent>,
    dispatcher: CoroutineDispatcher
) : ConfigChangeListener {

    /**
     * With a SupervisorJob, a failure in one launched coroutine does not cancel its sibling
     * coroutines in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /**
     * This has default capacity, so a send suspends until the consumer loop takes the bundle.
     */
    private val evaluationChannel = Channel<Bundle>()

    init {
        // This is the only reader of evaluationChannel, so evaluations run one after another and
        // each one reads the config written by the previous one.
        scope.launch {
            for (bundle in evaluationChannel) {
                evaluateBundle(bundle)
            }
        }
    }

    override fun onConfigChanged(configBundle: Bundle) {
        // A launch is used so the caller returns at once, while the suspending send waits here for
        // the consumer.
        scope.launch {
            evaluationChannel.send(configBundle)
        }
    }

    /**
     * Each value is read with the current config as the default, so an absent key usually means no
     * change. Some keys have no such default and are cleared when missing; these are noted below.
     */
    private suspend fun evaluateBundle(bundle: Bundle) {

        var config = configProvider.getConfig()
        val oldConfigVersion = config.configVersion
        // A bundle without configVersion is treated as version 0.
        val newConfigVersion = bundle.getLong("configVersion", 0)
        val storedConfigVersion = settings.storedConfigVersion

        val configVersionChanged = newConfigVersion != oldConfigVersion
        // The version is unstable only when the current version is 0, a version was stored or this
        // is not the first run, and the new version is not newer than the stored one. Example: old
        // 0, stored 5, new 5 gives unstable; new 6 gives stable; any nonzero old version is always
        // stable.
        val configVersionIsStable =
            !(oldConfigVersion == 0L && (storedConfigVersion != 0L || !settings.isFirstRunAtomic) && newConfigVersion <= storedConfigVersion)
        val stableConfigVersionChanged = configVersionChanged && configVersionIsStable

        // Missing entries should take the configured values to avoid accidental override

        // Burger config
        val newEnvelopeCapacity = bundle.getInt("burgerEnvelopeCapacity", config.envelopeCapacity)
        val newQueueCapacity = bundle.getInt("burgerQueueCapacity", config.queueCapacity)
        val sendingIntervalMs = bundle.getLong("burgerSendingInterval", config.sendingInterval)
        val sendingIntervalChanged = sendingIntervalMs != config.sendingInterval
        val heartBeatInterval = bundle.getLong("burgerHeartBeatInterval", config.heartBeatInterval)
        val heartBeatIntervalChanged = heartBeatInterval != config.heartBeatInterval
        // A missing rules key becomes an empty list, so it counts as a change whenever rules were
        // configured.
        val topicFilterRules =
            bundle.getStringArrayList("burgerFilteringRules") ?: emptyList<String>()
        val topicFilterRulesChanged = config.topicFilterRules != topicFilterRules
        val abnTestsBundles = bundle.getParcelableArrayList<Bundle?>("burgerABNTests")
        val abnTests = ABNTest.fromParcelable(abnTestsBundles)
        val abnTestsChanged = config.abnTests != abnTests

        val oldUuid = config.uuid
        // containsKey separates an absent key, which keeps the old UUID, from an explicit null,
        // which clears it.
        val newUuid: String? = if (bundle.containsKey("uuid")) {
            bundle.getString("uuid", null)
        } else {
            oldUuid
        }

        // It is ok to have no UUID; it must be 16 alphanumeric characters
        val newValidatedUuid = if (newUuid?.matches(Regex("^[a-zA-Z0-9]{16}$")) == true) {
            newUuid
        } else if (newUuid != null) {
            LH.burger.e("Invalid UUID '%s' passed in config change. UUID doesn't match pattern ^[a-zA-Z0-9]{16}$", newUuid)
            null
        } else {
            null
        }
        // null can come as a different value
        val uuidChanged = if (oldUuid == null) {
            newValidatedUuid != null
        } else {
            oldUuid != newValidatedUuid
        }

        val newPartnerUuid = config.partnerId
        val partnerId = bundle.getString("partnerId", newPartnerUuid)
        val partnerIdChanged = newPartnerUuid != partnerId

        val walletKey = config.walletKey
        val alphaWalletKey = bundle.getString("alphaWalletKey", walletKey)
        val alphaWalletKeyChanged = !TextUtils.equals(walletKey, alphaWalletKey)

        val containerId = config.containerId
        val alphaContainerId = bundle.getString("alphaContainerId", containerId)
        val alphaContainerIdChanged = !TextUtils.equals(containerId, alphaContainerId)

        val oldIp = config.ip
        // There is no fallback here, so a bundle without clientIpAddress clears the stored IP.
        val newIp = bundle.getString("clientIpAddress", null)
        val ipChanged = !TextUtils.equals(oldIp, newIp)

        val oldVpnName = config.vpnName
        val newVpnName = bundle.getString("vpnVpnName", oldVpnName)
        val vpnNameChanged = !TextUtils.equals(oldVpnName, newVpnName)

        // Application
        val oldAppVariant = config.variant
        val newAppVariant = bundle.getInt("appVariant", oldAppVariant)
        val appVariantChanged = oldAppVariant != newAppVariant

        val backendEnvironment = bundle.getString("backendEnvironment")
        // Only a non-null value can change the backend environment; null leaves it as it is.
        val backendEnvironmentChanged = backendEnvironment != null && backendEnvironment != config.backendEnvironment

        // Client telemetry
        val oldClientTelemetry = config.isClientTelemetry
        val newClientTelemetry = bundle.getBoolean("clientTelemetry", oldClientTelemetry)
        val clientTelemetryChanged = oldClientTelemetry != newClientTelemetry

        // Silent mode
        val oldSilentMode = config.isSilentMode
        // There is no fallback here, so a missing key turns silent mode off.
        val newSilentMode = bundle.getBoolean("silentMode")
        val silentModeChanged = oldSilentMode != newSilentMode

        // License
        val oldLicense = config.license
        val newLicense = bundle.getString("license", oldLicense)
        val licenseChanged = !TextUtils.equals(oldLicense, newLicense)

        // Skyring identity
        val oldSkyringIdentity = config.skyringIdentity
        val newSkyringIdentityBlob = bundle.getByteArray("skyringIdentity")
        val newSkyringIdentity = if (newSkyringIdentityBlob != null) {
            try {
                // runInterruptible runs the blocking decode in a way that can be cancelled. A
                // parse failure yields null, which counts as a change if an identity was set.
                runInterruptible { SkyringIdentity.ADAPTER.decode(newSkyringIdentityBlob) }
            } catch (e: Exception) {
                LH.burger.w(e, "Unable to parse SkyringIdentity blob")
                null
            }
        } else {
            null
        }
        val skyringIdentityChanged = !Objects.equals(oldSkyringIdentity, newSkyringIdentity)

        // appsflyer ID
        val oldAppsFlyerId = config.appsFlyerId
        // There is no fallback here, so a missing key clears the stored ID.
        val newAppsFlyerId = bundle.getString("appsFlyerId")
        val appsFlyerIdChanged = !TextUtils.equals(oldAppsFlyerId, newAppsFlyerId)

        val oldBeApplicationId = config.beApplicationId
        val newBeApplicationId = bundle.getString("beApplicationId", oldBeApplicationId)
        val beApplicationIdChanged = newBeApplicationId != oldBeApplicationId

        val oldFingerprint = config.fingerprint
        val newFingerprint = bundle.getString("fingerprint", oldFingerprint)
        val fingerprintChanged = oldFingerprint != newFingerprint

        val oldEndpointId = config.endpointId
        val newEndpointId = bundle.getString("endpointId", oldEndpointId)
        val endpointIdChanged = oldEndpointId != newEndpointId

        // A null stored list is compared as an empty list.
        val oldAccountIds = config.accountIds ?: emptyList()
        val newAccountIds = bundle.getStringArrayList("accountIds")
        val accountIdsEqual = oldAccountIds.contentEquals(newAccountIds)

        // License V3
        val oldLicenseV3 = config.licenseV3
        val newLicenseV3Blob = bundle.getByteArray("licenseV3")
        val newLicenseV3 = if (newLicenseV3Blob != null) {
            try {
                // As with the Skyring blob, a bad or missing blob yields null and replaces any
                // stored license.
                runInterruptible { fromByteArray<LicenseV3>(newLicenseV3Blob) }
            } catch (e: Exception) {
                LH.burger.w(e, "Unable to parse LicenseV3 blob")
                null
            }
        } else {
            null
        }
        val licenseV3Equal = newLicenseV3 == oldLicenseV3

        // One differing field is enough to rebuild and store the whole config.
        val configChanged = configVersionChanged ||
            newEnvelopeCapacity != config.envelopeCapacity ||
            newQueueCapacity != config.queueCapacity ||
            sendingIntervalChanged ||
            topicFilterRulesChanged ||
            heartBeatIntervalChanged ||
            abnTestsChanged ||
            uuidChanged ||
            partnerIdChanged ||
            alphaWalletKeyChanged ||
            alphaContainerIdChanged ||
            ipChanged ||
            vpnNameChanged ||
            appVariantChanged ||
            backendEnvironmentChanged ||
            clientTelemetryChanged ||
            silentModeChanged ||
            licenseChanged ||
            skyringIdentityChanged ||
            appsFlyerIdChanged ||
            beApplicationIdChanged ||
            endpointIdChanged ||
            fingerprintChanged ||
            !accountIdsEqual ||
            !licenseV3Equal

        // If periodic burger job interval has changed, add a random time to the future send time
        if (sendingIntervalChanged) {
            // This runs whether or not the version is stable, before the new interval is stored.
            settings.addRandomTimeToRegularBurgerJobSendTime(sendingIntervalMs)
        }

        // store the new config if it changed
        if (configChanged) {
            // Every field is overwritten with the merged value. Only the backend environment falls
            // back to the old value when the bundle had none.
            config = config.toBuilder()
                .setEnvelopeCapacity(newEnvelopeCapacity)
                .setQueueCapacity(newQueueCapacity)
                .setSendingInterval(sendingIntervalMs)
                .setTopicFilterRules(topicFilterRules)
                .setABNTests(abnTests)
                .setHeartBeatInterval(heartBeatInterval)
                .setConfigVersion(newConfigVersion)
                .setUuid(newValidatedUuid)
                .setPartnerId(partnerId)
                .setVariant(newAppVariant)
                .setBackendEnvironment(backendEnvironment ?: config.backendEnvironment)
                .setWalletKey(alphaWalletKey)
                .setContainerId(alphaContainerId)
                .setVpnName(newVpnName)
                .setClientTelemetry(newClientTelemetry)
                .setIp(newIp)
                .setSilentMode(newSilentMode)
                .setLicense(newLicense)
                .setSkyringIdentity(newSkyringIdentity)
                .setAppsFlyerId(newAppsFlyerId)
                .setBeApplicationId(newBeApplicationId)
                .setEndpointId(newEndpointId)
                .setFingerprint(newFingerprint)
                .setAccountIds(newAccountIds)
                .setLicenseV3(newLicenseV3)
                .build()
            configProvider.updateConfig(config)

            if (stableConfigVersionChanged) {
                // send suspends if the event channel cannot take the event yet, which delays the
                // rest of this evaluation.
                channel.send(LifecycleConfigurationChangedEvent(config.productEventTypePrefix)) // Inform about the configuration change after the config was updated
                LH.burger.v("Configuration update reported")
            }

            if (stableConfigVersionChanged) {
                // The next evaluation's stability check compares the incoming version against this
                // stored value.
                settings.storeConfigVersion(newConfigVersion)
            }
        }

        // This runs even when nothing else changed, so the filter always matches the latest
        // bundle's rules, including the empty list for a missing key.
        topicFilter.updateRules(topicFilterRules) // Always store no matter what!

        if (stableConfigVersionChanged && heartBeatIntervalChanged) {
            // The heartbeat is rescheduled only for a stable version change. An interval change
            // that arrives with an unstable version keeps the old schedule.
            scheduler.scheduleRegular(heartBeatInterval, Scheduler.WorkType.HEARTBEAT, true)
        }
        // && binds tighter than ||. Example: the interval changed and the version is stable
        // triggers an upload, and so does a stable version change with version reporting enabled.
        if (sendingIntervalChanged && configVersionIsStable || stableConfigVersionChanged && config.isConfigVersionReporting) {
            // Schedule immediate upload for configVersion or sending interval change
            scheduler.scheduleImmediate(Scheduler.WorkType.UPLOAD)
        } else {
            // If silent mode turned OFF, reschedule upload job
            if (silentModeChanged && !newSilentMode) {
                // sendingIntervalChanged implies configChanged, so config was rebuilt above and
                // holds the new interval whenever the flag is true.
                scheduler.scheduleRegular(
                    config.sendingInterval,
                    Scheduler.WorkType.UPLOAD,
                    sendingIntervalChanged // If sending interval has been changed, overwrite it
                )
            }
        }
    }
}
