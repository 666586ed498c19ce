/*
 * Keeps one shared instance that lazily opens a SharedPreferences file whose names are encrypted
 * with AES256-SIV and whose values are encrypted with AES256-GCM, under a MasterKey with the
 * AES256-GCM scheme. getInstance builds the instance from the application context. The prefs and
 * getEncryptedPrefs members both read one lazy value, so the key and file are created on first
 * access. deleteEncryptedSharedPrefs clears every entry.
 */
package com.rendavia.weldera.util

import android.annotation.SuppressLint
import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * Class that handles all interactions with EncryptedSharedPreferences
 */
class EncryptedSharedPrefsUtil private constructor(context: Context) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create the
     * preferences once.
     */
    val encryptedPrefsLazy: Lazy<EncryptedSharedPreferences> = lazy { createEncryptedPrefs(context) }
    fun getEncryptedPrefs(): EncryptedSharedPreferences = encryptedPrefsLazy.value

    val prefs: EncryptedSharedPreferences
        get() = getEncryptedPrefs()

    companion object {
        private var instance: EncryptedSharedPrefsUtil? = null

        fun getInstance(context: Context): EncryptedSharedPrefsUtil =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads from each building an
                // instance, and the application context avoids holding an Activity.
                instance ?: EncryptedSharedPrefsUtil(context.applicationContext).also { instance = it }
            }

        const val KEY_ACCOUNT_KEYCHAIN = "itps.accountKeyList"
        private const val PREFS_FILE = "com.torvovan.sdk.prefs.secured"

        /**
         * Creates the encrypted preferences, protected by an AndroidKeyStore-backed MasterKey
         */
        @SuppressLint("InlinedApi")
        private fun createEncryptedPrefs(context: Context): EncryptedSharedPreferences {
            val key = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            return EncryptedSharedPreferences.create(
                context,
                PREFS_FILE,
                key,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ) as EncryptedSharedPreferences
        }

    }

    /**
     * Clear all the prefs
     */
    fun deleteEncryptedSharedPrefs() {
        // apply writes asynchronously, so a read straight after this sees the cleared in-memory
        // state before the disk write finishes.
        getEncryptedPrefs().edit().clear().apply()
    }
}
