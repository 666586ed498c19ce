/*
 * Holds the state the error screen needs for a resend. loadAnswers reads a JSON-serialized
 * SurveyRequest and a sign-off text from the rate repository's preferences, keeping only the
 * request's answers. The fragment calls it on each resume and reads the results and injected
 * dependencies directly from the public properties.
 */
package co.lorbemex.android.app.survey.error

import co.lorbemex.android.api.request.SurveyRequest
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.survey.usecase.SendSurvey
import co.lorbemex.android.data.LocalRepository

/**
 * Presenter for the survey error screen.
 */
class SurveyErrorPresenter(
    val view: SurveyErrorContract.View,
    val localRepository: LocalRepository,
    val useCaseHandler: UseCaseHandler,
    val sendSurvey: SendSurvey,
    val errorType: SurveyErrorType
) : SurveyErrorContract.Presenter {

    /**
     * This stays null until loadAnswers runs, and also when no saved request is found.
     */
    var answers: Map <Int, String>? = null
    var signOffText: String? = null

    fun loadAnswers() {
        val rateRepository = localRepository.rateRepository
        // A missing preference passes null in, and because req is nullable, a null result leaves
        // answers null.
        val req: SurveyRequest? = rateRepository.uson.fromJson(
            rateRepository.preferences.getString("co.lorbemex.android.survey.answers", null),
            SurveyRequest::class.java
        )
        answers = req?.answers
        signOffText = localRepository.rateRepository.preferences.getString(
            "co.lorbemex.android.survey.sign_off_text", null)
    }
}
