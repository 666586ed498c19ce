/*
 * Stores the resolved country in a private SharedPreferences file that is opened lazily on first
 * use.
 */
package com.pritario.regionlocator

import android.content.Context
import android.content.SharedPreferences

/**
 * This class is responsible for managing preferences.
 */
internal class Preferences(private val context: Context) {

    private val sp: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Reads as an empty string until set, and writes are applied asynchronously.
     */
    var country: String
        get() = sp.getString(KEY_COUNTRY, "")!!
        set(value) {
            sp.edit().run {
                putString(KEY_COUNTRY, value)
                apply()
            }
        }

    /**
     * Removes every key in this file, not only the country.
     */
    fun clear() {
        sp.edit().run {
            clear()
            apply()
        }
    }

    companion object {
        private const val PREFERENCE_NAME = "RegionLocator"
        private const val KEY_COUNTRY = "Country"
    }
}
