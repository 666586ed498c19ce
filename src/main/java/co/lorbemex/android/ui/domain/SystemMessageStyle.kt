/*
 * Groups the styling of a system message: background colour reference, corner radius, border, font
 * and button style, each nullable and filled from its serialized key.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

/**
 * Every field defaults to null; cornerRadius is stored as a String rather than a number.
 */
data class SystemMessageStyle(
    @SerializedName("background_color_reference") var backgroundColor: String? = null,
    @SerializedName("corner_radius") var cornerRadius: String? = null,
    @SerializedName("border") var border: BorderStyle? = null,
    @SerializedName("font") var font: FontStyle? = null,
    @SerializedName("button_style") var buttonStyle: ButtonStyle? = null
)
