/*
 * Gson-mapped image reference with an id, a URL and an Int type code whose known values are the
 * companion constants.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

class ImageApiModel(
    @SerializedName("imageId")
    val imageId: String? = null,
    @SerializedName("imageType")
    val imageType: Int = 0,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
) {
    companion object {
        const val TYPE_THUMBNAIL = 0
        const val TYPE_NOMRAL = 1
        const val TYPE_AUTHOR_AVATAR = 2
    }
}
