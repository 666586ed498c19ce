package co.lorbemex.android.app.chat

/**
 * Where a chat transfer between agents stands. ChatPresenter reads the ordinal: the third state
 * shows the typing indicator and the fourth hides it, so the order of the constants matters.
 */
enum class TransferState {
    NONE,
    REQUESTED,
    IN_PROGRESS,
    COMPLETED
}
