package co.lorbemex.android.service.chat.push

/**
 * Notify a chat channel has been created.
 */
internal class ChatChannelCreated(
    chatId: Int,
    channelSid: String
) : ChatPushEvent(chatId)
