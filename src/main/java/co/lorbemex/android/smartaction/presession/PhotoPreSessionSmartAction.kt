/*
 * Holds photos gathered before a session as a pre-session action kept in its own JSON cache file
 * through SmartActionManager. executeWith stamps the notification time, which is what makes
 * isVisible true; refresh reloads every serialized field from the cache; execute passes the
 * action, its file name and its images to the manager's discard call.
 */
package co.lorbemex.android.smartaction.presession

import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.libs.uson.SerializedName
import co.lorbemex.android.smartaction.PreSessionSmartAction
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.domain.MediaMetadata
import co.lorbemex.android.smartaction.manager.SmartActionManager

class PhotoPreSessionSmartAction : PreSessionSmartAction() {
    override val type: SmartActionType = SmartActionType.PHOTO
    override val cacheFilePath: String = "attachPhotosCache.json"

    /** The cache file name: the manager stores this action under it. */
    override fun getSubtitle(): String = cacheFilePath
    /**
     * The SerializedName keys below are the JSON names these fields take in the cached form, so
     * renaming one changes what refresh can read back.
     */
    @SerializedName("images")
    var images: MutableList<MediaMetadata> = mutableListOf()

    @SerializedName("status")
    var status: String? = null

    @SerializedName("notified_at")
    var notifiedAt: String? = null

    @SerializedName("ended_at")
    var endedAt: String? = null

    override fun isVisible(): Boolean {
        // Visible only once executeWith has stored a time; an empty string counts the same as
        // null.
        return !notifiedAt.isNullOrEmpty()
    }

    override fun executeWith(notifiedTime: String) {
        notifiedAt = notifiedTime
    }

    // The reason is not kept; the status always becomes "canceled"
    fun cancel(reason: String?) {
        status = "canceled"
    }

    override fun execute() {
        SmartActionManager.discardPreSessionAction(this, cacheFilePath, images)
    }

    override fun refresh() {
        val action = SmartActionManager.restorePreSessionAction(
            PhotoPreSessionSmartAction::class.java,
            this,
            cacheFilePath
        ) as? PhotoPreSessionSmartAction
        // If nothing is restored or the result is not a PhotoPreSessionSmartAction, the as? cast
        // yields null and every field resets to empty or null.
        images = action?.images ?: mutableListOf()
        notifiedAt = action?.notifiedAt
        endedAt = action?.endedAt
        status = action?.status
    }

    fun removeSelectedImages(selectedMedia: List<MediaFile>) {
        selectedMedia.forEach {
            // Each selected file removes every image whose file equals its filename, duplicates
            // included.
            images.removeAll { image -> image.file == it.filename }
        }
        // Completed only while at least one image remains: removing both of two images leaves the
        // action not completed.
        setCompleted(images.isNotEmpty())
    }
}
