/*
 * Implements CallTransport without doing any transport work: each member only writes one fixed
 * debug message through the injected Logger, and reading state also logs it before returning
 * Disconnected.
 */
package co.lorbemex.android.modulemanager.entrypoints.call

import co.lorbemex.android.modulemanager.entrypoints.log.Logger

internal class DefaultCallTransport(
    private val logger: Logger
) : CallTransport {
    override fun connect() {
        logger.d(LOG_MESSAGE)
    }

    override val state: CallTransportState
        get() {
            logger.d(LOG_MESSAGE)
            // Always Disconnected, because connect() keeps no state that could change this.
            return CallTransportState.Disconnected
        }

    override fun mute() {
        logger.d(LOG_MESSAGE)
    }

    override fun unMute() {
        logger.d(LOG_MESSAGE)
    }

    override fun disconnect() {
        logger.d(LOG_MESSAGE)
    }

    companion object {
        private const val LOG_MESSAGE = "This is a placeholder in case of a missing call transport dependency"
    }
}
