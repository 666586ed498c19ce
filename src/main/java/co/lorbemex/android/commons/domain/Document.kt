/*
 * Describes an attached document read through SerializedName keys, with a no-argument constructor
 * that leaves every field null except an empty URL. Its fileType resolves a MediaFile.Type: a
 * non-null type string is matched by enum constant name, otherwise the extension of the URL picks
 * one.
 */
package co.lorbemex.android.commons.domain

import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import co.lorbemex.android.commons.libs.uson.SerializedName
import java.util.Locale

data class Document(
    @SerializedName("text")
    val text: String?,

    @SerializedName("file_name")
    private val fileName: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("url")
    val url: String
) {
    constructor() : this(null, null, null, "")

    // Falls back to a name guessed from the URL when none was provided
    fun getFileName(): String = fileName ?: URLUtil.guessFileName(url, null, null)

    val fileType: MediaFile.Type
        get() {
            val rawType = type
            return if (rawType == null) {
                val extension =
                    MimeTypeMap.getFileExtensionFromUrl(url).lowercase(Locale.getDefault())
                // The extension is lowercased first, so a URL ending in report.PDF still maps to
                // PDF, while any unlisted extension falls to Generic.
                when (extension) {
                    "pdf" -> MediaFile.Type.PDF
                    "doc", "docx" -> MediaFile.Type.Doc
                    "ppt", "pptx" -> MediaFile.Type.PPT
                    "xls", "xlsx" -> MediaFile.Type.Excel
                    "mp3" -> MediaFile.Type.Audio
                    else -> MediaFile.Type.Generic
                }
            } else {
                try {
                    // valueOf needs the exact, case-sensitive constant name, so a type of "pdf"
                    // throws and resolves to Generic rather than PDF.
                    MediaFile.Type.valueOf(rawType)
                } catch (e: IllegalArgumentException) {
                    MediaFile.Type.Generic
                }
            }
        }
}
