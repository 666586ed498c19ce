/*
 * Receives the ChooseLanguage response and, while the view is active, passes its language code to
 * the view's showVideoPath.
 */
package co.lorbemex.android.smartaction.ui.video.source

import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage

internal class PreferredLanguageCallback constructor(presenter: VideoSourcePresenter) :
    Function1<ChooseLanguage.ResponseValue, Unit> {
    /**
     * Assigned once in init from the constructor argument.
     */
    private val presenter: VideoSourcePresenter
    override operator fun invoke(responseValue: ChooseLanguage.ResponseValue) {
        if (presenter.view.isActive()) presenter.view.showVideoPath(responseValue.languageCode)
    }

    init {
        this.presenter = presenter
    }
}
