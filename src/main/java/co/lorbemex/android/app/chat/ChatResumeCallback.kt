/*
 * Handles the selected-menu lookup during chat resume. On success it loads that menu
 * asynchronously for the user's email and continues in ResumeChatForMenuCallback. On failure it
 * logs, calls showAgentTyping, leaves through handleExit(false) and clears the presenter's
 * resuming flag.
 */
package co.lorbemex.android.app.chat

import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.menu.usecase.GetMenu
import co.lorbemex.android.clean.domain.menu.usecase.GetSelectedMenuId
import co.lorbemex.android.libs.logger.Logger

internal class ChatResumeCallback(
    private val presenter: ChatPresenter
) : UseCase.UseCaseCallback<GetSelectedMenuId.ResponseValue> {
    override fun onSuccess(response: GetSelectedMenuId.ResponseValue) {
        val menuId = response.menuId
        val requestValues =
            GetMenu.RequestValues(menuId, presenter.ujetContext.userEmail, true)
        presenter.useCaseHandler.executeAsync(
            presenter.getMenu, requestValues,
            ResumeChatForMenuCallback(
                presenter
            )
        )
    }

    override fun onError() {
        Logger.error("Can't resume chat: can't get selected menu ID")
        presenter.view.showAgentTyping()
        presenter.handleExit(false)
        presenter.resuming = false
    }
}
