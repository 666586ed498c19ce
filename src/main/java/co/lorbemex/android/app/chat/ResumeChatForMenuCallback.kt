/*
 * Continues chat resume once the menu is loaded, branching on the menu's chat channel. An enabled
 * channel hands off to isChatActive, an after-hours one marks the chat ended and shows the online
 * status, and an over-capacity one clears the messages. With no chat channel, or one in none of
 * those states, the menu's enabled channels decide whether transcript is offered.
 */
package co.lorbemex.android.app.chat

import co.lorbemex.android.R
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.menu.usecase.GetMenu

internal class ResumeChatForMenuCallback(
    private val presenter: ChatPresenter
) : UseCase.UseCaseCallback<GetMenu.ResponseValue> {
    override fun onSuccess(response: GetMenu.ResponseValue) {
        val menu = response.menu
        val chatChannelTemplate = menu.channels.chatChannel
        if (chatChannelTemplate != null) {
            if (chatChannelTemplate.isEnabled()) {
                presenter.chatServiceInteractor.isChatActive()
                return
            }
            if (chatChannelTemplate.isAfterHours()) {
                presenter.ended = true
                presenter.view.setOnlineStatus(true, null)
                presenter.view.showRetryCount(R.string.ujet_chat_exit)
                return
            } else if (chatChannelTemplate.isOverCapacity()) {
                presenter.view.clearMessages()
                return
            }
        }


        val enabledChannels = menu.enabledChannels
        // A null list counts as size zero, so transcript stays disabled unless at least one
        // channel is enabled.
        presenter.view.setTranscriptEnabled((enabledChannels?.size ?: 0) > 0)
    }

    override fun onError() {
        presenter.resuming = false
        presenter.view.setTranscriptEnabled(false)
    }
}
