/*
 * Models a call that is deserialized through the SerializedName wire fields. The status and type
 * are kept as raw strings and turned into CallStatus and CallType only when a derived property
 * reads them. When the status is null or not recognised, isActive, isVoicemail and isFinished all
 * return false. The participants list drives getEndUserId and the virtual-agent hand-off check.
 */
package co.lorbemex.android.data.model

import co.lorbemex.android.commons.libs.uson.SerializedName
import co.lorbemex.android.data.constant.CallStatus
import co.lorbemex.android.data.constant.CallType

/**
 * Defines call entity
 */
@Suppress("kotlin:S2160", "NullableProblems")
class Call : Communication {

    @SerializedName("scheduled_at")
    var scheduledAt: String? = null

    @SerializedName("region")
    var region: String? = null

    @SerializedName("voip_provider")
    var voipProvider: String? = null

    @SerializedName("selected_menu")
    private var selectedMenu: CommunicationMenu? = null

    @SerializedName("participants")
    var participants: List<UjetAgent>? = null

    @SerializedName("agent_sid")
    private var agentSid: String? = null

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("type")
    private var wireType: String? = null

    @SerializedName("key")
    private var key: String? = null

    @SerializedName("created_at")
    private var createdAt: String? = null

    @SerializedName("end_user_sid")
    private var endUserSid: String? = null

    @SerializedName("announcement_interval")
    var announcementInterval = 0

    @SerializedName("fail_reason")
    var failReason: String? = null

    @SerializedName("recording_permitted")
    var isRecordingPermitted = false

    constructor() : super()
    /**
     * Sets only id and the raw type "IncomingCall". Status stays null, so isActive and isFinished
     * are false until a status is set.
     */
    constructor(id: Int) : super() {
        this.id = id
        wireType = "IncomingCall"
    }

    /**
     * Voicemail counts as active, but VoicemailReceived and VoicemailRead do not.
     */
    val isActive: Boolean
        get() {
            val callStatus = CallStatus.fromWireName(status) ?: return false
            return when (callStatus) {
                CallStatus.Scheduled,
                CallStatus.Queued,
                CallStatus.Assigned,
                CallStatus.VaAssigned,
                CallStatus.Connecting,
                CallStatus.Switching,
                CallStatus.Connected,
                CallStatus.VaConnected,
                CallStatus.Voicemail -> true
                else -> false
            }
        }
    /**
     * Covers the three voicemail states, so a voicemail that has been received or read is still a
     * voicemail here.
     */
    val isVoicemail: Boolean
        get() {
            val callStatus = CallStatus.fromWireName(status) ?: return false
            return (callStatus == CallStatus.Voicemail || callStatus == CallStatus.VoicemailReceived) || callStatus == CallStatus.VoicemailRead
        }

    /**
     * Any call that is not voicemail and whose type does not resolve to Scheduled counts as
     * instant.
     */
    val isInstant: Boolean
        get() {
            return !isVoicemail && CallType.fromWireName(wireType) != CallType.Scheduled
        }

    val isFinished: Boolean
        get() {
            val callStatus = CallStatus.fromWireName(status) ?: return false
            return callStatus.isTerminal
        }

    override val type: String
        get() = "call"

    override val title: String
        get() = "calls"

    /**
     * Takes the first end_user participant whose status is not "finished". Returns -1 when there
     * is no such participant or the list is null.
     */
    fun getEndUserId(): Int {
        val participant = participants?.find {
            it.type == "end_user" && it.status != "finished"
        }
        return participant?.participantId ?: -1
    }

    /**
     * Returns 0 when no menu was selected.
     */
    fun getSelectedMenuId(): Int {
        return selectedMenu?.id ?: 0
    }

    /**
     * Gives the raw type and the id, for example "IncomingCall@42".
     */
    override fun toString(): String {
        return "$wireType@$id"
    }

    val callStatus get() = CallStatus.fromWireName(status)
    val callType get() = CallType.fromWireName(wireType)

    /**
     * Helper method to know whether the virtual agent handed the call off or not
     * We can assume that the virtual agent handed the call off if
     * Finished VA participant is in participants list
     * And connected VA participant is not in participants list
     * And no agent participant that has not finished is in participants list
     */
    fun isVirtualAgentHandedOff(): Boolean {
        // Checked only when no human agent is set but a virtual agent is. Example: participants
        // [virtual_agent finished, agent finished] gives true, while [virtual_agent finished,
        // agent connected] gives false.
        if (this.agent == null && this.virtualAgent != null) {
            val handedOffParticipant = this.participants
                ?.find { it.type == "virtual_agent" && it.status == "finished" }

            val handedOffParticipantNotFound = handedOffParticipant == null
            val connectedVaParticipant = this.participants?.find { it.type == "virtual_agent" && it.status == "connected" }

            // A virtual agent that is still connected means no hand-off, even if an earlier
            // virtual_agent entry has finished.
            return if (handedOffParticipantNotFound || connectedVaParticipant != null) {
                false
            } else {
                val assignedOrConnectedAgent = this.participants?.find { it.type == "agent" && it.status != "finished" }
                assignedOrConnectedAgent == null
            }
        }
        return false
    }
}
