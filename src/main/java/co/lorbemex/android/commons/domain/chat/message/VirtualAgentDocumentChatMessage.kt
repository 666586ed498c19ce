/*
 * Document sent by a virtual agent, built only through createSent; file, SID and sequence go to
 * DocumentChatMessage while the agent is kept here to supply sender, name and avatar.
 */
package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.agent.VirtualAgent
import java.util.Date

class VirtualAgentDocumentChatMessage private constructor(
  id: Int,
  sid: String,
  timestamp: Date,
  mediaFile: MediaFile,
  virtualAgent: VirtualAgent?,
  sequence: Long
) : DocumentChatMessage(
  id, sid, timestamp, mediaFile, sequence
) {

  private val virtualAgent: VirtualAgent? = virtualAgent

  /**
   * Initialised from the agent's display name by the init block below, so it is null when the
   * agent is null.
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
      id: Int,
      sid: String,
      timestamp: Date,
      mediaFile: MediaFile,
      virtualAgent: VirtualAgent?,
      sequence: Long
    ): VirtualAgentDocumentChatMessage {
      // Arguments pass through unchanged.
      return VirtualAgentDocumentChatMessage(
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
