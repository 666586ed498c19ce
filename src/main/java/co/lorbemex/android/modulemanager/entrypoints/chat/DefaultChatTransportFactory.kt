/*
 * Supplies a ChatTransportFactory whose createChatTransport keeps only the logger, ignoring
 * context, channelId, customerToken, listener and both fetchers, and returns a new
 * DefaultChatTransport typed to the caller's T.
 */
package co.lorbemex.android.modulemanager.entrypoints.chat

import android.content.Context

import co.lorbemex.android.modulemanager.common.chat.ChatAccessTokenFetcher
import co.lorbemex.android.modulemanager.common.chat.TaskVaMessageFetcher
import co.lorbemex.android.modulemanager.entrypoints.log.Logger

internal object DefaultChatTransportFactory : ChatTransportFactory {
    override val transportType = "default_chat"
    override val transportVersion = "N/A"

    override fun <T : ChatMessage> createChatTransport(
        context: Context,
        channelId: String,
        customerToken: String?,
        chatTransportListener: ChatTransportListener<T>,
        chatAccessTokenFetcher: ChatAccessTokenFetcher,
        taskVaMessageFetcher: TaskVaMessageFetcher,
        logger: Logger
    ): DefaultChatTransport<T> {
        // T is inferred from the declared return type; the listener is not handed on, so it gets
        // no callbacks from this transport.
        return DefaultChatTransport(logger)
    }
}
