package co.lorbemex.android.app.chat

import java.util.TimerTask

/**
 * Runs on the Timer thread that schedules it, so stopChat is called from that thread.
 */
internal class TypingStoppedTask(
    private val presenter: ChatPresenter
) : TimerTask() {
    override fun run() {
        presenter.chatServiceInteractor.stopChat()
    }
}
