/*
 * Holds one optional image height, read from the serialized key "height".
 */
package co.lorbemex.android.ui.domain

import co.lorbemex.android.commons.libs.uson.SerializedName

data class ImageStyle(
    @SerializedName("height") var height: Int? = null
)
