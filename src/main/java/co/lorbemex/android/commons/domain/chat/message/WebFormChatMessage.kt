/*
 * Chat message carrying a web form and a member identity, created only through createSent, which
 * passes every argument unchanged to the private constructor.
 */
package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange
import co.lorbemex.android.commons.domain.chat.WebForm
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import java.util.Date

/**
 * Unlike the virtual agent messages it holds no agent and does not override senderAgent.
 */
class WebFormChatMessage private constructor(
  @IntRange(from = 1) id: Int,
  sid: String,
  timestamp: Date,
  val webForm: WebForm,
  val memberIdentity: String,
  sequence: Long

) : ChatMessage(id, sid, timestamp, sequence) {

  companion object {
    fun createSent(
      @IntRange(from = 1) id: Int,
      sid: String,
      timestamp: Date,
      webForm: WebForm,
      memberIdentity: String,
      sequence: Long
    ): WebFormChatMessage {
      return WebFormChatMessage(
        id, sid, timestamp, webForm, memberIdentity, sequence
      )
    }
  }
}
