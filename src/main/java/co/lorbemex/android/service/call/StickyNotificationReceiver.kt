/*
 * Handles the mute and speaker buttons of the call notification by toggling the matching flag on
 * the service's inCallState and asking the service to apply it.
 */
package co.lorbemex.android.service.call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * A broadcast receiver implementation.
 *
 * This receiver can listen mute/speaker button click in notification.
 */
internal class StickyNotificationReceiver(private val manager: CallNotificationManager) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Drops intents whose token extra is missing or differs from this manager's random token.
        if (intent.getStringExtra(EXTRA_TOKEN) != manager.broadcastToken) {
            return
        }

        if (ACTION_MUTE == intent.action) {
            manager.service.apply {
                // Each click flips the flag, so two clicks restore the original state; the return
                // inside apply leaves onReceive.
                inCallState.muted = !inCallState.muted
                updateMute()
                return
            }
        }

        if (ACTION_SPEAKER == intent.action) {
            manager.service.apply {
                inCallState.speakerOn = !inCallState.speakerOn
                updateSpeaker()
                return
            }
        }
    }

    companion object {
        private const val ACTION_MUTE = "b_mute_internal"
        private const val ACTION_SPEAKER = "b_speaker_internal"
        private const val EXTRA_TOKEN = "b_token_internal"
    }
}
