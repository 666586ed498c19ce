package co.lorbemex.android.clean.presentation.media.source

import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage

class ChooseLanguageCallback(
    private val presenter: MediaSourcePresenter
) : UseCase.UseCaseCallback<ChooseLanguage.ResponseValue> {

    /**
     * The chosen language reaches the view only while it is active. onError does nothing.
     */
    override fun onSuccess(response: ChooseLanguage.ResponseValue) {
        if (presenter.view.isActive) {
            presenter.view.showError(response.languageCode)
        }
    }

    override fun onError() {
        // Not implemented
    }
}
