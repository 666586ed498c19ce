/*
 * A timer task that, on the main thread, shows the ongoing smart action once the screen is no
 * longer securely locked, and then stops its timer.
 */
package co.lorbemex.android.app.call.incall

import co.lorbemex.android.commons.util.MainLooper
import java.util.TimerTask

internal class InCallFragmentUnlockTimerTask constructor(private val fragment: InCallFragment) :
    TimerTask() {
    override fun run() {
        // run is called on the timer's own thread, so the UI work is posted to the main looper.
        MainLooper.post { onUnlockTimerElapsed(fragment) }
    }

    companion object {
        private fun onUnlockTimerElapsed(fragment: InCallFragment) {
            // A null scheduleTimer means an earlier run already handled it. Cancelling and nulling
            // the timer makes the action show at most once per timer.
            if (fragment.scheduleTimer != null && !fragment.isScreenLockedSecure()) {
                fragment.scheduleTimer?.cancel()
                fragment.scheduleTimer = null
                val presenter: InCallPresenter? = fragment.presenter
                presenter?.let {
                    presenter.view.showSmartAction(
                        presenter.localRepository.ongoingSmartAction ?: return
                    )
                }
            }
        }
    }
}
