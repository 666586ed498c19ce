/*
 * Quick-reply message of the list kind; all state and behaviour come from the sealed parent, so
 * the type alone separates it from the buttons variant.
 */
package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange
import co.lorbemex.android.commons.domain.agent.VirtualAgent
import java.util.Date

class VirtualAgentQuickReplyListChatMessage(
  @IntRange(from = 1) id: Int,
  sid: String,
  timestamp: Date,
  message: String?,
  quickReplyButtons: List<QuickReplyButton>,
  agent: VirtualAgent?,
  sequence: Long

) : VirtualAgentQuickReplyChatMessage(id, sid, timestamp, message, quickReplyButtons, agent, sequence) {
}
