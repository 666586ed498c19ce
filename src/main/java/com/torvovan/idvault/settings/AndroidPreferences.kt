/*
 * Supplies the app's plain key-value settings, backed by a private shared-preferences file named
 * after the package.
 */
package com.torvovan.idvault.settings

import android.content.Context
import com.russhwolf.settings.Settings
import com.russhwolf.settings.SharedPreferencesSettings

class AndroidPreferences(private val context: Context) : Preferences {
    override fun sharedPreferences(): Settings {
        // The !! turns a null result into an immediate exception.
        val sharedPreferences = context.getSharedPreferences(
            context.packageName, Context.MODE_PRIVATE
        )!!
        return SharedPreferencesSettings(sharedPreferences)
    }
}
