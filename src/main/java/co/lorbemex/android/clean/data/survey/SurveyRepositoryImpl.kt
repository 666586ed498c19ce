/*
 * Fetches a survey and posts survey answers through the API client, turning each HTTP outcome into
 * one call on the caller's LoadDataCallback. Both methods follow the same path: a transport
 * failure is logged as an error, a non-200 status is logged as a warning with the body text, and a
 * 200 with a null parsed body reports data not available. Only a 200 with a body delivers data.
 */
package co.lorbemex.android.clean.data.survey

import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.request.SurveyRequest
import co.lorbemex.android.clean.data.ApiClient
import co.lorbemex.android.clean.domain.LoadDataCallback
import co.lorbemex.android.clean.domain.survey.SurveyRepository
import co.lorbemex.android.clean.entity.survey.Survey
import co.lorbemex.android.libs.logger.Logger

class SurveyRepositoryImpl(apiClient: ApiManager) : SurveyRepository {

    /**
     * Declared as ApiClient, so the ApiManager passed to the constructor must also be an ApiClient
     * for this assignment to compile.
     */
    private val apiClient: ApiClient = apiClient

    override fun getSurveyData(
            communicationType: String,
            callId: Int,
            callback: LoadDataCallback<Survey>
    ) {
        apiClient.getSurvey(communicationType, callId, object : ApiCallback<Survey> {

            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                Logger.errorWithThrowable(throwable, "Failed to get Survey Response")
                callback.onDataNotAvailable()
            }

            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Survey>) {
                when (response.statusCode) {
                    200 -> {
                        // A 200 alone is not enough: a body that parsed to null still ends in
                        // onDataNotAvailable, so onDataLoaded never receives null.
                        val survey = response.parsedBody as Survey?
                        if (survey != null) {
                            callback.onDataLoaded(survey)
                        } else {
                            callback.onDataNotAvailable()
                        }
                    }
                    else -> {
                        // Logs the status and the raw body text, e.g. a 404 with its error text,
                        // before reporting failure.
                        Logger.warning("Not expected response code: %d, message: %s",
                                response.statusCode, response.stringBody)
                        callback.onDataNotAvailable()
                    }
                }
            }
        })
    }

    override fun sendSurveyResponse(
            communicationType: String,
            callId: Int,
            answers: HashMap<Int, Any>,
            callback: LoadDataCallback<String>
    ) {
        apiClient.sendSurveyResponse(communicationType, callId,
                                      SurveyRequest(HashMap(answers.mapValues { it.value.toString() })), object : ApiCallback<String> {
            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                Logger.errorWithThrowable(throwable, "Failed to send Survey")
                callback.onDataNotAvailable()
            }

            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<String>) {
                when (response.statusCode) {
                    200 -> {
                        // The server's reply string is passed on as the loaded value, and a null
                        // reply is reported as not available.
                        val result = response.parsedBody as String?
                        if (result != null) {
                            callback.onDataLoaded(result)
                        } else {
                            callback.onDataNotAvailable()
                        }
                    }
                    else -> {
                        Logger.warning("Not expected response code: %d, message: %s",
                                response.statusCode, response.stringBody)
                        callback.onDataNotAvailable()
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Nullable and settable by any caller, and it starts as null.
         */
        var instance: SurveyRepositoryImpl? = null
    }
}
