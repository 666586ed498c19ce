/*
 * Puts the presenter into resuming mode and disables typing while re-enabling send. It shows the
 * chat-end string, then asynchronously looks up the selected menu id for the user's email, and
 * ChatResumeCallback receives the result. Nothing happens without a presenter.
 */
package co.lorbemex.android.app.chat

import co.lorbemex.android.R
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId

internal class ChatFragmentDismissResumeAction(private val chatFragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        chatFragment.chatPresenter?.let { presenter ->
            presenter.resuming = true
            presenter.setInputEnabled(false)
            presenter.view.showRetryCount(
                R.string.ujet_chat_end
            )
            presenter.view.setSendEnabled(true)
            presenter.useCaseHandler.executeAsync(
                presenter.getSelectedMenuId,
                GetSelectedMenuId.RequestValues(presenter.ujetContext.userEmail),
                ChatResumeCallback(presenter)
            )
        }
    }
}
