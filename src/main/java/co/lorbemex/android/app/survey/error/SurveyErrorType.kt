package co.lorbemex.android.app.survey.error

/**
 * Why the survey error screen is shown; passed to it by name.
 */
enum class SurveyErrorType {
    NONE,
    STRATEGY_NOT_FOUND,
    SAVED_SURVEY,
    RE_TRY_GET_SURVEY_DATA,
    RE_TRY_SEND_SURVEY_DATA
}
