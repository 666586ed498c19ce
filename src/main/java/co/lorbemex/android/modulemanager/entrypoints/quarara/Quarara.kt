/*
 * Defines the co-browsing session API plus a companion that forwards each call to the Quarara that
 * EntryPointFactory provides for this interface. Results come back mostly through callbacks rather
 * than return values: stopSession reports an optional Error, and createSession reports either a
 * String or an Error. The companion's sessionState exposes getSessionState as a property.
 */
package co.lorbemex.android.modulemanager.entrypoints.quarara

import android.app.Application
import co.lorbemex.android.modulemanager.EntryPointFactory

/**
 * Entry point of the optional co-browsing (QuaraRa) module. Without the module, the default
 * implementation reports it disabled and refuses sessions.
 */
interface Quarara {
    fun isEnabled(): Boolean

    fun stopSession(callback: (Error?) -> Unit)

    /**
     * Returns nothing; the outcome arrives only through onSessionCreated with a String or
     * onSessionCreationError, and the other lambdas are handed to the implementation.
     */
    fun createSession(
        application: Application,
        customData: Map<String, String>,
        sessionStateListener: SessionStateListener,
        onSessionActivationRequest: () -> Unit,
        onSessionRemoteControlRequest: () -> Unit,
        onSessionCreated: (String) -> Unit,
        onSessionCreationError: (Error) -> Unit,
        onSessionFullDeviceRequest: () -> Unit,
    )

    fun getSessionState(): State

    fun grantActivateSessionRequest(granted: Boolean)

    fun grantRemoteControlRequest(granted: Boolean)

    fun grantFullDeviceRequest(granted: Boolean)

    enum class State {
        ACTIVE,
        PENDING,
        INACTIVE
    }

    fun interface SessionStateListener {
        fun onSessionStateUpdated(state: State)
    }

    companion object {
        val defaultImplementation: Quarara = object : Quarara {
            override fun isEnabled(): Boolean = false

            // Calls back at once with null, the no-error value, so a caller waiting to stop is
            // never left hanging.
            override fun stopSession(callback: (Error?) -> Unit) = callback(null)

            // Reports the error synchronously, before createSession returns to its caller.
            override fun createSession(
                application: Application,
                customData: Map<String, String>,
                sessionStateListener: SessionStateListener,
                onSessionActivationRequest: () -> Unit,
                onSessionRemoteControlRequest: () -> Unit,
                onSessionCreated: (String) -> Unit,
                onSessionCreationError: (Error) -> Unit,
                onSessionFullDeviceRequest: () -> Unit,
            ) = onSessionCreationError(Error("Quarara module is not available"))

            override fun getSessionState(): State = State.INACTIVE

            // The grant methods do nothing here, as no session exists.
            override fun grantActivateSessionRequest(granted: Boolean) {}

            override fun grantRemoteControlRequest(granted: Boolean) {}

            override fun grantFullDeviceRequest(granted: Boolean) {}
        }

        /**
         * Calls provideEntryPoint on every access instead of storing the result.
         */
        private val entryPoint: Quarara
            get() = EntryPointFactory.provideEntryPoint(Quarara::class.java)

        fun isEnabled(): Boolean = entryPoint.isEnabled()

        fun stopSession(callback: (Error?) -> Unit) = entryPoint.stopSession(callback)

        fun createSession(
            application: Application,
            customData: Map<String, String>,
            sessionStateListener: SessionStateListener,
            onSessionActivationRequest: () -> Unit,
            onSessionRemoteControlRequest: () -> Unit,
            onSessionCreated: (String) -> Unit,
            onSessionCreationError: (Error) -> Unit,
            onSessionFullDeviceRequest: () -> Unit,
        ) = entryPoint.createSession(
            application, customData, sessionStateListener, onSessionActivationRequest,
            onSessionRemoteControlRequest, onSessionCreated, onSessionCreationError, onSessionFullDeviceRequest
        )

        val sessionState: State
            get() = entryPoint.getSessionState()

        fun grantActivateSessionRequest(granted: Boolean) = entryPoint.grantActivateSessionRequest(granted)

        fun grantRemoteControlRequest(granted: Boolean) = entryPoint.grantRemoteControlRequest(granted)

        fun grantFullDeviceRequest(granted: Boolean) = entryPoint.grantFullDeviceRequest(granted)
    }
}
