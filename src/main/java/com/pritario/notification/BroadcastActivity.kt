package com.pritario.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lanretro.symlog.SymLog

/**
 * An activity to forward the broadcast receiver intent to the target broadcast receiver.
 *
 * This activity will receive an intent extra that contains the target broadcast intent you want to send, then
 * re-send it.
 */
class BroadcastActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "BroadcastActivity"
        private const val KEY_BROADCAST_INTENT = "broadcast_intent"

        /**
         * Wraps the target broadcast in an activity PendingIntent. Extras are not part of Intent
         * equality, so two calls with the same requestCode share one PendingIntent, and
         * FLAG_UPDATE_CURRENT lets the last target win.
         */
        fun getPendingIntent(
            context: Context,
            broadcastReceiverIntent: Intent,
            requestCode: Int = 0,
            flags: Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        ): PendingIntent {
            val i = Intent(context, BroadcastActivity::class.java)
            i.putExtra(KEY_BROADCAST_INTENT, broadcastReceiverIntent)
            return PendingIntent.getActivity(context, requestCode, i, flags)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SymLog.d(TAG, "onCreate")

        intent.extras?.run {
            // The cast requires the extra to be an Intent, as getPendingIntent stores it.
            val broadcastIntent = get(KEY_BROADCAST_INTENT) as Intent
            SymLog.d(TAG, "Send Broadcast: $broadcastIntent")

            sendBroadcast(this[KEY_BROADCAST_INTENT] as Intent)
        }

        // Runs whether or not extras were present, so this activity never stays on screen.
        finish()
    }
}
