/*
 * Builds Twilio-backed chat transports for the module manager, which sees this factory through a
 * fixed transport type string and the Conversations SDK version.
 */
package co.lorbemex.android.twilio_chat

import android.content.Context
import co.lorbemex.android.modulemanager.common.chat.ChatAccessTokenFetcher
import co.lorbemex.android.modulemanager.common.chat.TaskVaMessageFetcher
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatMessage
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportListener
import co.lorbemex.android.modulemanager.entrypoints.log.Logger
import com.twilio.conversations.ConversationsClient

object TwilioChatTransportFactory : ChatTransportFactory {

    override val transportType: String = "twilio_conversations"

    /**
     * Read from the Conversations SDK once, when this object is first initialized.
     */
    override val transportVersion: String = ConversationsClient.getSdkVersion()

    override fun <T : ChatMessage> createChatTransport(
        context: Context,
        channelId: String,
        optionalValue: String?,
        chatTransportListener: ChatTransportListener<T>,
        chatAccessTokenFetcher: ChatAccessTokenFetcher,
        taskVaMessageFetcher: TaskVaMessageFetcher,
        logger: Logger
    ): TwilioChatTransport<T> {
        // The optionalValue argument is not passed to the transport, so it has no effect on what
        // is built; the listener's message type T carries through to the returned transport.
        return TwilioChatTransport(
            context,
            channelId,
            chatTransportListener,
            chatAccessTokenFetcher,
            taskVaMessageFetcher,
            logger
        )
    }
}
