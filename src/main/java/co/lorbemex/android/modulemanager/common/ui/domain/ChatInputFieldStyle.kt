/*
 * Describes the chat input field's corner radius and cursor color as strings, along with its
 * placeholder text, font and border, all null by default.
 */
package co.lorbemex.android.modulemanager.common.ui.domain

data class ChatInputFieldStyle(
        var cornerRadius: String? = null,
        var cursorColor: String? = null,
        var placeholderText: String? = null,
        var font: FontStyle? = null,
        var border: BorderStyle? = null
)
