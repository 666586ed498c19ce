/*
 * Photo message sent by the end user, holding its image as a MediaFile in the parent class. The
 * payload carries a fixed "photo" type and the media id. Only createPending is @JvmStatic, so from
 * Java createSent must be called through Companion.
 */
package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.MediaFile
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class EndUserPhotoChatMessage : MediaChatMessage {

    private constructor(
        localId: Int,
        timestamp: Date,
        mediaFile: MediaFile
    ) : super(localId, timestamp, mediaFile)

    private constructor(
        localId: Int,
        sid: String,
        timestamp: Date,
        mediaFile: MediaFile,
        createdAt: Long
    ) : super(localId, sid, timestamp, mediaFile, createdAt)

    /**
     * Unlike document messages, the type is the constant "photo" rather than mediaFile.type. If a
     * put fails, the error is logged and the partial object is returned.
     */
    override fun toJson(): JSONObject {
        val json = JSONObject()

        try {
            json.put("type", "photo")
            json.put("local_id", localId)
            json.put("media_id", mediaFile.mediaId)
        } catch (e: JSONException) {
            logger.w(e, "failed convert photo message to json")
        }

        return json
    }

    /**
     * Passes through the media file's thumbnail name, which may be null.
     */
    fun getThumbnailFilename(): String? {
        return mediaFile.thumbnailFilename
    }

    companion object {

        @JvmStatic
        fun createPending(
            localId: Int,
            timestamp: Date,
            mediaFile: MediaFile
        ): EndUserPhotoChatMessage {
            return EndUserPhotoChatMessage(localId, timestamp, mediaFile)
        }

        fun createSent(
            localId: Int,
            sid: String,
            timestamp: Date,
            mediaFile: MediaFile,
            createdAt: Long
        ): EndUserPhotoChatMessage {
            return EndUserPhotoChatMessage(localId, sid, timestamp, mediaFile, createdAt)
        }
    }

    /**
     * Always true, so every photo message of this class counts as sent by the end user.
     */
    override fun messageByEndUser(): Boolean {
        return true
    }

}
