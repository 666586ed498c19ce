package co.lorbemex.android.modulemanager.entrypoints.call

/**
 * Why a call transport failed.
 */
enum class FailureReason {
    GENERIC_FAILURE,
    TRANSPORT_FAILURE,
    CONNECTION_FAILURE,
    UNKNOWN_FAILURE
}
