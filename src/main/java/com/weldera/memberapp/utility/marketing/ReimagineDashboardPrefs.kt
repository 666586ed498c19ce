/*
 * Stores dashboard opt-in, tour and feedback flags in a private preferences file named
 * "com.weldera.reimagine". Each getter reads one key and falls back to its own default. Each
 * setter writes that key asynchronously with apply(), while clear() wipes every key synchronously
 * with commit(). Because isDashboardOptInPresented checks whether the key exists, calling
 * setDashboardOptIn(false) still makes it report true until clear() runs.
 */
package com.weldera.memberapp.utility.marketing

import android.content.Context

class ReimagineDashboardPrefs (context: Context) {

    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
     */
    private val prefs = context.getSharedPreferences(
        "com.weldera.reimagine",
        0
    )

    val isDashboardOptIn :Boolean
        get() = prefs.getBoolean("dashboard_opt_in", false)

    // True once an opt-in choice has been stored, whatever its value
    val isDashboardOptInPresented : Boolean
        get() = prefs.contains("dashboard_opt_in")

    fun setDashboardOptIn (value: Boolean) {
        prefs.edit().apply {
            putBoolean("dashboard_opt_in", value)
            apply()
        }
    }

    val shouldShowReimagineTour : Boolean
        get() = prefs.getBoolean("show_reimagine_tour", false)

    fun setShowReimagineTour (value: Boolean) {
        prefs.edit().apply {
            putBoolean("show_reimagine_tour", value)
            apply()
        }

    }

    /**
     * Feedback and the classic tour default to true, but the reimagine tour defaults to false, so
     * on a fresh install only the classic tour is offered until a setter changes these.
     */
    var shouldShowFeedback : Boolean
        get() = prefs.getBoolean("show_feedback", true)
        set(value) {
            prefs.edit().apply {
                putBoolean("show_feedback", value)
                apply()
            }
        }

    val shouldShowClassicTour : Boolean
        get() = prefs.getBoolean("show_classic_tour", true)

    fun setShowClassicTour (value: Boolean) {
        prefs.edit().apply {
            putBoolean("show_classic_tour", value)
            apply()
        }

    }

    /**
     * commit() blocks until the file is written, so a read straight after this returns every
     * default.
     */
    public fun clear() {
        prefs.edit().apply{
            clear()
            commit()
        }
    }

}
