package co.lorbemex.android.app.survey.success

/**
 * Presenter for success page
 */
class SurveySuccessPresenter(
    val view: SurveySuccessContract.View
) : SurveySuccessContract.Presenter
