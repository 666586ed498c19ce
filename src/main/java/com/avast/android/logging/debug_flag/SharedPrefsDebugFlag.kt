package com.avast.android.logging.debug_flag

import android.content.Context

import com.avast.android.logging.common.di.ContextHolder
import com.avast.android.logging.debug_flag.persistent.PersistentDebugFlag

/**
 * A debug flag implementation that stores the debug flag in shared preferences.
 *
 * This class stores the debug flag in shared preferences. The debug flag is stored in a preferences file
 * named after [persistenceId] followed by "_debug_flag.prefs".
 *
 * @param persistenceId The unique ID to create a preferences file for each instance.
 */
public class SharedPrefsDebugFlag(private val persistenceId: String): PersistentDebugFlag {

    public companion object {
        private const val PREFS_NAME_KEY_SUFFIX = "_debug_flag.prefs"
        private const val PREFS_DEBUG_ENABLED_KEY = "debug_flag_enabled"
    }

    /**
     * The preferences are read during construction, so ContextHolder must already hold the
     * application context by then.
     */
    private val applicationContext: Context = ContextHolder.applicationContext
    /**
     * For example, persistenceId "file_alf_logger" gives the file
     * "file_alf_logger_debug_flag.prefs"; instances with the same ID share one file.
     */
    private val prefsNameKey: String = persistenceId + PREFS_NAME_KEY_SUFFIX

    /**
     * Value of the flag, read from the preferences once and kept in sync on every change.
     */
    private var cachedIsDebugEnabled: Boolean = applicationContext.getSharedPreferences(prefsNameKey,
        Context.MODE_PRIVATE
    ).getBoolean(PREFS_DEBUG_ENABLED_KEY, false)

    override fun setDebugFlagEnabled(isEnabled: Boolean) {
        // The cache changes first so reads see the new value at once; apply() writes to disk
        // asynchronously.
        cachedIsDebugEnabled = isEnabled
        applicationContext.getSharedPreferences(prefsNameKey, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(PREFS_DEBUG_ENABLED_KEY, isEnabled)
            .apply()
    }

    /**
     * Never rereads the file, so a change made through another instance is not seen here.
     */
    override fun isDebugFlagEnabled(): Boolean {
        return cachedIsDebugEnabled
    }
}
