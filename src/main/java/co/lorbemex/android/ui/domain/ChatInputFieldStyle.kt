/*
 * Describes the text input field's cursor, placeholder, corner, font and border styling, each
 * field optional and null when its key is absent.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class ChatInputFieldStyle(
        @SerializedName("cursor_color_reference")
        var cursorColor: String? = null,
        @SerializedName("placeholder_text")
        var placeholderText: String? = null,
        @SerializedName("corner_radius")
        var cornerRadius: String? = null,
        @SerializedName("font")
        var font: FontStyle? = null,
        @SerializedName("border")
        var border: BorderStyle? = null
)
