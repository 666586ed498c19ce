/*
 * Tracks whether the user was verified before a session, as a pre-session action cached in its own
 * JSON file through SmartActionManager. markVerified sets the flag in memory, executeWith records
 * the notification time that makes the action visible, refresh reloads the flag and timestamps
 * from the cache, and execute hands the action to the manager's discard call.
 */
package co.lorbemex.android.smartaction.presession

import co.lorbemex.android.commons.libs.uson.SerializedName
import co.lorbemex.android.smartaction.PreSessionSmartAction
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.manager.SmartActionManager

class VerificationPreSessionSmartAction : PreSessionSmartAction() {
    override val type: SmartActionType = SmartActionType.VERIFY
    override val cacheFilePath: String = "verificationCache.json"

    /** The cache file name: the manager stores this action under it. */
    override fun getSubtitle(): String = cacheFilePath

    @SerializedName("verified")
    var verified: Boolean = false

    @SerializedName("status")
    var status: String? = null

    @SerializedName("notified_at")
    var notifiedAt: String? = null

    @SerializedName("ended_at")
    var endedAt: String? = null

    /**
     * Changes only the in-memory flag; nothing here writes it to the cache file.
     */
    fun markVerified() {
        verified = true
    }

    /**
     * Visible only once a non-empty notification time is stored.
     */
    override fun isVisible(): Boolean {
        return !notifiedAt.isNullOrEmpty()
    }

    override fun execute() {
        SmartActionManager.discardPreSessionAction(this, cacheFilePath, null)
    }

    override fun executeWith(notifiedTime: String) {
        notifiedAt = notifiedTime
    }

    override fun refresh() {
        val action = SmartActionManager.restorePreSessionAction(
            VerificationPreSessionSmartAction::class.java,
            this,
            cacheFilePath
        ) as? VerificationPreSessionSmartAction
        // When nothing is restored, the as? cast gives null and verified resets to false, so a
        // missing cache reads as not verified.
        verified = action?.verified ?: false
        notifiedAt = action?.notifiedAt
        endedAt = action?.endedAt
        status = action?.status
    }
}
