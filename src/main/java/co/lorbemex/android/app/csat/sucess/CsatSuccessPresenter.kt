package co.lorbemex.android.app.csat.sucess

import co.lorbemex.android.internal.Configuration
import java.util.Timer
import java.util.TimerTask

internal class CsatSuccessPresenter(
    private val view: CsatSuccessContract.View,
    private val configuration: Configuration
) : CsatSuccessContract.Presenter {

    /**
     * Called from the view's onResume, so each resume schedules its own timer.
     */
    override fun start() {
        if (!configuration.showCsatSkipButton) {
            // Without a skip button, notify the view automatically after a short delay
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    // Runs 1500 ms later on the Timer's own thread, not the main thread.
                    view.showLoading()
                }
            }, 1500)
        }
    }
}
