/*
 * Holds a video item with optional caption text, an optional file name and a required url.
 */
package co.lorbemex.android.commons.domain

import android.webkit.URLUtil
import co.lorbemex.android.commons.libs.uson.SerializedName

data class Video(
        @SerializedName("text")
        val text: String?,

        @SerializedName("file_name")
        private val rawFileName: String?,

        @SerializedName("url")
        val url: String
) {
    constructor() : this(null, null, "")

    /**
     * When no file name was given, URLUtil guesses one from the url.
     */
    val fileName: String
        get() = rawFileName ?: URLUtil.guessFileName(url, null, null)

    /**
     * Prints rawFileName, so a missing name shows as null.
     */
    override fun toString(): String = "Video(text=$text, fileName=$rawFileName, url=$url)"
}
