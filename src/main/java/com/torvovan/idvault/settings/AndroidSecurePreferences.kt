/*
 * Supplies settings whose keys and values are encrypted at rest by wrapping an encrypted
 * shared-preferences file in the same Settings interface the plain preferences use.
 */
package com.torvovan.idvault.settings

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings

class AndroidSecurePreferences(private val context: Context) : SecurePreferences {
    override fun sharedPreferences(): Settings {
        // Each call builds the master key and a new encrypted preferences instance over the same
        // file, so repeated calls read and write the same stored data.
        val masterKeyAlias = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        val encryptedSharedPreferences = EncryptedSharedPreferences.create(
            context,
            "secure_shared_prefs",
            masterKeyAlias,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        return SharedPreferencesSettings(encryptedSharedPreferences)
    }
}
