/*
 * Copies the cached company's chat message-preview setting into the presenter's chatPreviewEnabled
 * after the lookup in resumeChat, treating missing chat settings as disabled; a failed lookup only
 * logs a warning and leaves the flag unchanged.
 */
package co.lorbemex.android.app.chat

import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.company.usecase.GetCompany
import co.lorbemex.android.libs.logger.Logger

internal class CachedCompanyCallback(
    private val preseneter: ChatPresenter
) : UseCase.UseCaseCallback<GetCompany.ResponseValue> {
    override fun onSuccess(response: GetCompany.ResponseValue) {
        val chatPreviewEnabled = response.company.chatSettings?.messagePreview ?: false
        preseneter.chatPreviewEnabled = chatPreviewEnabled
        Logger.debug("Chat preview enabled ${preseneter.chatPreviewEnabled}")
    }

    override fun onError() {
        Logger.warning("Couldn't get cached company data")
    }
}
