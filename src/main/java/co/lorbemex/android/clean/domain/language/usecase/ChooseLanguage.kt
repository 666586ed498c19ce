/*
 * Asks LanguageChooser for the session language and returns the code as the success value.
 */
package co.lorbemex.android.clean.domain.language.usecase

import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.language.LanguageChooser

/**
 * Returns the language code the session uses (see [LanguageChooser]).
 */
class ChooseLanguage(
    private val languageChooser: LanguageChooser
) : UseCase<ChooseLanguage.RequestValues, ChooseLanguage.ResponseValue>() {

    override fun execute(values: RequestValues) {
        // No error path: the chooser falls back to the device language, so each delivery becomes a
        // success.
        languageChooser.chooseLanguage { callback.onSuccess(ResponseValue(it)) }
    }

    class RequestValues : UseCase.RequestValues

    class ResponseValue(val languageCode: String) : UseCase.ResponseValue
}
