package co.lorbemex.android.clean.presentation.psa

import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.audiblemessage.usecase.GetAudibleMessages

/**
 * Shows the PSA screen's title and description from the company's audible messages; without
 * them the view keeps its built-in text.
 */
internal class ScreenTitleAndSubtitleCallback(
    private val presenter: PsaPresenter
) : UseCase.UseCaseCallback<GetAudibleMessages.ResponseValue> {

    override fun onSuccess(response: GetAudibleMessages.ResponseValue) {
        val messages = response.audibleMessages
        if (presenter.view.isActive) {
            presenter.view.showMessage(messages.psaTitle?.text, messages.psaDescription?.text)
        }
    }

    override fun onError() {
        if (presenter.view.isActive) {
            presenter.view.showMessage(null, null)
        }
    }
}
