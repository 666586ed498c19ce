/*
 * Holds the message text of a custom chat push.
 */
package co.lorbemex.android.service.chat.push

internal class CustomNotification(
    chatId: Int,
    @JvmField val pushMessage: String
) : ChatPushEvent(chatId)
