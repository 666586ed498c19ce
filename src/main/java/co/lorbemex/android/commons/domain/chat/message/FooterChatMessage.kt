package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage

/**
 * The footer row of the chat list; it is not backed by the message data source.
 */
class FooterChatMessage : ChatMessage()
