package co.lorbemex.android.commons.domain

import android.webkit.URLUtil
import co.lorbemex.android.commons.libs.uson.SerializedName

data class Image(
    @SerializedName("text")
    val text: String?,

    @SerializedName("file_name")
    private val fileName: String?,

    @SerializedName("url")
    val url: String
) {
    /**
     * Leaves text and fileName null and url empty, so an instance can be built with no arguments.
     */
    constructor() : this(null, null, "")

    // Falls back to a name guessed from the URL when none was provided
    fun getFileName(): String = fileName ?: URLUtil.guessFileName(url, null, null)
}
