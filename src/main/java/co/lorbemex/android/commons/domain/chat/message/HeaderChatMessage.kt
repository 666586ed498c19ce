package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage

/**
 * The header row of the chat list; it is not backed by the message data source.
 */
class HeaderChatMessage : ChatMessage()
