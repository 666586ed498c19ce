/*
 * Reacts to each change in the chat adapter's data by refreshing the quick-reply buttons and
 * scrolling the list to the end unless one of the fragment's flags blocks it. It then clears the
 * one-shot skip flags, may reveal the options menu, and queues a pre-draw check. All state lives
 * on the shared ChatFragment, so flags set elsewhere are read and reset here after each change.
 */
package co.lorbemex.android.app.chat

import androidx.recyclerview.widget.RecyclerView

internal class ChatFragmentAdapterObserver(private val chatFragment: ChatFragment) :

    RecyclerView.AdapterDataObserver() {

    override fun onChanged() {
        chatFragment.updateQuickReplyButtons()

        // The scroll is skipped while paused, during a refresh, after a one-shot skip request,
        // after a web form opened, or when the service is missing or stopping.
        if (!chatFragment.paused &&
            !chatFragment.refreshRequested &&
            !chatFragment.skipAutoScroll &&
            !chatFragment.webFormOpened &&
            chatFragment.chatService != null &&
            chatFragment.chatService?.isServiceStopping == false
        ) {
            val lastVisiblePosition = chatFragment.chatAdapter?.itemCount ?: 0
            chatFragment.messageRecyclerView?.smoothScrollToPosition(lastVisiblePosition)
        }

        // Both flags reset on every change whether or not the scroll ran, so each one suppresses a
        // single auto-scroll.
        chatFragment.skipAutoScroll = false
        chatFragment.webFormOpened = false

        val settings = chatFragment.configuration
        // Show the options menu once both the end user and the agent have sent a message.
        if (chatFragment.isPostSessionEnabled) {
            // Once the menu is visible it is not re-checked here, so this observer never hides it
            // again.
            if (!chatFragment.isOptionsMenuVisible) {
                val service = chatFragment.chatService
                val optionsMenuVisible =
                    service != null && service.isEndUserMessageSent && service.isAgentMessageSent
                chatFragment.setOptionsMenuVisible(optionsMenuVisible)
            }
        }

        // A new listener is added on each change and removes itself on the next pre-draw.
        chatFragment.messageRecyclerView?.viewTreeObserver?.addOnPreDrawListener(
            ChatFragmentPreDrawListener(
                chatFragment
            )
        )
    }
}
