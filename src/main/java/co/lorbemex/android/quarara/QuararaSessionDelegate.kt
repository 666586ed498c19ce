/*
 * Receives QuararaIO session callbacks and passes them on. Each update is turned into a
 * Quarara.State through the entry point and sent to the listener. Each activation, remote control
 * or full device request calls the matching callback, so the app can answer through the entry
 * point's grant methods.
 */
package co.lorbemex.android.quarara

import android.app.Activity
import android.util.Log
import co.lorbemex.android.modulemanager.entrypoints.quarara.Quarara
import io.quarara.QuararaIO
import io.quarara.Session

/**
 * A bridge between kotlin [Quarara.SessionStateListener] and delegates created by Quarara SDK
 */
class QuararaSessionDelegate(
    private val sessionStateListener: Quarara.SessionStateListener,
    private val entryPoint: QuararaEntryPoint,
    private val onSessionActivationRequest: () -> Unit,
    private val onSessionRemoteControlRequest: () -> Unit,
    private val onSessionFullDeviceRequest: () -> Unit
) : QuararaIO.SessionLoadDelegate,
    QuararaIO.SessionRequestDelegate,
    QuararaIO.SessionControlsDelegate,
    QuararaIO.RemoteControlRequestDelegate,
    QuararaIO.FullDeviceRequestDelegate {

    override fun sessionDidUpdate(session: Session) {
        Log.d("QuararaConfigurator", "sessionDidUpdate() state: ${session.state()}")
        // The state is derived from this session's ended and active flags, not from state(), which
        // is only logged.
        sessionStateListener.onSessionStateUpdated(entryPoint.getSessionState(session))
    }

    override fun sessionDidEnd(session: Session) {
        Log.d("QuararaConfigurator", "sessionDidEnd() state: ${session.state()}")
        // Clearing the delegate on end stops further callbacks to this instance; the listener gets
        // no separate end notification here.
        QuararaIO.instance().setDelegate(null)
    }

    override fun sessionDidLoad(session: Session) {
        Log.d("QuararaConfigurator", "sessionDidLoad() state: ${session.state()}")
    }

    override fun handleSessionRequest(activity: Activity, session: Session) {
        onSessionActivationRequest()
    }

    override fun handleRemoteControlRequest(activity: Activity, session: Session) {
        onSessionRemoteControlRequest()
    }

    override fun handleFullDeviceRequest(activity: Activity, session: Session) =
        onSessionFullDeviceRequest()

    /**
     * Session controls are neither shown nor hidden by this delegate; both calls do nothing.
     */
    override fun hideSessionControls(activity: Activity?, session: Session) = Unit

    override fun showSessionControls(activity: Activity?, session: Session) = Unit
}
