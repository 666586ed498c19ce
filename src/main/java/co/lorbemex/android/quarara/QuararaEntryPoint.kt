/*
 * Implements the Quarara entry point on top of the QuararaIO singleton. createSession installs a
 * QuararaSessionDelegate, starts the SDK and reports the session code or an error. The grant
 * methods answer the requests that the delegate raises by changing the current session. Session
 * state comes from the current session's ended and active flags.
 */
package co.lorbemex.android.quarara

import android.app.Application
import co.lorbemex.android.modulemanager.common.UjetModule
import co.lorbemex.android.modulemanager.entrypoints.quarara.Quarara
import io.quarara.QuararaIO
import io.quarara.Session

/**
 * Entry point for Quarara
 */
class QuararaEntryPoint : Quarara {

    /**
     * Always true: if this entry point is registered, Quarara is available.
     */
    override fun isEnabled(): Boolean = true

    override fun stopSession(callback: (Error?) -> Unit) {
        val session = QuararaIO.instance().currentSession()
        // With no current session, the callback is not invoked and nothing is stopped.
        session?.end { error, _ ->
            callback.invoke(error)

            // Stopping and clearing the delegate only after the end completes means later session
            // events no longer reach the listener.
            QuararaIO.instance().stop()
            QuararaIO.instance().setDelegate(null)
        }
    }

    override fun createSession(
        application: Application,
        customData: Map<String, String>,
        sessionStateListener: Quarara.SessionStateListener,
        onSessionActivationRequest: () -> Unit,
        onSessionRemoteControlRequest: () -> Unit,
        onSessionCreated: (String) -> Unit,
        onSessionCreationError: (Error) -> Unit,
        onSessionFullDeviceRequest: () -> Unit,
    ) {
        QuararaIO.instance().apply {
            // The delegate is set before start and createSession, so it is in place before the SDK
            // starts.
            setDelegate(
                QuararaSessionDelegate(
                    sessionStateListener, this@QuararaEntryPoint,
                    onSessionActivationRequest, onSessionRemoteControlRequest, onSessionFullDeviceRequest
                )
            )
            start(application)
            customData(customData)
            // An error takes precedence over a session, and a success without a code is reported
            // as an error, so each invocation runs exactly one of the two callbacks.
            createSession { error, session ->
                val sessionCode = session?.code()
                if (error != null) {
                    onSessionCreationError(error)
                } else if (sessionCode != null) {
                    onSessionCreated(sessionCode)
                } else {
                    onSessionCreationError(Error("Quarara session created but session code is missing"))
                }
            }
        }
    }

    override fun getSessionState(): Quarara.State =
        getSessionState(QuararaIO.instance().currentSession())

    override fun grantActivateSessionRequest(granted: Boolean) {
        if (granted) {
            // Granting activates the session and refusing ends it; both do nothing when no session
            // exists.
            QuararaIO.instance().currentSession()?.activate(null)
        } else {
            QuararaIO.instance().currentSession()?.end(null)
        }
    }

    override fun grantRemoteControlRequest(granted: Boolean) {
        if (granted) {
            // Remote control is set to On or Rejected on the current session, if there is one.
            QuararaIO.instance().currentSession()?.setRemoteControl(Session.RemoteControlState.On, null)
        } else {
            QuararaIO.instance().currentSession()?.setRemoteControl(Session.RemoteControlState.Rejected, null)
        }
    }

    override fun grantFullDeviceRequest(granted: Boolean) {
        if (granted) {
            QuararaIO.instance().currentSession()
                ?.setFullDeviceState(Session.FullDeviceState.On, null)
        } else {
            QuararaIO.instance().currentSession()
                ?.setFullDeviceState(Session.FullDeviceState.Rejected, null)
        }
    }

    /**
     * ACTIVE needs a session that is not ended and is active; PENDING needs one that is not ended
     * and not yet active. A null or ended session maps to INACTIVE, so an ended session that still
     * reports active gives INACTIVE.
     */
    internal fun getSessionState(session: Session?): Quarara.State =
        when {
            session != null && !session.isEnded && session.isActive -> Quarara.State.ACTIVE
            session != null && !session.isEnded && !session.isActive -> Quarara.State.PENDING
            else -> Quarara.State.INACTIVE
        }

    /**
     * The companion doubles as the UjetModule that QuararaConfigurator registers, named "quarara".
     */
    companion object QuararaUjetModule : UjetModule {
        private val moduleName = "quarara"

        override fun getModuleName(): String = moduleName
    }
}
