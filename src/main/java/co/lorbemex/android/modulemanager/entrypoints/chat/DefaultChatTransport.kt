/*
 * Implements ChatTransport for any ChatMessage type T without doing any transport work: every
 * method only writes the same fixed debug message through the injected Logger, messages given to
 * send or sendMessagePreview are dropped, and getState always returns DISCONNECTED.
 */
package co.lorbemex.android.modulemanager.entrypoints.chat

import co.lorbemex.android.modulemanager.entrypoints.log.Logger

internal class DefaultChatTransport<T : ChatMessage>(
    private val logger: Logger
) : ChatTransport<T> {
    override fun connect() {
        logger.d(LOG_MESSAGE)
    }

    override fun getState(): ChatTransportState {
        logger.d(LOG_MESSAGE)
        // Stays DISCONNECTED even after connect(), since nothing here records a connection.
        return ChatTransportState.DISCONNECTED
    }

    override fun send(chatMessage: T) {
        logger.d(LOG_MESSAGE)
    }

    override fun onTypingStarted() {
        logger.d(LOG_MESSAGE)
    }

    override fun onTypingStopped() {
        logger.d(LOG_MESSAGE)
    }

    override fun sendMessagePreview(chatMessage: ChatMessage) {
        logger.d(LOG_MESSAGE)
    }

    override fun disconnect() {
        logger.d(LOG_MESSAGE)
    }

    companion object {
        private const val LOG_MESSAGE = "This is a placeholder in case of a missing chat transport dependency"
    }
}
