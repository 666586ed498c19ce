/*
 * Escalation record read by serialized name; only status is public, so callers outside the class
 * can read nothing else, though the private fields still count in data class equality and
 * toString.
 */
package co.lorbemex.android.data.model

import co.lorbemex.android.commons.libs.uson.SerializedName

data class Escalation(
    @SerializedName("id")
    private val id: Int? = null,
    @SerializedName("comm_id")
    private val communicationId: Int? = null,
    @SerializedName("comm_type")
    private val communicationType: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("deflection")
    private val deflection: String? = null,
    @SerializedName("from_virtual_agent_id")
    private val fromVirtualAgentId: Int? = null,
    @SerializedName("created_at")
    private val createdAt: String? = null,
    @SerializedName("updated_at")
    private val updatedAt: String? = null
)
