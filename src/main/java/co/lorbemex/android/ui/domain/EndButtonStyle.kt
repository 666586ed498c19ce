/*
 * Holds an end button's visibility and font; visible defaults to true, font to null.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class EndButtonStyle(
    @SerializedName("visible") var visible: Boolean? = true,
    @SerializedName("font") var font: FontStyle? = null
)
