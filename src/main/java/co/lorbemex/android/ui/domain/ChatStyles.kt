/*
 * Holds the style settings for each part of a chat screen in one object, pairing each property
 * with a SerializedName key so the sections of a serialized style map onto their nested style
 * types.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName
import co.lorbemex.android.modulemanager.common.ui.domain.ChatActionsMenuStyle
import co.lorbemex.android.modulemanager.common.ui.domain.FormCardStyle
import co.lorbemex.android.modulemanager.common.ui.domain.PostSessionStyle

/**
 * All twelve properties are mutable and default to null, so a section left out stays null and
 * readers must check each one; keys need not match names, as "timestamp" feeds timeStamps.
 */
data class ChatStyles(
        @SerializedName("back_button")
        var backButton: BackButtonStyle?=null,
        @SerializedName("header")
        var header: ChatHeaderStyle?=null,
        @SerializedName("end_chat_button")
        var endChatButton: EndButtonStyle?=null,
        @SerializedName("timestamp")
        var timeStamps: TimeStampStyle?=null,
        @SerializedName("system_message")
        var systemMessages: SystemMessageStyle?=null,
        @SerializedName("agent_message_bubble")
        var agentMessageBubbles: AgentMessageStyle?=null,
        @SerializedName("consumer_message_bubble")
        var consumerMessageBubbles: ConsumerMessageStyle?=null,
        @SerializedName("user_input_bar")
        var userInputBar: ChatInputBarStyle?=null,
        @SerializedName("chat_actions_menu")
        var chatActionsMenu: ChatActionsMenuStyle?=null,
        @SerializedName("content_card")
        var contentCard: ContentCardStyle?=null,
        @SerializedName("form_card")
        var formCard: FormCardStyle?=null,
        @SerializedName("post_session")
        var postSession : PostSessionStyle?=null)
