package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange

import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage

import java.util.Date

/**
 * A photo message sent by a human agent.
 */
class HumanAgentPhotoChatMessage private constructor(
    @IntRange(from = 1) id: Int,
    sid: String,
    timestamp: Date,
    var mediaFiles: ArrayList<MediaFile>,
    private val agent: Agent?,
    order: Long,
    number: Int?,
    var isVisible: Boolean) : ChatMessage(id, sid, timestamp, order, number) {

    var agentName: String?
    var agentAvatarUrl: String?

    override val senderAgent: Agent?
        get() = agent

    /**
     * Name and avatar are copied from the agent once at construction; a null agent leaves both
     * null.
     */
    init {

        this.agentName = agent?.displayName
        this.agentAvatarUrl = agent?.avatarUrl
    }

    /**
     * The constructor is private, so createSent is the way in. The mediaFiles list is stored as
     * passed, not copied.
     */
    companion object {

        /**
         * Creates a sent photo message.
         *
         * @param id the ID of this message
         * @param sid the SID of this message
         * @param timestamp the timestamp of this message
         * @param mediaFiles the photo files related to this message
         * @param agent the agent who sent this message
         * @param order the order of this message
         * @param number the number of this message
         */
        fun createSent(
            @IntRange(from = 1) id: Int, sid: String,
            timestamp: Date, mediaFiles: ArrayList<MediaFile>, agent: Agent?, order: Long, number: Int?, isVisible: Boolean
        ): HumanAgentPhotoChatMessage {
            return HumanAgentPhotoChatMessage(id, sid, timestamp, mediaFiles, agent, order, number, isVisible)
        }
    }
}
