/*
 * Describes one multipart part, deriving the MIME type, file name and field name from the media
 * file's type in init.
 */
package co.lorbemex.android.api.lib

import co.lorbemex.android.commons.domain.MediaFile

class MultipartContent(
        file: MediaFile? = null,
        fieldName: String? = null,
        val description: String? = null,
        val title: String? = null) {

    val mimeType: String?
    val fileName: String?
    val fieldName: String?

    val file = file?.file
    val hasFile = this.file != null

    /**
     * A video gets video/mp4 and videos_<localId>.mp4, and any other type is sent as a JPEG photo.
     * A null file leaves the type and name null, and the field name falls back to file only when a
     * file is given.
     */
    init {
        if (file?.type == MediaFile.Type.Video) {
            this.mimeType = "video/mp4"
            this.fileName = "videos_${file.localId}.mp4"
            this.fieldName = fieldName ?: "file"
        } else if (file == null) {
            this.fileName = null
            this.mimeType = null
            this.fieldName = fieldName
        } else {
            this.mimeType = "image/jpeg"
            this.fileName = "photos_${file.localId}.jpg"
            this.fieldName = fieldName ?: "file"
        }
    }

    companion object
}
