/*
 * Sends a filled-in survey, keyed by communication type and survey id, and reports the outcome
 * through the use case's callback. execute hands the answers map to the repository together with a
 * single callback object kept for the instance's lifetime. A returned string leads to onSuccess
 * with a ResponseValue, and a failure becomes onError.
 */
package co.lorbemex.android.clean.domain.survey.usecase

import co.lorbemex.android.clean.data.survey.SurveyRepositoryImpl
import co.lorbemex.android.clean.domain.LoadDataCallback
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.survey.SurveyRepository

import java.util.HashMap

class SendSurvey(
    surveyRepository: SurveyRepositoryImpl
) : UseCase<SendSurvey.RequestValues, SendSurvey.ResponseValue>() {

    private val repository: SurveyRepository = surveyRepository

    // Shared by every execution of this use case
    private val surveyCallback = object : LoadDataCallback<String> {
        override fun onDataLoaded(data: String) {
            callback.onSuccess(ResponseValue(data))
        }

        override fun onDataNotAvailable() {
            callback.onError()
        }
    }

    override fun execute(values: RequestValues) {
        repository.sendSurveyResponse(
            values.communicationType, values.surveyId, values.answers,
            surveyCallback)
    }

    /**
     * The answers map is passed to the repository as given; neither its keys nor its value types
     * are checked here.
     */
    class RequestValues(
        val communicationType: String,
        val surveyId: Int,
        val answers: HashMap<Int, Any>
    ) : UseCase.RequestValues

    class ResponseValue(data: String) : UseCase.ResponseValue
}
