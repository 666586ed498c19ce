package com.pritario.feature.licensing

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Shared preference management class for licensing feature.
 */
internal class Preferences(val context: Context) {
    private val sp: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Check whether notification has been sent for a specific type on a specific day.
     *
     * @param type type of notification
     * @param day day the notification was saved for
     */
    fun isNotifiedForDay(type: String, day: Int): Boolean {
        // Int.MIN_VALUE stands for never saved, so an unsaved type matches no real day; only the
        // last saved day per type counts.
        return sp.getInt("${NOTIFIED_KEY}_$type", Int.MIN_VALUE) == day
    }

    /**
     * Saves successful notification days.
     *
     * @param type type of notification
     * @param day day the notification was sent for
     */
    fun saveNotifiedForDay(type: String, day: Int) {
        sp.edit {
            // One key per type holds a single day, so saving overwrites the earlier day instead of
            // keeping a history.
            putInt("${NOTIFIED_KEY}_$type", day)
        }
    }

    /**
     * Returns whether value proposition page has been shown
     */
    fun isValuePropositionShown(): Boolean {
        return sp.getBoolean(VALUE_PROPOSITION_KEY, false)
    }

    /**
     * Sets the flag for value proposition page having been shown
     */
    fun setValuePropositionShown() {
        sp.edit {
            putBoolean(VALUE_PROPOSITION_KEY, true)
        }
    }

    /**
     * Remove all saved preferences.
     */
    fun clear() {
        sp.edit {
            // Wipes the whole file, including the value proposition flag and every notified day.
            clear()
        }
    }

    companion object {
        private const val PREFERENCE_NAME = "licensing_preference"
        private const val NOTIFIED_KEY = "notified"
        private const val VALUE_PROPOSITION_KEY = "value_proposition_shown"
    }
}
