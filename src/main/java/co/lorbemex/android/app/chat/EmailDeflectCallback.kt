/*
 * Reacts to the company lookup started for an email deflection button. When the company has email
 * enhancement enabled, it passes the button's deflection type and escalation id to
 * showMessageWithCount and leaves the chat running. Otherwise it shows a contact card with the
 * support email and menu path, then stops the chat. A failed lookup shows the generic request
 * error.
 */
package co.lorbemex.android.app.chat

import co.lorbemex.android.R
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.commons.domain.chat.message.DeflectToEmailButton

internal class EmailDeflectCallback(
    private val presenter: ChatPresenter,
    private val deflectButton: DeflectToEmailButton
) : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
    override fun onSuccess(response: GetCompany.ResponseValue) {
        val isDeflectionEnabled = response.company.isEmailEnhancementEnabled
        val supportEmail = response.company.supportEmail
        val menuPath = deflectButton.menuPath
        val deflectionType = deflectButton.deflectionType
        val escalationId = deflectButton.escalationId

        if (isDeflectionEnabled) {
            presenter.view.showMessageWithCount(deflectionType, escalationId)
            return
        }

        presenter.view.showContactCard(supportEmail, menuPath, deflectionType)
        presenter.chatServiceInteractor.stopChat()
    }

    override fun onError() {
        presenter.view.showProgress(R.string.ujet_error_request)
    }
}
