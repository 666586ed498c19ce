/*
 * Loads the audible messages for the session language. A refresh request first empties the
 * repository cache; then LanguageChooser picks the language, and the repository's result becomes
 * the use case's success or error.
 */
package co.lorbemex.android.clean.domain.audiblemessage.usecase

import co.lorbemex.android.clean.data.audiblemessages.AudibleMessageRepositoryImpl
import co.lorbemex.android.clean.domain.LoadDataCallback
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.audiblemessage.AudibleMessageRepository
import co.lorbemex.android.clean.domain.language.LanguageChooser
import co.lorbemex.android.clean.entity.audiblemessages.AudibleMessages

/**
 * Get audible messages for the chosen language.
 */
class GetAudibleMessages(
    audibleMessageRepository: AudibleMessageRepositoryImpl,
    private val languageChooser: LanguageChooser
) : UseCase<GetAudibleMessages.RequestValues, GetAudibleMessages.ResponseValue>() {

    /**
     * Held as the interface type although the constructor takes the concrete repository, so only
     * the interface's methods are used here.
     */
    private val repository: AudibleMessageRepository = audibleMessageRepository

    override fun execute(values: RequestValues) {
        if (values.isRefresh) {
            repository.clearCache()
        }
        // The repository is called inside the chooser's callback, so nothing is loaded until a
        // language has been delivered, and each delivery starts one load.
        languageChooser.chooseLanguage { lang ->
            repository.getAudibleMessages(lang, object : LoadDataCallback<AudibleMessages> {
                override fun onDataLoaded(data: AudibleMessages) {
                    callback.onSuccess(ResponseValue(data))
                }

                // Missing messages for the language are reported as an error with no detail.
                override fun onDataNotAvailable() {
                    callback.onError()
                }
            })
        }
    }

    class RequestValues(val isRefresh: Boolean) : UseCase.RequestValues

    class ResponseValue(val audibleMessages: AudibleMessages) : UseCase.ResponseValue
}
