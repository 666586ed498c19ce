/*
 * Groups the style settings of a content card into one mutable data class, nesting font, border,
 * text, image and button style types beside plain string values.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

/**
 * Each property defaults to null; title, subtitle and body share TextStyle, both buttons share
 * ButtonStyle, and backgroundColor carries the background_color_reference key.
 */
data class ContentCardStyle(
    @SerializedName("background_color_reference") var backgroundColor: String? = null,
    @SerializedName("corner_radius") var cornerRadius: String? = null,
    @SerializedName("font") var font: FontStyle? = null,
    @SerializedName("border") var border: BorderStyle? = null,
    @SerializedName("title") var title: TextStyle? = null,
    @SerializedName("subtitle") var subtitle: TextStyle? = null,
    @SerializedName("body")  var body: TextStyle? = null,
    @SerializedName("image") var image: ImageStyle? = null,
    @SerializedName("primary_button") var primaryButton: ButtonStyle? = null,
    @SerializedName("secondary_button") var secondaryButton: ButtonStyle? = null
)
