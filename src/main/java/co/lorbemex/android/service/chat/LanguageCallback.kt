/*
 * Connects the ChooseLanguage use case to ChatFactory. Either outcome stores a language code in
 * factory.languageCode, then runs the pending chat creation with it.
 */
package co.lorbemex.android.service.chat

import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.common.util.Functor
import java.util.Locale

internal class LanguageCallback(
    private val factory: ChatFactory,
    private val functor: Functor<String, Void?>
) :
    UseCase.UseCaseCallback<ChooseLanguage.ResponseValue> {

    override fun onSuccess(response: ChooseLanguage.ResponseValue) {
        factory.languageCode = response.languageCode
        functor.invoke(factory.languageCode)
    }

    override fun onError() {
        // On error, English is cached, so later calls also skip the lookup.
        factory.languageCode = Locale.ENGLISH.language
        functor.invoke(factory.languageCode)
    }
}
