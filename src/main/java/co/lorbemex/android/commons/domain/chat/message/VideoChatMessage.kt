package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.MediaFile
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * Video clip shared in the chat
 *
 * @see DocumentChatMessage for message from agent
 */
class VideoChatMessage : MediaChatMessage {

  /**
   * Pending form: no SID or sequence yet. Reached only through createPending.
   */
  private constructor(
    id: Int, timestamp: Date, file: MediaFile
  ) : super(id, timestamp, file)

  /**
   * Sent form, carrying the server SID and sequence. Reached only through createSent.
   */
  private constructor(
    id: Int, sid: String, timestamp: Date, mediaFile: MediaFile, sequence: Long
  ) : super(id, sid, timestamp, mediaFile, sequence)

  /**
   * Read from mediaFile on each access, so it follows later changes to that file; may be null.
   */
  val thumbnailFilename: String?
    get() = mediaFile.thumbnailFilename

  /**
   * Video messages built here are always treated as sent by the end user.
   */
  override fun messageByEndUser(): Boolean {
    return true
  }

  /**
   * Sends local_id and media_id only. On a JSONException the failure is logged and a partial
   * object is returned instead of throwing.
   */
  public override fun toJson(): JSONObject {
    val json: JSONObject = JSONObject()

    try {
      json.put("type", "video")
      json.put("local_id", localId)
      json.put("media_id", mediaFile.mediaId)
    } catch (e: JSONException) {
      logger.w(e, "failed to convert video message to json")
    }
    return json
  }

  companion object {
    /**
     * Create a pending message that has no server generated fields: SID or
     * sequence.
     */
    fun createPending(id: Int, timestamp: Date, mediaFile: MediaFile): VideoChatMessage {
      return VideoChatMessage(
        id,
        timestamp,
        mediaFile
      )
    }

    /**
     * Create a message with SID and sequence as sent acknowledgement
     * from the server.
     */
    fun createSent(
      id: Int, sid: String, timestamp: Date, mediaFile: MediaFile, sequence: Long
    ): VideoChatMessage {
      return VideoChatMessage(id, sid, timestamp, mediaFile, sequence)
    }
  }
}
