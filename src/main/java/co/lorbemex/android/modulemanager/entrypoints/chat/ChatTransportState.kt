package co.lorbemex.android.modulemanager.entrypoints.chat

/**
 * Connection state of a chat transport.
 */
enum class ChatTransportState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    ERROR
}
