/*
 * Text message from a virtual agent; message falls back to an empty string, and avatar and sender
 * come from the nullable agent.
 */
package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange
import co.lorbemex.android.commons.domain.agent.VirtualAgent
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import java.util.Date

open class VirtualAgentChatMessage(
  @IntRange(from = 1) id: Int,
  sid: String,
  timestamp: Date,
  messageText: String?,
  virtualAgent: VirtualAgent?,
  sequence: Long,
  val isMarkDownSupported: Boolean = false
) : ChatMessage(id, sid, timestamp, sequence) {

  private val messageText: String? = messageText

  private val virtualAgent: VirtualAgent? = virtualAgent


  val message: String
    get() = messageText ?: ""

  /**
   * Set from the agent's display name in init, null when there is no agent, and reassignable
   * afterwards.
   */
  var agentName: String? = null
  val agentAvatarUrl: String?
    get() = virtualAgent?.avatarUrl

  init {
    agentName = virtualAgent?.displayName
  }

  override val senderAgent: VirtualAgent?
    get() = virtualAgent

}
