/*
 * Abstract base for chat messages that carry a document file. Its three constructors pass their
 * arguments straight to MediaChatMessage, and subclasses decide who sent the message. The JSON
 * payload and the icon both read the same mediaFile held by the parent.
 */
package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.DrawableRes
import co.lorbemex.android.commons.R
import co.lorbemex.android.commons.domain.MediaFile
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

abstract class DocumentChatMessage : MediaChatMessage {

    constructor(
        localId: Int,
        timestamp: Date,
        uploadMedia: MediaFile
    ) : super(localId, timestamp, uploadMedia)

    constructor(
        localId: Int,
        sid: String,
        timestamp: Date,
        uploadMedia: MediaFile,
        createdAt: Long
    ) : super(localId, sid, timestamp, uploadMedia, createdAt)

    constructor(
        localId: Int,
        sid: String,
        timestamp: Date,
        uploadMedia: MediaFile,
        createdAt: Long,
        index: Int?
    ) : super(localId, sid, timestamp, uploadMedia, createdAt, index)

    /**
     * The "type" value is taken from mediaFile.type itself, not a fixed string. If a put throws, a
     * warning is logged and the partly filled object is still returned, so any key after the
     * failing one is missing.
     */
    override fun toJson(): JSONObject {
        val json = JSONObject()

        try {
            json.put("type", mediaFile.type)
            json.put("local_id", localId)
            json.put("media_id", mediaFile.mediaId)
        } catch (e: JSONException) {
            logger.w(e, "failed convert document message to json")
        }

        return json
    }

    @get:DrawableRes
    val thumbnail: Int
        get() = when (mediaFile.type) {
            MediaFile.Type.PDF -> R.drawable.ujet_file_pdf
            MediaFile.Type.PPT -> R.drawable.ujet_file_ppt
            MediaFile.Type.Doc -> R.drawable.ujet_file_doc
            MediaFile.Type.TXT, MediaFile.Type.CSV -> R.drawable.ujet_file_txt
            MediaFile.Type.Excel -> R.drawable.ujet_file_excel
            MediaFile.Type.Audio -> R.drawable.ujet_file_audio
            MediaFile.Type.Video -> R.drawable.ujet_file_video
            else -> R.drawable.ujet_file_generic
        }
}
