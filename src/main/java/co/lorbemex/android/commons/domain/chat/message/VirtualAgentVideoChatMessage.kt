/*
 * Video sent by a virtual agent, built through createSent; it reuses DocumentChatMessage for the
 * file, SID and sequence and keeps the agent locally for sender, name and avatar.
 */
package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.agent.VirtualAgent
import java.util.Date

class VirtualAgentVideoChatMessage private constructor(
  id: Int,
  sid: String,
  timestamp: Date,
  mediaFile: MediaFile,
  virtualAgent: VirtualAgent?,
  sequence: Long

) : DocumentChatMessage(id, sid, timestamp, mediaFile, sequence) {

  private val virtualAgent: VirtualAgent? = virtualAgent

  /**
   * Display name captured in init.
   */
  var agentName: String? = null
  val agentAvatarUrl: String?
    get() = virtualAgent?.avatarUrl

  init {
    agentName = virtualAgent?.displayName
  }

  override val senderAgent: VirtualAgent?
    get() = virtualAgent

  companion object {
    /**
     * Create a message with SID and sequence as sent acknowledgement
     * from the server.
     */
    fun createSent(
      sid: String,
      timestamp: Date,
      mediaFile: MediaFile,
      virtualAgent: VirtualAgent?,
      sequence: Long
    ): VirtualAgentVideoChatMessage {
      // createSent takes no id, so every message made this way has id 0, unlike the factories of
      // the sibling virtual agent messages.
      return VirtualAgentVideoChatMessage(
        0,
        sid,
        timestamp,
        mediaFile,
        virtualAgent,
        sequence
      )
    }
  }
}
