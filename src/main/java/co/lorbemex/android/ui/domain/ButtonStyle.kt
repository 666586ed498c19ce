/*
 * Button style using the same background, corner radius, border and font keys as
 * AgentMessageStyle, without the avatar.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class ButtonStyle(
    @SerializedName("background_color_reference")
    var backgroundColor: String? = null,

    @SerializedName("corner_radius")
    var cornerRadius: String? = null,

    @SerializedName("border")
    var border: BorderStyle? = null,

    @SerializedName("font")
    var font: FontStyle? = null
)
