/*
 * Ends a dismissed chat by disabling input and send, setting a fixed customer name, stopping the
 * chat, scrolling to the bottom and exiting. Nothing happens without a presenter.
 */
package co.lorbemex.android.app.chat

internal class ChatFragmentDismissEndAction(private val chatFragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        chatFragment.chatPresenter?.let { presenter ->
            presenter.setInputEnabled(false)
            presenter.view.setSendEnabled(false)
            presenter.chatServiceInteractor.setCustomerName("dismissed")
            presenter.chatServiceInteractor.stopChat()
            presenter.view.scrollToBottom()
            presenter.handleExit(true)
        }
    }
}
