/*
 * Holds an icon's visibility, image reference, integer size and position; visible defaults to
 * true, the rest to null.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class IconStyle(
    @SerializedName("visible") var visible: Boolean? = true,
    @SerializedName("image_reference") var icon: String? = null,
    @SerializedName("size") var size: Int? = null,
    @SerializedName("position") var position: String? = null
)
