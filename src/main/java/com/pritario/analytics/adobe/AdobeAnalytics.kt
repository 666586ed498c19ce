/*
 * Static facade over one shared AdobeAnalyticsImpl. init must run on the main thread before any
 * AdobeAnalytics is built, because the constructor throws until the singleton exists. A later init
 * call is ignored, even with a different config file name. Instances and Trackers only forward to
 * the singleton.
 */
package com.pritario.analytics.adobe

import android.content.Context
import android.os.Looper
import androidx.annotation.MainThread

class AdobeAnalytics {
    /**
     * Each read builds a new Tracker, so context data set through one read is gone on the next;
     * keep the Tracker and chain calls on it.
     */
    val tracker: Tracker
        get() = Tracker()

    init {
        if (!isInit) {
            throw RuntimeException("init not called")
        }
    }

    class Tracker {
        /**
         * Keeps insertion order; setting a key again overwrites its value.
         */
        private val mContextData: MutableMap<String, String?> = LinkedHashMap()

        fun setHashtags(hashtags: String): Tracker {
            return setContextData("hashtags", hashtags)
        }

        fun setContextData(key: String, value: String?): Tracker {
            mContextData[key] = value
            return this
        }

        fun trackAction(action: String) {
            // The map is passed as is; the impl copies it before queuing work.
            sSingleton.trackAction(action, mContextData)
        }

        fun trackState(state: String) {
            sSingleton.trackState(state, mContextData)
        }
    }

    @Deprecated("")
    fun setAnalyticsLicenseData(licenseMap: Map<String, String?>?) {
        sSingleton.setGlobalContextParameters(licenseMap)
    }

    fun setGlobalContextParameters(licenseMap: Map<String, String?>?) {
        sSingleton.setGlobalContextParameters(licenseMap)
    }

    fun processReferrer(referrerUrl: String) {
        sSingleton.processReferrer(referrerUrl)
    }

    fun startTracking() {
        sSingleton.startTracking()
    }

    fun stopTracking() {
        sSingleton.stopTracking()
    }

    companion object {
        internal lateinit var sSingleton: AdobeAnalyticsImpl

        private val isInit: Boolean
            get() = this::sSingleton.isInitialized

        @MainThread
        fun init(context: Context, configFileName: String) {
            // Compares thread ids; calling from any other thread throws.
            if (Thread.currentThread().id != Looper.getMainLooper().thread.id) {
                throw RuntimeException("Must call from the main thread.")
            }
            if (isInit) {
                // Already init-ed. return.
                return
            }
            // Assigning here makes isInit true, which unblocks the constructor.
            sSingleton = AdobeProvider.get().getAdobeAnalyticsImpl(context, configFileName)
        }
    }
}
