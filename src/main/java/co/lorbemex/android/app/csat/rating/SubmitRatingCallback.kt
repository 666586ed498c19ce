package co.lorbemex.android.app.csat.rating

import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.response.RatingResponse
import co.lorbemex.android.data.model.Communication
import co.lorbemex.android.libs.logger.Logger

/**
 * Outcome of a rating submit: any HTTP response ends the rating (the success dialog follows), a
 * failure keeps the rating and feedback for a resend and shows the retry dialog.
 */
internal class SubmitRatingCallback(
    private val communication: Communication,
    private val presenter: CsatRatingPresenter
) : ApiCallback<RatingResponse> {

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<RatingResponse>) {
        val view = presenter.view
        val statusCode = response.statusCode
        if (statusCode == 200) {
            Logger.info("Rate send success [%s %d]", communication.title, communication.id)
        } else {
            Logger.warning("Rate send error with code %d [%s %d]", statusCode, communication.title, communication.id)
        }

        if (view.isActive()) {
            view.setSubmitEnabled(false)
        }

        // Cleared on every HTTP response, even a non-200 one. Only onFailure keeps the rating for
        // a resend.
        presenter.localRepository.rateRepository.clearSession()

        if (view.isActive()) {
            view.showProgress()
        }
    }

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        val view = presenter.view
        Logger.warningWithThrowable(throwable, "Rate send error [%s %d]", communication.title, communication.id)

        if (view.isActive()) {
            view.setSubmitEnabled(false)
        }

        // Keep the rating so that it can be resent later
        presenter.localRepository.rateRepository.saveRating(presenter.rating)
        presenter.localRepository.rateRepository.saveFeedback(presenter.feedback)

        if (view.isActive()) {
            view.showRetry()
        }
    }
}
