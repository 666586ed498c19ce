package com.weldera.memberapp.utility.marketing

import android.content.Context
import androidx.core.content.edit
import com.rendavia.weldera.util.getAppPrefs

private const val MIGRATION_FEEDBACK_SCREEN_SHOWN = "app.migrationFeedbackScreenShown"
private const val SHOW_MIGRATION_FEEDBACK_SCREEN = "app.showMigrationFeedbackScreen"

/** Marks the app-migration feedback screen as seen. */
fun Context.setMigrationFeedBackScreenShown(shown: Boolean) {
    getAppPrefs().edit { putBoolean(MIGRATION_FEEDBACK_SCREEN_SHOWN, shown) }
}

/** Whether the app-migration feedback screen is still to be offered. */
fun Context.setShowMigrationFeedBackScreen(show: Boolean) {
    getAppPrefs().edit { putBoolean(SHOW_MIGRATION_FEEDBACK_SCREEN, show) }
}
