/*
 * When a presenter is attached, marks the chat as offline and exits; without a presenter it does
 * nothing.
 */
package co.lorbemex.android.app.chat

internal class ChatFragmentAfterHoursAction(private val chatFragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        chatFragment.chatPresenter?.let { presenter ->
            presenter.view.setOnlineStatus(false, null)
            presenter.handleExit(true)
        }
    }
}
