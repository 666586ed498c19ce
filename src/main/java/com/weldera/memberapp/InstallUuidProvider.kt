/*
 * Keeps one random UUID per install in private SharedPreferences. The first read of uuid loads the
 * stored value or creates and saves a new one, and later reads reuse the lazily cached string.
 */
package com.weldera.memberapp

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.edit
import java.util.UUID

@StabilityInferred(parameters = 0)
class InstallUuidProvider(context: Context) {

    private val sp: SharedPreferences = context.getSharedPreferences(
        SHARED_PREFS_NAME,
        Context.MODE_PRIVATE
    )

    val uuid: String by lazy {
        // With no stored value, a fresh UUID is saved through edit, which applies asynchronously
        // by default.
        sp.getString(KEY_INSTALL_UUID, null) ?: UUID.randomUUID().toString().also {
            sp.edit { putString(KEY_INSTALL_UUID, it) }
        }
    }

    companion object {
        private const val SHARED_PREFS_NAME = "pref_install_uuid"
        private const val KEY_INSTALL_UUID = "install_uuid"
    }
}
