/*
 * Back button style whose visible flag defaults to true, while the image reference defaults to
 * null.
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class BackButtonStyle(
    @SerializedName("visible")
    var visible: Boolean? = true,

    @SerializedName("image_reference")
    var image: String? = null
)
