package co.lorbemex.android.app.chat

import java.util.TimerTask

/**
 * Runs on the Timer thread that schedules it, so the typing-stopped event is sent from that thread.
 */
internal class TypingStoppedTask(
    private val presenter: ChatPresenter
) : TimerTask() {
    override fun run() {
        presenter.chatServiceInteractor.sendTypingStoppedEvent()
    }
}
