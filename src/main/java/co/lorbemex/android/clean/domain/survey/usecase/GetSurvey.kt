/*
 * Fetches one survey by communication type and survey id and reports it through the use case's
 * callback. execute passes both request values to the repository, along with one callback object
 * created per use case instance. That object wraps a loaded Survey in a ResponseValue for
 * onSuccess and maps a miss to onError.
 */
package co.lorbemex.android.clean.domain.survey.usecase

import co.lorbemex.android.clean.data.survey.SurveyRepositoryImpl
import co.lorbemex.android.clean.domain.LoadDataCallback
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.survey.SurveyRepository
import co.lorbemex.android.clean.entity.survey.Survey

class GetSurvey(
    surveyRepository: SurveyRepositoryImpl
) : UseCase<GetSurvey.RequestValues, GetSurvey.ResponseValue>() {

    private val repository: SurveyRepository = surveyRepository

    // Shared by every execution of this use case
    private val surveyCallback = object : LoadDataCallback<Survey> {
        override fun onDataLoaded(data: Survey) {
            callback.onSuccess(ResponseValue(data))
        }

        override fun onDataNotAvailable() {
            callback.onError()
        }
    }

    override fun execute(values: RequestValues) {
        repository.getSurveyData(
            values.communicationType, values.surveyId,
            surveyCallback)
    }

    class RequestValues(
        val communicationType: String,
        val surveyId: Int
    ) : UseCase.RequestValues

    class ResponseValue(val survey: Survey) : UseCase.ResponseValue
}
