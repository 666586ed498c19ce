package com.pritario.analytics.singular

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import com.singular.sdk.DeferredDeepLinkHandler
import com.singular.sdk.SDIDAccessorHandler
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import com.singular.sdk.SingularLinkHandler
import com.lanretro.symlog.SymLog
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONException
import org.json.JSONObject

/**
 * Wraps the Singular SDK for one config asset. Every public call except getDeviceIds queues its
 * work on the shared executor, and isEnabled is read and written only inside those tasks.
 */
internal class SingularAnalyticsImpl(
    internal val context: Context,
    private val configFileName: String,
    private val userId: String? = null,
) {

    companion object {
        private const val TAG = "SingularAnalyticsImpl"
        private const val SESSION_TIMEOUT_SECONDS = 12 * 60 * 60L // 12 hours.
    }

    private val executor: Executor by lazy {
        SingularProvider.getExecutor()
    }

    private var isEnabled = false

    // True while an initialize task is queued and has not started yet.
    private var isInitializePending = false

    // Singular configuration, not directly exposed to consumers.
    private var singularConfig: SingularConfig? = null

    // region - Deep Linking

    /**
     * Flow for deep link consumers.
     */
    private val _deepLinkFlow =
        MutableSharedFlow<String>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Flow for deep link consumers.
     */
    val deepLinkFlow: SharedFlow<String> = _deepLinkFlow.asSharedFlow()

    // Not directly exposed to consumers. Used by Singular.
    private val singularLinkHandler = SingularLinkHandler { sdd ->
        SymLog.d(TAG, "received singular deep link, deepLink=${sdd.deeplink}")
        // With replay 0, a link emitted while nobody collects is lost. A slow collector keeps only
        // the newest pending link, so tryEmit never suspends inside the SDK callback.
        _deepLinkFlow.tryEmit(sdd.deeplink)
    }

    // Not directly exposed to consumers. Used by Singular.
    private val deferredDeepLinkHandler = DeferredDeepLinkHandler { deepLink ->
        SymLog.d(TAG, "received deferred deep link, deepLink=${deepLink}")
        _deepLinkFlow.tryEmit(deepLink)
    }

    // Not directly exposed to consumers. Used by Singular.
    private val sdidAccessorHandler = object : SDIDAccessorHandler {
        override fun didSetSdid(sdid: String?) {
            SymLog.d(TAG, "sdidAccessorHandler: didSetSdid [$sdid]")
            setSdid(sdid)
        }

        override fun sdidReceived(sdid: String?) {
            SymLog.d(TAG, "sdidAccessorHandler: sdidReceived [$sdid]")
            setSdid(sdid)
        }

        private fun setSdid(sdid: String?) {
            // The Singular device ID retrieved by the Singular SDK
            executor.execute {
                SymLog.d(TAG, "sdidAccessorHandler: setting sdid [$sdid")
                // This blocks the executor thread until the suspend setter returns, so queued
                // tasks behind it wait.
                runBlocking {
                    SingularProvider.getDeviceIdProvider(context).setSingularDeviceId(sdid)
                }
            }
        }
    }

    // Paths in the intent to check within push notification intents to provide a deep link into the app.
    // See [SingularAppConfig.pushNotificationDeepLinkPaths] for more information.
    private val pushNotificationDeepLinkPaths = mutableListOf<String>()

    // endregion - Deep Linking

    // region - Tracking State

    // Start tracking.
    fun startTracking() {
        // initialize() queues a second task rather than running inline, so isEnabled turns true
        // only after that later task finishes. Event and deep link tasks queued before it still
        // see false and are skipped.
        executor.execute {
            if (isInitializePending) {
                return@execute
            }
            if (!isEnabled) {
                isInitializePending = true
                initialize()
            } else {
                Singular.resumeAllTracking()
            }
        }
    }

    // Stop tracking.
    fun stopTracking() {
        executor.execute {
            if (!isEnabled) {
                return@execute
            }

            Singular.stopAllTracking()
        }
    }

    // endregion - Tracking State

    // region - Initialization

    // Subscribe for deep links to be processed by Singular.
    // This is possible once Singular has been initialized.
    // Initialize Singular before calling this method, or it will have no effect.
    fun subscribeForDeepLinks(intent: Intent) {
        // Get the data in the intent to determine if we can process the deep link.
        executor.execute {
            if (!isEnabled) {
                return@execute
            }

            // Singular was explicitly called for a deep link.
            processSingularLink(intent)

            // It may be the case that user tapped on a push notification with Singular data.
            processPushNotificationDeepLinks(intent)
        }
    }

    // Initialize Singular for tracking.
    private fun initialize() {
        executor.execute {
            isInitializePending = false

            // Load Singular config from file.
            val singularFile = SingularProvider.getAssetReader().getAssetContents(
                context = context,
                assetName = configFileName
            )

            // Parse into a data object.
            val singularAppConfig = SingularAppConfig.fromJson(singularFile)

            // A missing "enabled" value (null) counts as disabled.
            if (singularAppConfig.enabled != true) {
                // Singular disabled.
                SymLog.d(TAG, "Singular is disabled")
                return@execute
            }

            // Check for required fields.
            if (singularAppConfig.sdkKey.isNullOrEmpty()) {
                throw IllegalArgumentException("Singular SDK key is missing or empty")
            }

            if (singularAppConfig.sdkSecret.isNullOrEmpty()) {
                throw IllegalArgumentException("Singular SDK secret is missing or empty")
            }

            // Set the configuration for Singular.
            singularConfig = SingularConfig(singularAppConfig.sdkKey, singularAppConfig.sdkSecret).apply {
                // Enable logging.
                enableLogging = singularAppConfig.enableLogging == true

                if (userId != null) {
                    // Set user ID if it is not null.
                    customUserId = userId
                }

                // Set the SDID accessor handler to get and use the Singular device ID.
                sdidAccessorHandler = this@SingularAnalyticsImpl.sdidAccessorHandler

                if (singularAppConfig.enableLogging == true) {
                    withLogLevel(2)
                }

                // Handle deferred deep links (DDL)
                withDDLHandler(deferredDeepLinkHandler)

                // Add push notification deep link paths if they are specified from the config.
                if (!singularAppConfig.pushNotificationDeepLinkPaths.isNullOrEmpty()) {
                    // Paths are appended, and this runs only on a successful initialize, which
                    // sets isEnabled and is not repeated.
                    pushNotificationDeepLinkPaths.addAll(singularAppConfig.pushNotificationDeepLinkPaths)
                }

                // 12 * 60 * 60 = 43200 seconds.
                withSessionTimeoutInSec(SESSION_TIMEOUT_SECONDS)
            }

            // Initialize Singular.
            Singular.init(context.applicationContext, singularConfig)

            // Opt-in to tracking.
            Singular.trackingOptIn()

            // Resume all tracking after opting in and initializing.
            Singular.resumeAllTracking()

            // This is set last, so a disabled config or a missing key or secret leaves it false,
            // and the next startTracking tries initialize() again.
            isEnabled = true
            SymLog.d(TAG, "initialized Singular analytics successfully")
        }
    }

    // Attempt to get data from the app if it was opened from a deep link and pass it to Singular.
    private fun processSingularLink(intent: Intent) {
        // Runs on the main thread.
        Handler(context.mainLooper).post {
            // subscribeForDeepLinks only gets here after isEnabled is true, so the config is set.
            // The link handler is attached to the same config, and Singular is initialized again
            // with it so the intent is handled.
            singularConfig?.withSingularLink(intent, singularLinkHandler)

            // Initializes the Singular SDK.
            Singular.init(context.applicationContext, singularConfig)
        }
    }

    // Process deep link data from intent data passed in from a push notification intent.
    private fun processPushNotificationDeepLinks(intent: Intent) {
        // An intent without extras has no push paths to check.
        intent.extras?.let { extras ->
            for (pushNotificationPath in pushNotificationDeepLinkPaths) {
                val pushNotificationId = extras.getString(pushNotificationPath)
                if (pushNotificationId == null) {
                    continue
                }
                SymLog.d(TAG, "intent contains deep link path [$pushNotificationPath] with url [$pushNotificationId]")

                // Create a new intent and send it to Singular.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pushNotificationId))
                processSingularLink(intent)
                // Only the first configured path holding a string value is forwarded, in config
                // order.
                break
            }
        }
    }

    // endregion - Initialization

    // region - Events

    /**
     * Send an event to Singular.
     *
     * @param eventName Name of the event.  E.g. "add_to_cart".
     * @param eventValues Map of key-value pairs related to the event.  E.g. "product_id": "SKU".
     */
    fun trackEvent(eventName: String, eventValues: Map<String, Any?>) {
        executor.execute {
            if (!isEnabled) {
                return@execute
            }

            var jsonObj: JSONObject? = null
            // An empty map sends the event with a null JSON object, not an empty one.
            if (!eventValues.isNullOrEmpty()) {
                jsonObj = JSONObject()
                eventValues.forEach { data ->
                    try {
                        // org.json rejects values like NaN or infinite numbers. That key is
                        // dropped and the rest of the event is still sent.
                        jsonObj.put(data.key, data.value)
                    } catch (ignore: JSONException) {
                        SymLog.d(TAG, "failed to input data with key=${data.key}", ignore)
                    }
                }
            }

            val success = Singular.eventJSON(eventName, jsonObj)
            if (!success) {
                SymLog.d(TAG, "failed to send event, eventName=${eventName}")
            }
        }
    }

    // endregion - Events

    // region - User ID

    /**
     * Set the user ID to the tracking service.
     */
    fun setUserId(userId: String?) {
        // This does not check isEnabled, so it reaches Singular even before or without
        // initialization.
        executor.execute {
            // Update the ID in Singular.
            if (userId == null) {
                Singular.unsetCustomUserId()
            } else {
                Singular.setCustomUserId(userId)
            }
        }
    }

    // endregion - User ID

    // region - Device IDs

    /**
     * Retrieves the available device IDs from Singular.
     */
    suspend fun getDeviceIds(): Map<SingularAnalytics.DeviceIdType, String> {
        val deviceIdProvider = SingularProvider.getDeviceIdProvider(context)

        // Entries are checked in enum order. IDs that come back null are left out, so the map can
        // be empty.
        return SingularAnalytics.DeviceIdType.entries.mapNotNull {
            val deviceId = when (it) {
                SingularAnalytics.DeviceIdType.GAID -> deviceIdProvider.getGoogleAdvertisingId()
                SingularAnalytics.DeviceIdType.ASID -> deviceIdProvider.getAppSetId()
                SingularAnalytics.DeviceIdType.AID -> deviceIdProvider.getAndroidId()
                SingularAnalytics.DeviceIdType.SDID -> deviceIdProvider.getSingularDeviceId()
            }
            if (null != deviceId) it to deviceId else null
        }.associate { it.first to it.second }
    }

    // endregion - Device IDs
}
