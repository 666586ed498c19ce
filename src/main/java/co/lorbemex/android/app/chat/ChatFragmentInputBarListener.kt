/*
 * Connects the chat input bar to the fragment, its presenter and the chat service. It forwards
 * sends and previews, opens the actions sheet, tracks typing state and stores layout values on the
 * service. Most calls are null-safe chains, so with no presenter or service they do nothing or
 * fall back to 0 or false. Typing follows a debounce: each non-empty input restarts a five-second
 * timer whose task sends the stopped event.
 */
package co.lorbemex.android.app.chat

import co.lorbemex.android.commons.domain.chat.message.QuickReplyButton
import co.lorbemex.android.commons.domain.chat.message.VirtualAgentQuickReplyButtonsChatMessage
import co.lorbemex.android.ui.widgets.ChatInputBarLayout

internal class ChatFragmentInputBarListener(
    private val chatFragment: ChatFragment,
    private val chatInputBar: ChatInputBarLayout
) : ChatInputBarLayout.ChatInputBarListener {
    override fun onSendChatMessagePreview(ongoingInputMessage: String) {
        chatFragment.chatPresenter?.chatServiceInteractor?.setAgentName(ongoingInputMessage)
    }

    override fun onChatActionsMenuIconClicked() {
        chatFragment.actionsMenuView?.let {
            BottomSheetUtil.addBottomSheet(
                chatInputBar.context,
                chatFragment.coordinatorLayout,
                it,
                chatFragment.bottomSheetListener
            )
        }
    }

    override fun onChatMessageSend(message: String) {
        chatFragment.chatPresenter?.chatServiceInteractor?.sendChatMessage(message)
    }

    override fun onSetChatInput(input: String) {
        chatFragment.chatPresenter?.let { presenter ->
            presenter.chatServiceInteractor.saveChatInput(input)
            // Clearing the input ends typing at once: the pending task is cancelled and the
            // stopped event is sent immediately.
            if (input.isEmpty()) {
                presenter.typingStoppedTask?.cancel()
                presenter.chatServiceInteractor.sendTypingStoppedEvent()
                return
            }
            presenter.chatServiceInteractor.sendTypingStartedEvent()
            // Cancelling the previous task before scheduling leaves only one pending stopped
            // event. For example, input at 0s and 3s sends the stopped event at 8s.
            presenter.typingStoppedTask?.cancel()
            // Send the typing stopped event after five seconds without further input
            val typingStoppedTask = TypingStoppedTask(presenter)
            presenter.typingStoppedTask = typingStoppedTask
            presenter.typingTimer.schedule(typingStoppedTask, 5000L)
        }
    }

    /**
     * Returns null when there is no presenter.
     */
    override fun isChatPreviewAvailable(): Boolean? {
        return chatFragment.chatPresenter?.chatPreviewEnabled
    }

    /**
     * Falls back to 0 without a service, and the matching setter is dropped in that case.
     */
    override fun getTextCountPerLine(): Int {
        return chatFragment.chatService?.textCountPerLine ?: 0
    }

    override fun setTextCountPerLine(textCountPerLine: Int) {
        chatFragment.chatService?.textCountPerLine = textCountPerLine
    }

    /**
     * Alignment is backed by the service's isChatInitialized flag, which reads as false without a
     * service.
     */
    override fun getActionIconAlignment(): Boolean {
        return chatFragment.chatService?.isChatInitialized ?: false
    }

    override fun setActionIconAlignment(isChatInitialized: Boolean) {
        chatFragment.chatService?.isChatInitialized = isChatInitialized
    }

    override fun onQuickReplyClicked(lastMessage: VirtualAgentQuickReplyButtonsChatMessage, quickReply: QuickReplyButton) {
        // Remove the message list's bottom padding before handling the quick reply.
        if (chatFragment.messageRecyclerView?.paddingBottom != 0) {
            // Only the bottom padding is cleared; the other three sides keep their current values.
            chatFragment.messageRecyclerView?.setPadding(
                chatFragment.messageRecyclerView?.paddingLeft ?: 0,
                chatFragment.messageRecyclerView?.paddingTop ?: 0,
                chatFragment.messageRecyclerView?.paddingRight ?: 0,
                0
            )
        }
        chatFragment.onQuickReplyClicked(lastMessage, quickReply)
    }

    override fun showEscalateConfirmation() {
        chatFragment.showEscalationDialog()
    }
}
