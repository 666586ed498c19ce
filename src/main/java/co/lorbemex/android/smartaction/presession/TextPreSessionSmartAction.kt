/*
 * Holds free text entered before a session as a pre-session action cached in its own JSON file
 * through SmartActionManager. executeWith records the notification time that makes it visible,
 * refresh reloads text and timestamps from the cache, and execute passes the action and file name
 * to the manager's discard call with no media list.
 */
package co.lorbemex.android.smartaction.presession

import co.lorbemex.android.commons.libs.uson.SerializedName
import co.lorbemex.android.smartaction.PreSessionSmartAction
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.manager.SmartActionManager

class TextPreSessionSmartAction : PreSessionSmartAction() {
    override val type: SmartActionType = SmartActionType.TEXT
    override val cacheFilePath: String = "attachTextCache.json"

    /** The cache file name: the manager stores this action under it. */
    override fun getSubtitle(): String = cacheFilePath
    @SerializedName("text")
    var text: String = ""
    @SerializedName("status")
    var status: String? = null
    @SerializedName("notified_at")
    var notifiedAt: String? = null
    @SerializedName("ended_at")
    var endedAt: String? = null

    /**
     * Visible only after executeWith has stored a time; an empty string counts as not notified.
     */
    override fun isVisible(): Boolean {
        return !notifiedAt.isNullOrEmpty()
    }

    override fun execute() {
        // Null is passed where the media actions pass their image or video list, since text
        // carries no files.
        SmartActionManager.discardPreSessionAction(this, cacheFilePath, null)
    }

    override fun executeWith(notifiedTime: String) {
        notifiedAt = notifiedTime
    }

    override fun refresh() {
        val action = SmartActionManager.restorePreSessionAction(
            TextPreSessionSmartAction::class.java,
            this,
            cacheFilePath
        ) as? TextPreSessionSmartAction
        // A failed or mistyped restore leaves the as? cast null, so text falls back to an empty
        // string and the other fields to null.
        text = action?.text ?: ""
        notifiedAt = action?.notifiedAt
        endedAt = action?.endedAt
        status = action?.status
    }
}
