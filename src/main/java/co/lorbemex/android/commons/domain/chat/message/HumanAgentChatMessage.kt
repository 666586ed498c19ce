/*
 * Models a text message from a human agent, copying the optional Agent's id, name and avatar into
 * mutable fields at construction and exposing the agent as senderAgent.
 */
package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange

import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage

import java.util.Date

/**
 * A plain text message sent by a human agent.
 */
class HumanAgentChatMessage public constructor(
    @IntRange(from = 1) id: Int,
    sid: String,
    timestamp: Date, @get:JvmName("getRawMessage") val message: String?,
    private val agent: Agent?,
    order: Long,
    number: Int?,
    val isMarkDownSupported: Boolean = false
) : ChatMessage(id, sid, timestamp, order, number) {

    var agentId: Int
    var agentName: String?
    var agentAvatarUrl: String?

    init {
        // Without an agent, agentId is 0 and the name and avatar are null.
        this.agentId = agent?.id ?: 0
        this.agentName = agent?.displayName
        this.agentAvatarUrl = agent?.avatarUrl
    }

    /**
     * A null message comes back as an empty string; the getRawMessage JvmName keeps the property
     * getter from clashing with this method.
     */
    fun getMessage() = if (this.message != null) {
        message
    } else {
        ""
    }
    override val senderAgent: Agent?
        get() = agent
}
