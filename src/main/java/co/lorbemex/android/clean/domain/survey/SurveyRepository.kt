/*
 * Contract for fetching a survey and sending its answers, both keyed by communication type and
 * call id and reported through LoadDataCallback.
 */
package co.lorbemex.android.clean.domain.survey

import co.lorbemex.android.clean.domain.LoadDataCallback
import co.lorbemex.android.clean.entity.survey.Survey

interface SurveyRepository {

    fun getSurveyData(communicationType: String, callId: Int, callback: LoadDataCallback<Survey>)

    fun sendSurveyResponse(
        communicationType: String,
        callId: Int,
        answers: HashMap<Int, Any>,
        callback: LoadDataCallback<String>
    )
}
