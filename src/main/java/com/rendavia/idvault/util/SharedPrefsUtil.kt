/*
 * Extension properties on Context that keep four ID Vault flags in sdkPrefs: onboarding,
 * artifact-id support, whether the daily scan is enqueued, and a stored login time. Getters return
 * false or 0L when a key is absent, and setters write through the core-ktx edit block, which
 * applies asynchronously by default. Only the daily-scan accessors are synchronized.
 */
package com.rendavia.idvault.util

import android.content.Context
import androidx.core.content.edit
import com.rendavia.weldera.util.sdkPrefs

/**
 * These key strings are what is stored on disk, so renaming one leaves earlier saved values
 * unreadable.
 */
private const val ARTIFACT_ID_UNSUPPORTED = "itps.isArtifactIdUnSupported"
private const val ID_VAULT_ONBOARDED = "itps.idVaultOnboarded"
private const val IS_DAILY_SCAN_ENQUEUED = "itps.isDailyScanEnqueued"
private const val LAST_LOGIN_DATE = "itps.lastLoginDate"

/**
 * ID Vault onboarding prefs
 */
var Context.idVaultOnboarded: Boolean
    get() = this.sdkPrefs.getBoolean(ID_VAULT_ONBOARDED, false)
    set(value) = this.sdkPrefs.edit {
        this.putBoolean(ID_VAULT_ONBOARDED, value)
    }

/**
 * ArtifactId prefs
 */
var Context.isArtifactIdUnSupported: Boolean
    get() = this.sdkPrefs.getBoolean(ARTIFACT_ID_UNSUPPORTED, false)
    set(value) = this.sdkPrefs.edit {
        this.putBoolean(ARTIFACT_ID_UNSUPPORTED, value)
    }

/**
 * Daily Scan enqueued prefs
 */
@get:Synchronized
@set:Synchronized
var Context.isDailyScanEnqueued: Boolean
    get() = this.sdkPrefs.getBoolean(IS_DAILY_SCAN_ENQUEUED, false)
    set(value) = this.sdkPrefs.edit {
        this.putBoolean(IS_DAILY_SCAN_ENQUEUED, value)
    }

/**
 * Last login date prefs
 */
var Context.lastLoginBeforeKeyChainApiCallFailed: Long
    get() = this.sdkPrefs.getLong(LAST_LOGIN_DATE, 0L)
    set(value) = this.sdkPrefs.edit {
        this.putLong(LAST_LOGIN_DATE, value)
    }
