/*
 * Shows a video preview and clears attached videos. On start it takes the first selected or
 * pending video from SmartActionManager's upload repository and passes its thumbnail and file name
 * to the view, or shows loading if none exists. Clearing uses the repository passed to the
 * constructor instead.
 */
package co.lorbemex.android.smartaction.ui.video.preview

import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.manager.SmartActionManager

class VideoPreviewPresenter(val uploadRepository: UploadRepository?, val view: VideoPreviewContract.View) : VideoPreviewContract.Presenter {

    /**
     * Set to the first match found by loadSelectedVideo; stays null while no video is found.
     */
    var selectedFile: MediaFile? = null

    override fun clearVideoFiles() {
        SmartActionManager.attachUploadedMedia(SmartActionType.VIDEO, 0)
        uploadRepository?.let {
            val mediaType = MediaFile.Type.Video
            // The media list is loaded before it is filtered, and persist afterwards saves the
            // removals.
            it.loadMediaFiles()
            // An explicit iterator lets entries be removed while walking the list.
            it.mediaFiles.iterator().let { iterator ->
                while (iterator.hasNext()) {
                    val file = iterator.next()
                    if (file.type == mediaType) {
                        it.deleteCachedFiles(file)
                        iterator.remove()
                    }
                }
            }
            it.persist()
        }
        SmartActionManager.dispatchPendingResults()
    }

    override fun start() {
        loadSelectedVideo()
    }

    override fun loadSelectedVideo() {
        val files = mutableListOf<MediaFile>()
        val uploadRepository = SmartActionManager.uploadRepository
        val videoSelected = uploadRepository.getFilesByStatusAndType(MediaFile.Status.Selected, MediaFile.Type.Video)
        files.addAll(videoSelected)
        // Selected videos are added before pending ones, so files[0] prefers a selected video.
        val videoPending = uploadRepository.getFilesByStatusAndType(MediaFile.Status.Pending, MediaFile.Type.Video)
        files.addAll(videoPending)

        if (files.isEmpty()) {
            if (view.isActive) {
                view.showLoading()
            }
        } else {
            selectedFile = files[0]
            if (view.isActive) {
                // Keep only the part of the path after the last "/"
                val videoName = selectedFile?.originalFilename?.let {
                    // For "media/clip.mp4" the index is 5, giving "clip.mp4". With no "/" the
                    // index is -1, so the whole name is kept.
                    val startIdx = it.lastIndexOf("/")
                    it.substring(startIdx + 1)
                }
                view.showVideo(selectedFile?.thumbnailFilename, videoName)
            }
        }

    }
}
