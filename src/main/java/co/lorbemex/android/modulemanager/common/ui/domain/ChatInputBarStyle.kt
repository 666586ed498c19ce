/*
 * Groups the chat input bar's background color, kept as a string, with the styles for its input
 * field, top border, two icons and send button; every property is mutable and null by default.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class ChatInputBarStyle(
        var backgroundColor: String? = null,
        var inputField: ChatInputFieldStyle? = null,
        var topBorder: BorderStyle? = null,
        var escalateIcon: IconStyle? = null,
        var chatActionsMenuIcon: IconStyle? = null,
        var sendButton: SendButtonStyle? = null
)
