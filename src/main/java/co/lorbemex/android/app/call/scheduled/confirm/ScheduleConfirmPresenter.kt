/*
 * Decides what the scheduled-call confirmation shows and where the user goes after it. The call is
 * read from LocalRepository once at construction, so every reload sees that same object.
 * loadScheduledTime either hands a parsed time to the view or, when none is set, closes the
 * activity and tries the rating flow, in which a survey takes precedence over CSAT.
 */
package co.lorbemex.android.app.call.scheduled.confirm

import co.lorbemex.android.common.util.TimeUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.model.Call

class ScheduleConfirmPresenter(
        val localRepository: LocalRepository,
        val view: ScheduleConfirmContract.View)
    : ScheduleConfirmContract.Presenter {

    val call: Call? = localRepository.call

    fun showRateIfPossible() {
        val rateRepository = localRepository.getRateRepository()

        // Defaults to false, so nothing opens unless true was stored under this key.
        val possibleToRate = rateRepository.preferences.getBoolean("co.lorbemex.android.rate.possible",
                false)

        if (!possibleToRate) {
            return
        }

        // The flag is cleared before opening the survey, so a later call does not open it again.
        if (rateRepository.getRatedCommunication()?.surveyEnabled == true) {
            rateRepository.setRatingPossible(false)
            rateRepository.markSurveyUnanswered()
            view.openSurvey()
            return
        }

        // The possible flag is not cleared on this path.
        if (rateRepository.isRatingAvailable()) {
            view.openCsat()
        }
    }

    override fun start() {
        loadScheduledTime()
    }

    fun loadScheduledTime() {
        if (!view.isActive) {
            return
        }

        val scheduled = call?.scheduledAt
        // Null or empty means there is no time to confirm.
        if (scheduled == null || scheduled.isEmpty()) {
            view.closeActivity()
            showRateIfPossible()
            return
        }

        val scheduleDate = TimeUtil.parseTime(scheduled)
        // An unparsable time shows nothing new and starts no rating flow.
        if (scheduleDate != null) {
            view.showScheduledTime(scheduleDate)
        }
    }
}
