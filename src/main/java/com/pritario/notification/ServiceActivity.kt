package com.pritario.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanretro.symlog.SymLog

/**
 * An activity to forward the service intent to target service.
 *
 * <P>
 * This activity will receive an intent extra that contains the target service intent you want to start, then
 * start the service.
 *
 * @see BroadcastActivity
 */
class ServiceActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "ServiceActivity"
        private const val KEY_SERVICE_INTENT = "service_intent"

        /**
         * Wraps the target service intent in an activity PendingIntent. With the same requestCode,
         * FLAG_UPDATE_CURRENT makes the newest call replace the previous target, because extras do
         * not affect Intent equality.
         */
        fun getPendingIntent(
            context: Context,
            serviceIntent: Intent,
            requestCode: Int = 0,
            flags: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ): PendingIntent {
            val i = Intent(context, ServiceActivity::class.java)
            i.putExtra(KEY_SERVICE_INTENT, serviceIntent)
            return PendingIntent.getActivity(context, requestCode, i, flags)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SymLog.d(TAG, "onCreate")

        intent.extras?.run {
            // The cast requires the extra to be an Intent, as getPendingIntent stores it.
            val serviceIntent = get(KEY_SERVICE_INTENT) as Intent
            SymLog.d(TAG, "Start service: $serviceIntent")

            startService(serviceIntent)
        }

        // Finishes even when no extras arrived, so the activity shows nothing.
        finish()
    }
}
