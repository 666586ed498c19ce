package co.lorbemex.android.app.chat

/**
 * Where a message stands in a run of messages from the same sender: it starts and/or ends the run.
 */
enum class GroupFlag {
    START,
    END,
}
