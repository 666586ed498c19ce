package com.pritario.consent.migration

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class LegacyConsentRepository(context: Context) {

    companion object {
        private const val EULA_PREFS_NAME = "core_prefs"
        private const val KEY_EULA_ACCEPTED = "eula_accepted"

        private const val FEED_PREFS_NAME = "feed_preferences"
        private const val KEY_AD_CONSENT_GRANTED = "key_ad_consent_granted"

        private const val TRACKING_PREFS_NAME = "tracking_prefs"
        private const val KEY_THIRD_PARTY_TRACKING_ENABLED = "third_party_tracking_enabled"
    }

    private val eulaPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(EULA_PREFS_NAME, Context.MODE_PRIVATE)
    }

    private val feedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(FEED_PREFS_NAME, Context.MODE_PRIVATE)
    }

    private val trackingPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(TRACKING_PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Checks if the End User License Agreement (EULA) has been accepted.
     * Defaults to `true`.
     */
    fun isEulaAccepted(): Boolean {
        // An absent key counts as accepted, so a missing EULA flag migrates as ACCEPTED.
        return eulaPrefs.getBoolean(KEY_EULA_ACCEPTED, true)
    }

    /**
     * Checks if the user has granted consent for advertising.
     * Defaults to `false`.
     *
     * @return `true` if ad consent was granted, `false` otherwise.
     */
    fun isAdConsentGranted(): Boolean {
        // An absent key means not granted, so advertisement migrates as REQUIRED unless it was set
        // to true.
        return feedPrefs.getBoolean(KEY_AD_CONSENT_GRANTED, false)
    }

    /**
     * Checks if third-party tracking is enabled.
     * Defaults to `true`.
     *
     * @return `true` if third-party tracking is enabled, `false` otherwise.
     */
    fun isTrackingEnabled(): Boolean {
        return trackingPrefs.getBoolean(KEY_THIRD_PARTY_TRACKING_ENABLED, true)
    }

    /**
     * This is true if any single key exists. The other two are then read with their defaults.
     */
    fun isMigrationNeeded(): Boolean {
        return eulaPrefs.contains(KEY_EULA_ACCEPTED) ||
            feedPrefs.contains(KEY_AD_CONSENT_GRANTED) ||
            trackingPrefs.contains(KEY_THIRD_PARTY_TRACKING_ENABLED)
    }

    /**
     * Only the three migrated keys are removed; other entries in these files stay. The edits are
     * applied asynchronously, but later reads in this process already see the removal.
     */
    fun clearAll() {
        eulaPrefs.edit { remove(KEY_EULA_ACCEPTED) }
        feedPrefs.edit { remove(KEY_AD_CONSENT_GRANTED) }
        trackingPrefs.edit { remove(KEY_THIRD_PARTY_TRACKING_ENABLED) }
    }
}
