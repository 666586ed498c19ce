/*
 * Records that notification permission was denied by writing a fixed status string to a private
 * SharedPreferences file. apply saves to disk asynchronously, so the call returns at once.
 */
package co.lorbemex.android.common.util

import android.content.Context
import android.content.SharedPreferences

object NotificationPermissionUtil {
    fun saveNotificationPermissionDenied(context: Context) {
        val sharedPrefs: SharedPreferences =
            context.getSharedPreferences(
                "co.lorbemex.android.preferences.app.internal_data",
                Context.MODE_PRIVATE
            )
        sharedPrefs.edit().putString(
            "notification_permission_status",
            "notification_permission_denied"
        ).apply()
    }
}
