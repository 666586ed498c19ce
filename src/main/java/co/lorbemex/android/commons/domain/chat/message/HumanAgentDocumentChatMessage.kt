package co.lorbemex.android.commons.domain.chat.message

import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.agent.Agent

import java.util.Date

/**
 * A document message sent by a human agent.
 */
class HumanAgentDocumentChatMessage : DocumentChatMessage {

    /**
     * The agent is kept apart from the copied name and avatar fields, so senderAgent still returns
     * it if those vars are later reassigned.
     */
    private val agent: Agent?
    var agentName: String?
    var agentAvatarUrl: String?

    override val senderAgent: Agent?
        get() = agent

    /**
     * Constructor of a sent document message.
     *
     * @param id the ID of this message
     * @param sid the SID of this message
     * @param timestamp the timestamp of this message
     * @param mediaFile the document file related to this message
     * @param agent the agent who sent this message
     * @param order the order of this message
     * @param number the number of this message
     */
    private constructor(
        id: Int, sid: String, timestamp: Date,
        mediaFile: MediaFile, agent: Agent?, order: Long, number: Int?
    ) : super(id, sid, timestamp, mediaFile, order, number) {
        // Name and avatar are read from the agent once, here; a null agent leaves both null.
        this.agent = agent
        this.agentName = agent?.displayName
        this.agentAvatarUrl = agent?.avatarUrl
    }

    /**
     * The constructor is private, so callers outside this class must use createSent, which passes
     * its arguments straight through and adds no checks.
     */
    companion object {

        /**
         * Creates a sent document message.
         *
         * @param id the ID of this message
         * @param sid the SID of this message
         * @param timestamp the timestamp of this message
         * @param mediaFile the document file related to this message
         * @param agent the agent who sent this message
         * @param order the order of this message
         * @param number the number of this message
         */
        fun createSent(
            id: Int,
            sid: String,
            timestamp: Date,
            mediaFile: MediaFile,
            agent: Agent?,
            order: Long,
            number: Int?
        ): HumanAgentDocumentChatMessage {
            return HumanAgentDocumentChatMessage(id, sid, timestamp, mediaFile, agent, order, number)
        }
    }
}
