/*
 * Holds the style of agent chat messages, keyed by uson SerializedName names; every field is
 * nullable and defaults to null, and the avatar key fills icon.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class AgentMessageStyle(
    @SerializedName("background_color_reference")
    var backgroundColor: String? = null,

    @SerializedName("corner_radius")
    var cornerRadius: String? = null,

    @SerializedName("border")
    var border: BorderStyle? = null,

    @SerializedName("font")
    var font: FontStyle? = null,

    @SerializedName("avatar")
    var icon: IconStyle? = null
)
