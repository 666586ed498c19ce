package co.lorbemex.android.app.survey.rating

import co.lorbemex.android.api.request.SurveyRequest
import co.lorbemex.android.app.survey.error.SurveyErrorType
import co.lorbemex.android.clean.domain.UseCase
import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.survey.usecase.GetSurvey
import co.lorbemex.android.clean.domain.survey.usecase.SendSurvey
import co.lorbemex.android.clean.entity.survey.SurveyQuestion
import co.lorbemex.android.data.LocalRepository

/**
 * Presenter for survey rating screen
 */
class SurveyPresenter(
    private val view: SurveyContract.View,
    private val localRepository: LocalRepository,
    private val useCaseHandler: UseCaseHandler,
    private val getSurvey: GetSurvey,
    private val sendSurvey: SendSurvey
) : SurveyContract.Presenter {

    /**
     * Holds the questions from the last successful fetch. It stays null until then, and a repeat
     * loadSurvey re-renders from it instead of fetching again.
     */
    private var questions: List<SurveyQuestion>? = null
    private var surveyId: String? = null
    private var hasCsatQuestion = false
    private var csatAnswered = false
    private var dataRequested = false

    /**
     * Keyed by question id. putAnswer never stores an empty string; it removes the entry instead,
     * so a non-empty map means at least one real answer.
     */
    private val answers = hashMapOf<Int, String>()

    /** {@link SurveyContract.Presenter#getAnswer} */
    override fun getAnswer(questionId: Int): String? {
        return answers[questionId]
    }

    /** {@link SurveyContract.Presenter#loadSurvey} */
    override fun loadSurvey() {
        // The survey is requested at most once per presenter; the flag is reset only when no
        // communication is cached. Later calls only re-render questions that have already arrived.
        if (!dataRequested) {
            // Request the survey for the cached communication
            view.setSubmitting(true)
            view.setNextEnabled(false)
            dataRequested = true

            // Check cache
            val communication = localRepository.rateRepository.getRatedCommunication()
            // With no cached communication, nothing is requested.
            communication?.let {
                useCaseHandler.executeBlocking(getSurvey,
                    GetSurvey.RequestValues(it.title, it.id),
                    object : UseCase.UseCaseCallback<GetSurvey.ResponseValue> {
                        override fun onSuccess(response: GetSurvey.ResponseValue) {
                            view.setSubmitting(false)

                            // Cache any questions if there was in SurveyResponse, then
                            // render questions directly
                            questions = response.survey.questions
                            surveyId = response.survey.signOffText

                            // A null or empty question list clears the cached rating data so the
                            // same survey is not offered again.
                            if (questions == null || questions!!.isEmpty()) {
                                // This should NOT happen in reality
                                localRepository.rateRepository.clearSession()
                                view.showLoadError()
                                return
                            }
                            renderQuestions()
                        }

                        override fun onError() {
                            // Show error to be able to re-try
                            view.setSubmitting(false)
                            view.showErrorType(SurveyErrorType.RE_TRY_GET_SURVEY_DATA)
                        }
                    })
                return
            }
            view.setSubmitting(false)
            dataRequested = false
            view.showLoadError()
        } else if (questions != null && questions!!.isNotEmpty()) {
            // Questions were already received; if some answers exist then next should be enabled
            view.setNextEnabled(answers.isNotEmpty())
            renderQuestions()
        }
    }

    fun renderQuestions() {
        questions?.let {
            for (item in it) {
                // Questions missing an id or display text are skipped silently and do not count as
                // a load error.
                if (item.id == null || item.displayText.isNullOrEmpty()) {
                    continue
                }
                when (item.type) {
                    "free-form" -> view.showHeading(item.id!!, item.displayText!!)
                    "csat" -> {
                        // This is set only while rendering. Until a CSAT question has been
                        // rendered, sendSurveyResponse does not require a CSAT rating.
                        hasCsatQuestion = true
                        view.showQuestion(item.id!!, item.displayText!!)
                    }
                    "star" -> view.showAnswer(item.id!!, item.displayText!!)
                    "scale" -> {
                        // Scale and enumeration questions with no valid answers are skipped
                        // silently.
                        if (!item.validAnswers.isNullOrEmpty()) {
                            view.showOptions(item.id!!, item.displayText!!, item.validAnswers!!)
                        }
                    }
                    "enumeration" -> {
                        if (!item.validAnswers.isNullOrEmpty()) {
                            view.showQuestionOptions(item.id!!, item.displayText!!, item.validAnswers!!)
                        }
                    }
                    else -> {
                        // Client can not support it, so report it as an error
                        localRepository.rateRepository.clearSession()
                        // The loop still goes on after this, so supported questions after an
                        // unknown type are rendered, and showEmpty is still called.
                        view.showLoadError()
                    }
                }
            }
            view.showEmpty()
        }
    }

    /** {@link SurveyContract.Presenter#onRatingSelected} */
    override fun onRatingSelected(isCsat: Boolean, rating: Int, questionId: Int) {
        // A rating of zero or less means "no rating" and drops any stored answer. For example, 4
        // is stored as "4" and 0 removes the entry.
        val hasRating = rating > 0

        // Add or remove rating answer
        if (hasRating) {
            putAnswer(questionId, rating.toString())
        } else {
            if (answers.containsKey(questionId)) {
                answers.remove(questionId)
            }
            view.setNextEnabled(answers.isNotEmpty())
        }

        if (isCsat) {
            // This follows the latest CSAT rating, so clearing it makes the survey unanswered
            // again. The questionId is not checked here.
            csatAnswered = hasRating
            view.setButtonsVisible(false, hasRating)
        }
    }

    /** {@link SurveyContract.Presenter#sendSurveyResponse} */
    override fun sendSurveyResponse() {
        // Sending is blocked until a CSAT question, if one was rendered, has a positive rating.
        if (hasCsatQuestion && !csatAnswered) {
            // User doesn't answer for CSAT question yet
            view.setButtonsVisible(true, false)
            return
        }

        // With no answers, nothing is sent and the view gets no callback.
        if (answers.isNotEmpty()) {
            // Has answers, go to request to server
            val communication = localRepository.rateRepository.getRatedCommunication() ?: return
            useCaseHandler.executeAsync(sendSurvey,
                SendSurvey.RequestValues(communication.title, communication.id, HashMap<Int, Any>(answers)),
                object : UseCase.UseCaseCallback<SendSurvey.ResponseValue> {
                    // Success request
                    override fun onSuccess(responseValue: SendSurvey.ResponseValue) {
                        // Clearing on success stops the same communication's survey from being
                        // shown or sent again.
                        localRepository.rateRepository.clearSession()
                        view.showComment(surveyId)
                    }

                    override fun onError() {
                        // Request failed, cache details and return error to user, which allows re-try
                        localRepository.rateRepository.saveSurveyAnswers(SurveyRequest(answers))
                        localRepository.rateRepository.setSignOffText(surveyId)
                        view.showErrorType(SurveyErrorType.RE_TRY_SEND_SURVEY_DATA)
                    }
                })
        }
    }

    /** {@link SurveyContract.Presenter#putAnswer} */
    override fun putAnswer(questionId: Int, answerKey: String) {
        if (answerKey.isNotEmpty()) {
            answers[questionId] = answerKey
        } else {
            answers.remove(questionId)
        }
        // Next is enabled whenever at least one answer is stored.
        view.setNextEnabled(answers.isNotEmpty())
    }
}
