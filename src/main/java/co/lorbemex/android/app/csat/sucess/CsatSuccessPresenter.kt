package co.lorbemex.android.app.csat.sucess

import android.os.Handler
import android.os.Looper
import co.lorbemex.android.internal.Configuration
import java.util.Timer
import java.util.TimerTask

internal class CsatSuccessPresenter(
    private val view: CsatSuccessContract.View,
    private val configuration: Configuration
) : CsatSuccessContract.Presenter {

    private var timer: Timer? = null

    /**
     * Called from the view's onResume, so each resume schedules its own timer.
     */
    override fun start() {
        if (!configuration.showCsatSkipButton) {
            // Without a skip button, notify the view automatically after a short delay
            timer?.cancel()
            val newTimer = Timer()
            timer = newTimer
            newTimer.schedule(object : TimerTask() {
                override fun run() {
                    // Runs 1500 ms later on the Timer's own thread; the view call is posted to the main thread.
                    newTimer.cancel()
                    Handler(Looper.getMainLooper()).post { view.showLoading() }
                }
            }, 1500)
        }
    }
}
