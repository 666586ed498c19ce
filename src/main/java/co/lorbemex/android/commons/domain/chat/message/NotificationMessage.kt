package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage

import java.util.Date

/**
 * @param id the ID of this message
 * @param sid the SID of this message
 * @param timestamp the timestamp of this message
 * @param message the notification message
 * @param memberIdentity the identity of the related member
 * @param order the order of this message
 */
class NotificationMessage(
    id: Int,
    sid: String,
    timestamp: Date,
    val message: String,
    val memberIdentity: String,
    order: Long,
    val isMarkDownSupported: Boolean = false
) : ChatMessage(id, sid, timestamp, order)
