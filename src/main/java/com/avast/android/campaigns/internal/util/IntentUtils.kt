/*
 * Helpers for outgoing intents. One attaches an immutable PendingIntent under a fixed extra key
 * unless a PendingIntent is already stored there; the other reports whether any activity resolves
 * the intent.
 */
package com.avast.android.campaigns.internal.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

internal object IntentUtils {

    private const val KEY_INTENT_VERIFY_EXTRA = "com.pritario.intent.extra.VERIFY"

    fun putVerifyExtra(intent: Intent, context: Context): Intent {
        // Only add a verify PendingIntent if the intent does not have one yet
        if (getVerifyPendingIntent(intent) == null) {
            // The PendingIntent wraps an empty Intent with request code 0, and FLAG_IMMUTABLE
            // stops receivers from filling it in.
            intent.putExtra(
                KEY_INTENT_VERIFY_EXTRA,
                PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
            )
        }

        return intent
    }

    private fun getVerifyPendingIntent(intent: Intent): PendingIntent? {
        // API 33 added the typed getParcelableExtra. Older versions use the untyped call with a
        // safe cast, so a value of another type reads as null and is then overwritten by putExtra.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(KEY_INTENT_VERIFY_EXTRA, PendingIntent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(KEY_INTENT_VERIFY_EXTRA) as? PendingIntent
        }
    }

    /**
     * Returns false both when no activity matches and when the PackageManager query throws, so
     * callers cannot tell the two cases apart.
     */
    fun checkCanHandle(intent: Intent, context: Context): Boolean {
        return try {
            val packageManager = context.packageManager
            val resolveInfoList = packageManager.queryIntentActivities(intent, 0)
            !resolveInfoList.isNullOrEmpty()
        } catch (e: Exception) {
            false
        }
    }
}
