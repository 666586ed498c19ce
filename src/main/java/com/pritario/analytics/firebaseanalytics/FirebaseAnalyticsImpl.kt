/*
 * Implements the FirebaseAnalytics interface by forwarding each call to the Google Firebase
 * Analytics object obtained at construction. startTracking and stopTracking switch analytics
 * collection on and off.
 */
package com.pritario.analytics.firebaseanalytics

import android.content.Context
import android.os.Bundle

/**
 * Wrapper class for Google Firebase Analytics
 */
class FirebaseAnalyticsImpl(context: Context) : FirebaseAnalytics {

    /**
     * Obtained through Provider.instance, so whichever Provider is installed before construction
     * supplies the object used for this wrapper's lifetime.
     */
    private val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics =
        Provider.instance.getGoogleFirebaseAnalytics(context)

    override fun setUserProperty(userProperty: String, value: String?) {
        firebaseAnalytics.setUserProperty(userProperty, value)
    }

    override fun logEvent(eventName: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun setDefaultEventParameters(bundle: Bundle?) {
        firebaseAnalytics.setDefaultEventParameters(bundle)
    }

    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun startTracking() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    override fun stopTracking() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
    }
}
