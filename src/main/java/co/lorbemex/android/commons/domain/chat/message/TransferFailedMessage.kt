package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage
import java.util.Date

/**
 * System message for transfer failed.
 */
class TransferFailedMessage(
  id: Int, timestamp: Date, sid: String, sequence: Long
) : ChatMessage(id, sid, timestamp, sequence)
