/*
 * Sealed base for virtual agent quick-reply messages, adding reply buttons and a visibility flag;
 * markdown support is always passed as false.
 */
package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange
import co.lorbemex.android.commons.domain.agent.VirtualAgent
import java.util.Date

sealed class VirtualAgentQuickReplyChatMessage(
  @IntRange(from = 1) id: Int,
  sid: String,
  timestamp: Date,
  message: String?,
  quickReplyButtons: List<QuickReplyButton>,
  agent: VirtualAgent?,
  sequence: Long

) : VirtualAgentChatMessage(id, sid, timestamp, message, agent, sequence, false) {

  /**
   * The parent's agent field is private, so this copy backs the senderAgent override.
   */
  private val virtualAgent: VirtualAgent? = agent
  val quickReplyButtons: List<QuickReplyButton> = quickReplyButtons

  var quickReplyButtonsVisible = true

  override val senderAgent: VirtualAgent?
    get() = virtualAgent

}
