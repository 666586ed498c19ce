/*
 * Holds one chat interaction from history: its communication ids, transcript metadata and entries.
 * equals, hashCode and toString cover all six fields, including the private ones, so two
 * interactions are equal only when every field matches.
 */
package co.lorbemex.android.data.model

import androidx.annotation.Keep
import co.lorbemex.android.commons.libs.uson.SerializedName

internal class ChatInteraction @Keep constructor(
    @SerializedName("comm_type")
    private var commType: String? = null,
    @SerializedName("comm_id")
    val commId: Int? = null,
    @SerializedName("transcript_version")
    private val transcriptVersion: String? = null,
    @SerializedName("assigned_at")
    private val assignedAt: String? = null,
    @SerializedName("timezone")
    private val timezone: String? = null,
    @SerializedName("entries")
    var entries: List<Entries>? = null
) {
    /**
     * Null fields are equal to each other. entries is compared by list contents, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatInteraction) return false

        if (commType != other.commType) return false
        if (commId != other.commId) return false
        if (transcriptVersion != other.transcriptVersion) return false
        if (assignedAt != other.assignedAt) return false
        if (timezone != other.timezone) return false
        if (entries != other.entries) return false

        return true
    }

    /**
     * Uses the same six fields as equals, with 0 for each null field. Each step multiplies the
     * running result by 31 before adding the next field.
     */
    override fun hashCode(): Int {
        var result = commType?.hashCode() ?: 0
        result = 31 * result + (commId?.hashCode() ?: 0)
        result = 31 * result + (transcriptVersion?.hashCode() ?: 0)
        result = 31 * result + (assignedAt?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        result = 31 * result + (entries?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the private fields as well, so logs show the full record.
     */
    override fun toString(): String {
        return "ChatInteraction(commType=$commType, commId=$commId, transcriptVersion=$transcriptVersion, assignedAt=$assignedAt, timezone=$timezone, entries=$entries)"
    }
}
