package co.lorbemex.android.modulemanager.entrypoints.call

/**
 * Sealed, so a `when` over these states must cover all five. Only Error and Failed carry a
 * FailureReason; the other three are singleton objects.
 */
sealed class CallTransportState {
    /**
     * Call transport connecting to the server
     */
    object Connecting : CallTransportState()

    /**
     * Call transport connected to the server, and ready to become visible for the server
     */
    object Connected : CallTransportState()

    /**
     * Call transport got disconnected from the server
     * can automatically reconnect
     * */
    object Disconnected : CallTransportState()

    /**
     * Call transport is in an error/failed state.
     * Errors can be sent from the server, caused by implementation or runtime.
     * It should be reported and call should be terminated.
     * */
    data class Error(val failureReason: FailureReason) : CallTransportState()

    /**
     * if the SDK is unable to connect to the server, max number of attempts is reached
     * manual reconnection can be attempted
     * */
    data class Failed(val failureReason: FailureReason): CallTransportState()
}
