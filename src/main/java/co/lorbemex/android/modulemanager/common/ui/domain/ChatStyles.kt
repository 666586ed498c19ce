/*
 * Holds one optional style object for each part of a chat screen, such as the header, message
 * bubbles, input bar and cards.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

/**
 * Each slot is a nullable var that defaults to null, so callers can set only some of them.
 */
data class ChatStyles(
    var backButton: BackButtonStyle? = null,
    var header: ChatHeaderStyle? = null,
    var endChatButton: EndButtonStyle? = null,
    var systemMessages: SystemMessageStyle? = null,
    var timeStamps: TimeStampStyle? = null,
    var agentMessageBubbles: AgentMessageStyle? = null,
    var consumerMessageBubbles: ConsumerMessageStyle? = null,
    var userInputBar: ChatInputBarStyle? = null,
    var chatActionsMenuStyle: ChatActionsMenuStyle? = null,
    var contentCard: ContentCardStyle? = null,
    var formCard: FormCardStyle? = null,
    var postSession: PostSessionStyle? = null
)
