package com.pritario.analytics.singular

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.flow.SharedFlow

/**
 * Entry point for interacting with Singular analytics.
 */
class SingularAnalytics {

    /**
     * The types of device identification values.
     */
    enum class DeviceIdType(val value: String) {
        GAID("aifa"), // Android Advertising ID (GAID)
        ASID("asid"), // Android system ID
        AID("andi"), // ANDROID_ID
        SDID("sdid"); // Singular Device ID
    }

    /**
     * Initialize SDAC with the specified [context] and Singular [configFileName]
     * and optional [developmentMode], which the implementation takes no setting for.
     */
    companion object {

        @SuppressLint("StaticFieldLeak")
        private lateinit var sInstance: SingularAnalyticsImpl

        private const val TAG = "SingularAnalytics"

        fun init(
            context: Context,
            configFileName: String,
            developmentMode: String? = null,
        ) {
            // Only the first call creates the instance. Later calls ignore their arguments,
            // including a different config file or development mode.
            if (!isInit()) {
                SymLog.d(TAG, "initializing Singular analytics")
                sInstance = SingularAnalyticsImpl(context, configFileName)
            } else {
                SymLog.d(TAG, "Singular analytics is already initialized")
            }
        }

        private fun isInit(): Boolean {
            // Checking through the property reference avoids the exception thrown by reading an
            // unset lateinit.
            return ::sInstance.isInitialized
        }
    }

    /**
     * Construction throws until init has run. This check must stay above the deepLinkFlow
     * initializer, because initializers run in declaration order and that one reads sInstance.
     */
    init {
        if (!isInit()) {
            throw IllegalStateException("SingleAnalytics initialization is not called")
        }
    }

    /**
     * Exposes a Flow that can be observed to get the deep link resolved link value.
     */
    val deepLinkFlow: SharedFlow<String> = sInstance.deepLinkFlow

    /**
     * Starts automatic event tracking.
     */
    fun startTracking() {
        sInstance.startTracking()
    }

    /**
     * Stops automatic event tracking.
     */
    fun stopTracking() {
        sInstance.stopTracking()
    }

    /**
     * Subscribes for resolved deep link events from the given [intent].
     */
    fun subscribeForDeepLinks(intent: Intent) {
        sInstance.subscribeForDeepLinks(intent)
    }

    /**
     * Sets the user ID that is sent with Singular events.
     */
    fun setUserId(userId: String?) {
        sInstance.setUserId(userId)
    }

    /**
     * @return a map of the available device id types and their values.
     */
    suspend fun getDeviceIds(): Map<DeviceIdType, String?>? {
        return sInstance.getDeviceIds()
    }

    /**
     * Tracks [eventName] with [eventValues].
     */
    fun trackEvent(eventName: String, eventValues: Map<String, Any?>) {
        sInstance.trackEvent(eventName, eventValues)
    }
}
