package co.lorbemex.android.data.model

/**
 * Where a caller waiting in the queue is sent instead: the channel picked in the deflection dialog.
 */
enum class CallDeflectionType {
    NONE,
    EMAIL,
    PHONE,
    VOICEMAIL,
    SCHEDULED_CALL,
}
