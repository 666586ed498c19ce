package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import java.util.Date

/**
 * System message for transfer started.
 */
class TransferStartedMessage(
  id: Int, sid: String, timestamp: Date, val message: String, sequence: Long
) : ChatMessage(id, sid, timestamp, sequence)
