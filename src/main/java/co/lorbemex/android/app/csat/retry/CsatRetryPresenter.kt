/*
 * Loads the rating, feedback and rated communication stored for a retry into public fields, which
 * the retry dialog reads when resending. When the rating is 0 (its default), no communication is
 * stored, or the communication's CSAT setting is missing or disabled, it asks the view to finish
 * through showLoading. Otherwise it leaves the view unchanged.
 */
package co.lorbemex.android.app.csat.retry

import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.model.Communication

internal class CsatRetryPresenter(
        val localRepository: LocalRepository,
        val apiManager: ApiManager,
        val view: CsatRetryContract.View
) : CsatRetryContract.Presenter {

    var rating: Int = 0
    var feedback: String? = null
    var communication: Communication? = null

    override fun loadRating() {
        rating = localRepository.rateRepository.preferences.getInt(
                "co.lorbemex.android.rate.rating", 0)
        feedback = localRepository.rateRepository.preferences.getString(
                "co.lorbemex.android.rate.feedback", "")
        communication = localRepository.rateRepository.getRatedCommunication()

        if (rating == 0 || communication == null || communication!!.csatSetting == null || !communication!!.csatSetting!!.isEnabled) {
            if (view.isActive) {
                view.showLoading()
            }
        }
    }
}
