/*
 * Models a chat built from the SerializedName wire fields. It turns the raw status into a
 * ChatStatus and picks which channel id to use. equals and hashCode compare chats by id, resolved
 * status, effective channel id, agent and providerType. Empty and null channel ids count as the
 * same, so a chat with no channel yet matches an otherwise identical one.
 */
package co.lorbemex.android.data.model

import androidx.annotation.Keep
import co.lorbemex.android.commons.libs.uson.SerializedName
import co.lorbemex.android.data.constant.ChatStatus

@Suppress("kotlin:S2160")
class Chat @Keep constructor(
    @SerializedName("status")
    private var status: String? = null,
    @SerializedName("status_text")
    val statusText: String? = null,
    @SerializedName("channel_sid")
    private val channelSid: String? = null,
    @SerializedName("timeout_at")
    private val timeoutAt: String? = null,
    @SerializedName("provider_type")
    val providerType: String? = null,
    @SerializedName("provider_channel_id")
    private val providerChannelId: String? = null,
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("post_session_opt_in_required")
    val postSessionOptInRequired: Boolean? = null,
    @SerializedName("post_session_required")
    val postSessionRequired: Boolean? = null,
    @SerializedName("post_session_transfer_status")
    val postSessionTransferStatus: String? = null,
) : Communication() {

    /**
     * Returned as title and type, mirroring Call's "calls" and "call".
     */
    private val pluralName = "chats"
    private val singularName = "chat"

    /**
     * Falls back to Queued when the status is null or matches no wireName. The getter never
     * returns null.
     */
    val chatStatus: ChatStatus
        get() {
            status?.let {
                val chatStatus =
                    ChatStatus.values().find { it.wireName == status }
                chatStatus?.let { return it }
            }
            return ChatStatus.Queued
        }

    /**
     * The one way to change status after construction; it affects both equals and hashCode.
     */
    fun setStatus(status: String?) {
        this.status = status
    }

    override val type: String
        get() = singularName

    override val title: String
        get() = pluralName

    /**
     * A non-null providerChannelId wins, even when it is empty; otherwise channelSid is used.
     */
    val channelId: String?
        get() = if (providerChannelId == null) {
            channelSid
        } else {
            providerChannelId
        }

    /**
     * The message list stays where the end user left it while a post-session transfer runs.
     */
    fun shouldLockScroll(): Boolean = postSessionTransferStatus == "in_progress"

    /**
     * False for both null and "".
     */
    fun hasTimeoutAt(): Boolean {
        return !timeoutAt.isNullOrEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Chat) {
            return false
        }
        val channelId = this.channelId
        val otherChannelId = other.channelId
        // Two chats with null or empty channel ids match each other. A non-empty id must be
        // exactly equal.
        val isChannelIdSame = channelId.isNullOrEmpty() && otherChannelId.isNullOrEmpty() ||
                !channelId.isNullOrEmpty() && channelId == otherChannelId

        val agent = this.agent
        val otherAgent = other.agent
        // Agents are compared with ==, so two chats with no agent match.
        val isAgentSame = agent == null && otherAgent == null || agent == otherAgent
        // Compares the resolved chatStatus, not the raw string, so an unknown status equals
        // "queued" if Queued's wireName is "queued".
        return id == other.id && chatStatus == other.chatStatus &&
                isChannelIdSame && isAgentSame && providerType == other.providerType
    }

    /**
     * Kept consistent with equals: an empty channel id hashes to 0, the same as null, and a null
     * agent hashes to 0 through Kotlin's Any?.hashCode().
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + chatStatus.hashCode()
        result = 31 * result + (channelId?.takeIf { it.isNotEmpty() }?.hashCode() ?: 0)
        result = 31 * result + agent.hashCode()
        result = 31 * result + (providerType?.hashCode() ?: 0)
        return result
    }
    override fun toString(): String {
        return "Chat(status=$status, statusText=$statusText, channelSid=$channelSid, timeoutAt=$timeoutAt, providerType=$providerType, providerChannelId=$providerChannelId, region=$region, postSessionOptInRequired=$postSessionOptInRequired, postSessionRequired=$postSessionRequired, postSessionTransferStatus=$postSessionTransferStatus)"
    }
}
