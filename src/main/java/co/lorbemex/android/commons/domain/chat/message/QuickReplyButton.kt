/*
 * Maps a ChatButtonMessage to a QuickReplyButton subtype by its action string, giving null when
 * the action is unknown or a needed field is missing.
 */
package co.lorbemex.android.commons.domain.chat.message

sealed class QuickReplyButton(
    val title: String,
    val link: String? = null,
    val eventParams: HashMap<String, Any>? = null
) {
    companion object {
        /**
         * JvmStatic exposes this to Java as a static method.
         */
        @JvmStatic
        fun fromChatButtonMessage(chatButtonMessage: ChatButtonMessage): QuickReplyButton? {
            // escalation and quick_reply need only a title; quick_reply_link needs both a title
            // and a link, and it also carries eventParams, which may be null.
            return when(chatButtonMessage.action) {
                "escalation" -> {
                    chatButtonMessage.title?.let { EscalationButton(it) }
                }
                "quick_reply" -> {
                    chatButtonMessage.title?.let {
                        QuickReplyTextButton(it)
                    }
                }
                "quick_reply_link" -> {
                    chatButtonMessage.title?.let { title ->
                        chatButtonMessage.link?.let { link ->
                            QuickReplyLinkButton(
                                title,
                                link,
                                chatButtonMessage.eventParams
                            )
                        }
                    }
                }
                else -> null
            }
        }
    }
}
