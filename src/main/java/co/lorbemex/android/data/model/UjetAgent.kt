/*
 * Maps one JSON participant record onto nullable fields that each default to null, so an absent
 * key leaves its field unset, and isAgent then classifies the record by its type string.
 */
package co.lorbemex.android.data.model

import co.lorbemex.android.commons.domain.agent.Agent
import co.lorbemex.android.commons.libs.uson.SerializedName

data class UjetAgent(
    @SerializedName("id") val participantId: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("entry_type") val entry: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("hold") val hold: Boolean? = null,
    @SerializedName("placed_hold") val placedHold: Boolean? = null,
    @SerializedName("client_muted") val clientMuted: Boolean? = null,
    @SerializedName("connected_at") val connectedAt: String? = null,
    @SerializedName("user") val agent: Agent? = null
) {
    /**
     * True only for the exact strings "agent" or "virtual_agent", so a null or any other type
     * yields false.
     */
    val isAgent: Boolean
        get() = type == "agent" || type == "virtual_agent"
}
