package co.lorbemex.android.commons.domain.chat.message

import androidx.annotation.IntRange

import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.commons.domain.chat.message.base.ChatMessage

import java.util.Date

/**
 * A video message sent by a human agent.
 */
class HumanAgentVideoChatMessage private constructor(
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
     * A null agent leaves both name and avatar null. Reassigning them later does not change
     * senderAgent.
     */
    init {

        this.agentName = agent?.displayName
        this.agentAvatarUrl = agent?.avatarUrl
    }

    /**
     * createSent is the only public way to build this message. The caller's mediaFiles list is
     * kept by reference, and isVisible can be changed afterwards.
     */
    companion object {

        /**
         * Creates a sent video message.
         *
         * @param id the ID of this message
         * @param sid the SID of this message
         * @param timestamp the timestamp of this message
         * @param mediaFiles the video files related to this message
         * @param agent the agent who sent this message
         * @param order the order of this message
         * @param number the number of this message
         */
        fun createSent(
            @IntRange(from = 1) id: Int, sid: String,
            timestamp: Date, mediaFiles: ArrayList<MediaFile>,
            agent: Agent?, order: Long, number: Int?, isVisible: Boolean
        ): HumanAgentVideoChatMessage {
            return HumanAgentVideoChatMessage(id, sid, timestamp, mediaFiles, agent, order, number, isVisible)
        }
    }
}
