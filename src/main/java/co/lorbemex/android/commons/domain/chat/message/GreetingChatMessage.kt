package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange

import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage

import java.util.Date

/**
 * A greeting message from a member with the given user role.
 */
class GreetingChatMessage public constructor(
    @IntRange(from = 1) id: Int,
    sid: String,
    timestamp: Date,
    val message: String,
    order: Long,
    val userRole:String = "",
    val isMarkDownSupported: Boolean = false
) : ChatMessage(id, sid, timestamp, order)
