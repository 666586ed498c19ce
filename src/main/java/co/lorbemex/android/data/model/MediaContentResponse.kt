/*
 * Pairs a file name with a cached File; both are null unless supplied.
 */
package co.lorbemex.android.data.model

import co.lorbemex.android.commons.libs.uson.SerializedName
import java.io.File

data class MediaContentResponse(
    @SerializedName("file_name")
    val fileName: String? = null,
    @SerializedName("cache_file")
    val cacheFile: File? = null
)
