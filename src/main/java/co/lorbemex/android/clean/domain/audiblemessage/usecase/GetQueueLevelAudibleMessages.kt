/*
 * Loads the audible messages for one queue level in a language picked at run time. execute may
 * clear the repository cache first. It then asks the LanguageChooser for a language code, and once
 * the chooser hands one to the lambda, it requests the messages for that code and level. The
 * repository callback turns a load into onSuccess with a ResponseValue, and a miss into onError on
 * the base class's callback.
 */
package co.lorbemex.android.clean.domain.audiblemessage.usecase

import co.lorbemex.android.clean.data.audiblemessages.AudibleMessageRepositoryImpl
import co.lorbemex.android.clean.domain.LoadDataCallback
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.audiblemessage.AudibleMessageRepository
import co.lorbemex.android.clean.domain.language.LanguageChooser
import co.lorbemex.android.clean.entity.audiblemessages.QueueLevelAudibleMessages

/**
 * Get audible messages for given queue level and language code.
 *
 */
class GetQueueLevelAudibleMessages(
    audibleMessageRepository: AudibleMessageRepositoryImpl,
    private val languageChooser: LanguageChooser
) : UseCase<GetQueueLevelAudibleMessages.RequestValues,
        GetQueueLevelAudibleMessages.ResponseValue>() {

    private val repository: AudibleMessageRepository = audibleMessageRepository

    override fun execute(values: RequestValues) {
        // The clear runs before the language is chosen, so the load that follows always starts
        // after the cache has been emptied.
        if (values.isRefresh()) {
            repository.clearCache()
        }
        languageChooser.chooseLanguage { loadMessages(values, it) }
    }

    private fun loadMessages(values: RequestValues, lang: String) {
        repository.getQueueLevelAudibleMessages(
            lang,
            values.queueLevel,
            object : LoadDataCallback<QueueLevelAudibleMessages> {
                override fun onDataLoaded(data: QueueLevelAudibleMessages) {
                    callback.onSuccess(ResponseValue(data))
                }

                override fun onDataNotAvailable() {
                    callback.onError()
                }
            }
        )
    }

    class RequestValues(
        val queueLevel: Int
    ) : UseCase.RequestValues {
        private val isRefresh: Boolean = false

        /**
         * When this returns true, execute clears the repository cache before loading.
         */
        fun isRefresh(): Boolean {
            return isRefresh
        }
    }

    class ResponseValue(val audibleMessages: QueueLevelAudibleMessages) : UseCase.ResponseValue
}
