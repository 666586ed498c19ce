/*
 * Makes a ChatTransport for one conversation, generic in the message class T, so listener and
 * transport share one message type; the access token may be null.
 */
package co.lorbemex.android.modulemanager.entrypoints.chat

import android.content.Context
import co.lorbemex.android.modulemanager.common.chat.ChatAccessTokenFetcher
import co.lorbemex.android.modulemanager.common.chat.TaskVaMessageFetcher
import co.lorbemex.android.modulemanager.entrypoints.log.Logger

interface ChatTransportFactory {
    fun <T : ChatMessage> createChatTransport(
        context: Context,
        conversationId: String,
        accessToken: String?,
        chatTransportListener: ChatTransportListener<T>,
        chatAccessTokenFetcher: ChatAccessTokenFetcher,
        taskVaMessageFetcher: TaskVaMessageFetcher,
        logger: Logger
    ): ChatTransport<T>

    /**
     * transportType and transportVersion identify the implementation this factory makes.
     */
    val transportType: String

    val transportVersion: String
}
