package co.lorbemex.android.service.call

/**
 * Update the played status of each audible message page when it is completed.
 */
class PlayCompletionListener(private val manager: CallAudibleMessageManager, private val messageIndex: Int) : CallAudibleMessagePlayer.OnCompletionListener {
    override fun onCompletion() {
        // The page is marked played and playState is reset before the callback runs, so the
        // callback sees the updated values.
        manager.playedMessages.append(messageIndex, true)
        manager.playState = 0
        if (manager.onCompletion != null) {
            manager.onCompletion?.invoke()
        }
    }
}
