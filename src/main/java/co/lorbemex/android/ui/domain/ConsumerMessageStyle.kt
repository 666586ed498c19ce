/*
 * Describes how consumer message bubbles look, keeping colour and corner radius as raw strings;
 * keys can differ from names, as "avatar" fills icon.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class ConsumerMessageStyle(
        @SerializedName("background_color_reference")
        var backgroundColor:String? = null,
        @SerializedName("corner_radius")
        var cornerRadius : String? = null,
        @SerializedName("border")
        var border :BorderStyle? = null,
        @SerializedName("font")
        var font : FontStyle? = null,
        @SerializedName("avatar")
        var icon: IconStyle? = null
)
