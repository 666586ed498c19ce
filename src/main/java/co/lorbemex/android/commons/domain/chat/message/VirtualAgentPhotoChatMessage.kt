/*
 * Image sent by a virtual agent, created only via createSent; unlike the document and video
 * variants it extends ChatMessage directly and keeps the media file itself to expose its URL.
 */
package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.agent.VirtualAgent
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import java.util.Date

/**
 * Image shared in the chat
 */
class VirtualAgentPhotoChatMessage private constructor(
  @IntRange(from = 1) id: Int,
  sid: String,
  timestamp: Date,
  private var mediaFile: MediaFile,
  virtualAgent: VirtualAgent?,
  sequence: Long
) : ChatMessage(id, sid, timestamp, sequence) {

  private val virtualAgent: VirtualAgent? = virtualAgent

  /**
   * Agent's display name set in init, null without an agent, reassignable later.
   */
  var agentName: String? = null
  /**
   * Read from the media file on each access rather than copied at construction.
   */
  val photoUrl: String?
    get() = mediaFile.url
  val agentAvatarUrl: String?
    get() = virtualAgent?.avatarUrl

  init {
    agentName = virtualAgent?.displayName
  }

  /**
   * Exposes the same agent used for name and avatar.
   */
  override val senderAgent: VirtualAgent?
    get() = virtualAgent

  companion object {
    /**
     * Create a message with SID and sequence as sent acknowledgement
     * from the server.
     */
    fun createSent(
      @IntRange(from = 1) id: Int,
      sid: String,
      timestamp: Date,
      mediaFile: MediaFile,
      virtualAgent: VirtualAgent?,
      sequence: Long
    ): VirtualAgentPhotoChatMessage {
      return VirtualAgentPhotoChatMessage(
        id,
        sid,
        timestamp,
        mediaFile,
        virtualAgent,
        sequence
      )
    }
  }
}
