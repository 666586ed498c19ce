/*
 * Ends the chat with the end_user reason when a presenter is attached; otherwise does nothing.
 */
package co.lorbemex.android.app.chat

internal class ChatFragmentNetworkDialogEndChat(private val chatFragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        chatFragment.chatPresenter?.endChat("end_user")
    }
}
