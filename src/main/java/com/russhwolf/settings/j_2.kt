package com.russhwolf.settings

import android.app.ActivityThread
import android.preference.PreferenceManager

/**
 * The no-argument [Settings] factory (the library's no-arg module, which the build lacks, under the
 * name the code calls): the default shared preferences of the running application.
 */
object j_2 {
    fun a(): Settings = SharedPreferencesSettings(
        PreferenceManager.getDefaultSharedPreferences(ActivityThread.currentApplication())
    )
}
