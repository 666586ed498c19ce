/*
 * Keeps per-call playback bookkeeping around a CallAudibleMessagePlayer: the current page in
 * playState, the pages that have finished in playedMessages, and a completion callback. Building
 * the manager builds the player, which starts fetching and downloading messages at once. stop()
 * ends playback and resets the shared fields except playedMessages.
 */
package co.lorbemex.android.service.call

import android.content.Context
import android.util.SparseBooleanArray
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages
import co.lorbemex.android.data.constant.CallStatus
import co.lorbemex.android.data.constant.CallType
import co.lorbemex.android.data.model.Call

/**
 * It is responsible for playing audible messages.
 */
class CallAudibleMessageManager(context: Context, useCaseHandler: UseCaseHandler, getAudibleMessages: GetAudibleMessages) {
    /**
     * Internal audible message player.
     */
    internal val player: CallAudibleMessagePlayer = CallAudibleMessagePlayer(context, useCaseHandler, getAudibleMessages)

    /**
     * Store the currently playing audible message page.
     */
    var playState = 0

    /**
     * Store the played status of each audible message page.
     */
    val playedMessages = SparseBooleanArray()

    /**
     * Callback function when playing is completed.
     */
    var onCompletion: (() -> Unit)? = null

    /**
     * Stop playing.
     */
    fun stop() {
        val audioPlayer = player.audioPlayer
        // Only a MediaPlayer that is playing right now is stopped and released; an idle one is
        // left in place, and so is its listener.
        if (audioPlayer?.mediaPlayer != null && audioPlayer.mediaPlayer!!.isPlaying) {
            audioPlayer.mediaPlayer?.let { mediaPlayer ->
                mediaPlayer.stop()
                mediaPlayer.release()
                audioPlayer.mediaPlayer = null
            }
            audioPlayer.listener = null
        }

        // State 5 means done: playConnecting, playRecording and playWaiting need state 2, 3 or 4,
        // so later download callbacks return early.
        player.state = 5

        player.onCompletionListener = null

        playState = 0
        onCompletion = null
    }

    companion object {
        /**
         * An Incoming call in Queued gives true, and an Outgoing call in Queued gives false; a
         * null status gives false.
         */
        fun isIncomingPending(call: Call): Boolean {
            return call.callType == CallType.Incoming &&
                    call.callStatus != null && (call.callStatus == CallStatus.Scheduled ||
                    call.callStatus == CallStatus.Queued ||
                    call.callStatus == CallStatus.Assigned ||
                    call.callStatus == CallStatus.VaAssigned ||
                    call.callStatus == CallStatus.Connecting ||
                    call.callStatus == CallStatus.Switching)
        }
    }
}
