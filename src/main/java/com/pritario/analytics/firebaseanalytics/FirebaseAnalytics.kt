package com.pritario.analytics.firebaseanalytics

import android.content.Context
import android.os.Bundle

/**
 * Wrapper class for Google Firebase Analytics
 */
interface FirebaseAnalytics {

    fun setUserProperty(userProperty: String, value: String?)

    fun logEvent(eventName: String, bundle: Bundle?)

    fun setDefaultEventParameters(bundle: Bundle?)

    fun setUserId(userId: String?)

    fun startTracking()

    fun stopTracking()

    companion object {
        /**
         * Implementation in use. If it is set before [init], that implementation is kept.
         */
        lateinit var instance: FirebaseAnalytics

        /**
         * Initialises to the default implementation.
         *
         * @param context Application context. This should be application context, else it will cause a memory leak.
         */
        fun init(context: Context) {
            // An implementation assigned earlier is kept, so repeated init calls never replace it.
            // Reading instance before init or assignment throws
            // UninitializedPropertyAccessException.
            if (!::instance.isInitialized) {
                instance = FirebaseAnalyticsImpl(context)
            }
        }
    }
}
