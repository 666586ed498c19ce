/*
 * Presents the video source screen: start asks the view for camera and audio permissions, addVideo
 * stores a file through the upload repository, and getPreferredLanguage runs the ChooseLanguage
 * use case. Results come back through AddVideoCallback and PreferredLanguageCallback. Both read
 * the public view field, and AddVideoCallback calls clearPendingVideos when adding fails.
 */
package co.lorbemex.android.smartaction.ui.video.source

import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.execute
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.smartaction.manager.SmartActionManager

class VideoSourcePresenter constructor(
    uploadRepository: UploadRepository,
    view: VideoSourceContract.View,
    useCaseHandler: UseCaseHandler,
    chooseLanguage: ChooseLanguage
) : VideoSourceContract.Presenter {
    val view: VideoSourceContract.View
    val uploadRepository: UploadRepository
    val useCaseHandler: UseCaseHandler
    val chooseLanguage: ChooseLanguage
    /**
     * Cancels the video smart action, reloads the repository's media files, removes each pending
     * video with its cached files, and persists the remaining list.
     */
    fun clearPendingVideos() {
        SmartActionManager.handleSmartActionCancel("video")
        val status = MediaFile.Status.Pending
        val type = MediaFile.Type.Video
        uploadRepository.loadMediaFiles()
        // Entries are removed through the iterator, so the collection can shrink while it is being
        // walked.
        val iterator: MutableIterator<MediaFile> = uploadRepository.mediaFiles.iterator()
        while (iterator.hasNext()) {
            val mediaFile = iterator.next()
            // An entry is removed only when both its type is Video and its status is Pending; all
            // others are kept.
            if (mediaFile.type === type && mediaFile.status === status) {
                uploadRepository.deleteCachedFiles(mediaFile)
                iterator.remove()
            }
        }
        // Persisting after the loop writes the list once, with every removal already applied.
        uploadRepository.persist()
        if (view.isActive()) view.showLoading()
    }

    override fun start() {
        refreshVideoSource()
    }

    /**
     * Looks up the language to use; PreferredLanguageCallback hands it to the view.
     */
    fun getPreferredLanguage() {
        useCaseHandler.execute(chooseLanguage, ChooseLanguage.RequestValues(), PreferredLanguageCallback(this))
    }

    /**
     * Adds the video file to the upload repository; AddVideoCallback reports the outcome.
     */
    fun addVideo(filename: String, displayName: String?, isRecorded: Boolean) {
        uploadRepository.addVideo(filename, displayName, isRecorded, AddVideoCallback(this))
    }

    fun refreshVideoSource() {
        if (view.isActive()) view.requestCameraAndAudioPermissions()
    }

    init {
        this.uploadRepository = uploadRepository
        this.view = view
        this.useCaseHandler = useCaseHandler
        this.chooseLanguage = chooseLanguage
    }
}
