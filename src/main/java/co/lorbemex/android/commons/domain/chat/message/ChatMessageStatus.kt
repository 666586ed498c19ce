package co.lorbemex.android.commons.domain.chat.message

/**
 * Delivery state of a chat message shown in the conversation.
 */
enum class ChatMessageStatus {
    Sending,
    Sent,
    Failed,
    Resent
}
