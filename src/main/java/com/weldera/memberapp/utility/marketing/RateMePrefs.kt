/*
 * Reads and writes rate-me state as separate keys: a no-thanks value, the date the app was rated,
 * a temporary block flag and count, an app-open counter and the time the dialog was last shown.
 * For a key that was never written, each getter returns 0, 0L or false.
 */
package com.weldera.memberapp.utility.marketing

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Calendar
import javax.inject.Inject

/**
 * Keeps rate-me dialog state in the private preferences file "com.weldera.rateme".
 */
class RateMePrefs @Inject constructor(context: Context) {

    private val rateMePrefs: SharedPreferences =
        context.getSharedPreferences("com.weldera.rateme", Context.MODE_PRIVATE)

    fun onNoThanksSelected() {
        rateMePrefs.edit {
            putInt("doNotRateMe", 359)
        }
    }

    fun didUserSelectNoThanksInPreviousVersion(): Int {
        return rateMePrefs.getInt("doNotRateMe", 0)
    }

    fun clearNoThanksSelected() {
        rateMePrefs.edit {
            putInt("doNotRateMe", 0)
        }
    }

    /**
     * With no argument it stores 0L, the same value getLastedRatedDate returns when nothing was
     * stored.
     */
    fun saveLastedRatedDate(date: Long = 0L) {
        rateMePrefs.edit {
            putLong("dateWhenAppWasRated", date)
        }
    }

    fun getLastedRatedDate(): Long {
        return rateMePrefs.getLong("dateWhenAppWasRated", 0L)
    }

    fun saveBlockTemporarily(blocked: Boolean) {
        rateMePrefs.edit {
            putBoolean("blockTemporarily", blocked)
        }
    }

    fun isBlockedTemporarily(): Boolean {
        return rateMePrefs.getBoolean("blockTemporarily", false)
    }

    fun saveBlockCount(count: Int) {
        rateMePrefs.edit {
            putInt("blockCount", count)
        }
    }

    fun blockCount(): Int {
        return rateMePrefs.getInt("blockCount", 0)
    }

    /**
     * Reads the current count and writes count + 1 in the same edit; edit applies asynchronously
     * but updates the in-memory values at once, so back-to-back calls on one thread each add one.
     */
    fun incAppOpenCount() {
        rateMePrefs.edit {
            putInt("appOpenCount", appOpenCount() + 1)
        }
    }

    fun clearAppCount() {
        rateMePrefs.edit {
            putInt("appOpenCount", 0)
        }
    }

    fun appOpenCount(): Int {
        return rateMePrefs.getInt("appOpenCount", 0)
    }

    fun onRateMeDialogShown() {
        rateMePrefs.edit {
            // Stores wall-clock milliseconds since the epoch.
            putLong("dateWhenRateDialogWasShown", Calendar.getInstance().timeInMillis)
        }
    }

    fun getRateMeDialogShownTime(): Long {
        return rateMePrefs.getLong("dateWhenRateDialogWasShown", 0L)
    }
}
