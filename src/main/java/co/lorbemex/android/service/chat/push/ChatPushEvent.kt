package co.lorbemex.android.service.chat.push

/**
 * Push event of a chat, for the chat with chatId.
 */
internal open class ChatPushEvent(val chatId: Int)

internal class ChatTransferred(chatId: Int) : ChatPushEvent(chatId)

/** The push's message is the notification text to show. */
internal class ChatMessageReceived(chatId: Int, val customNotification: String?) : ChatPushEvent(chatId)

/** The push's message names the assigned agent. */
internal class ChatAssigned(chatId: Int, val agentName: String?) : ChatPushEvent(chatId)

internal class ChatDismissed(chatId: Int) : ChatPushEvent(chatId)

internal class ChatEnded(chatId: Int, val customNotification: String?) : ChatPushEvent(chatId)
