/*
 * Holds videos gathered before a session as a pre-session action kept in its own JSON cache file
 * through SmartActionManager. executeWith stamps the notification time, which is what makes
 * isVisible true; refresh reloads every serialized field from the cache; execute passes the
 * action, its file name and its videos to the manager's discard call.
 */
package co.lorbemex.android.smartaction.presession

import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.libs.uson.SerializedName
import co.lorbemex.android.smartaction.PreSessionSmartAction
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.domain.MediaMetadata
import co.lorbemex.android.smartaction.manager.SmartActionManager

class VideoPreSessionSmartAction : PreSessionSmartAction() {
    override val type: SmartActionType = SmartActionType.VIDEO
    override val cacheFilePath: String = "attachVideosCache.json"

    /** The cache file name: the manager stores this action under it. */
    override fun getSubtitle(): String = cacheFilePath

    /**
     * The SerializedName keys below are the JSON names these fields take in the cached form, so
     * renaming one changes what refresh can read back.
     */
    @SerializedName("videos")
    var videos: MutableList<MediaMetadata> = mutableListOf()

    @SerializedName("status")
    var status: String? = null

    @SerializedName("notified_at")
    var notifiedAt: String? = null

    @SerializedName("ended_at")
    var endedAt: String? = null

    /**
     * Visible only once executeWith has stored a time; an empty string counts the same as null.
     */
    override fun isVisible(): Boolean {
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
        SmartActionManager.discardPreSessionAction(this, cacheFilePath, videos)
    }

    override fun refresh() {
        val action = SmartActionManager.restorePreSessionAction(
            VideoPreSessionSmartAction::class.java,
            this,
            cacheFilePath
        ) as? VideoPreSessionSmartAction
        // If nothing is restored or the result is not a VideoPreSessionSmartAction, the as? cast
        // yields null and every field resets to empty or null.
        videos = action?.videos ?: mutableListOf()
        notifiedAt = action?.notifiedAt
        endedAt = action?.endedAt
        status = action?.status
    }

    fun removeSelectedVideos(selectedMedia: List<MediaFile>) {
        selectedMedia.forEach {
            // Each selected file removes every video whose file equals its filename, duplicates
            // included.
            videos.removeAll { video -> video.file == it.filename }
        }
        // Completed only while at least one video remains: removing one of three videos keeps it
        // completed, removing all three does not.
        setCompleted(videos.isNotEmpty())
    }
}
