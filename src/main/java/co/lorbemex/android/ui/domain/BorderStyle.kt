/*
 * Border color reference and integer width, both nullable with null defaults.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class BorderStyle(
    @SerializedName("color_reference")
    var color: String? = null,

    @SerializedName("width")
    var width: Int? = null
)
