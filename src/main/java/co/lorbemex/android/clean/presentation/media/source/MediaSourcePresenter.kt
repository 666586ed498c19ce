/*
 * Presents the media-source screen and turns picked files into uploads through UploadRepository.
 * start registers this presenter as SmartActionManager's media results listener and shows the
 * player, but only when a repository exists; otherwise the view is dismissed. uploadMedia works
 * out a MIME type, then sends images through a Graffiti resize into AddPhotoCallback and videos
 * into addVideo. pendingUploads rises with each image sent and falls in onMediaSelectionDone,
 * which dismisses the view once it reaches zero. The size getters and addVideoFromUrl use
 * uploadRepository!! and throw if it is null.
 */
package co.lorbemex.android.clean.presentation.media.source

import android.content.ContentResolver
import android.net.Uri
import android.webkit.MimeTypeMap

import co.lorbemex.android.clean.domain.UseCaseHandler
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.libs.graffiti.Graffiti
import co.lorbemex.android.commons.util.FileUtil
import co.lorbemex.android.commons.util.Preconditions
import co.lorbemex.android.data.repository.AddPhotoCallback
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.MediaResultsListener
import co.lorbemex.android.smartaction.manager.SmartActionManager

import java.util.Locale

class MediaSourcePresenter(
    internal val uploadRepository: UploadRepository?,
    view: MediaSourceContract.View,
    private val useCaseHandler: UseCaseHandler,
    private val chooseLanguage: ChooseLanguage,
    internal var pendingUploads: Int
) : MediaSourceContract.Presenter, MediaResultsListener {

    /**
     * Each call on view in this class and in ChooseLanguageCallback first checks view.isActive.
     */
    val view: MediaSourceContract.View = Preconditions.checkNotNull(view)

    /**
     * Looks up the language to use; ChooseLanguageCallback hands it to the view.
     */
    fun enableChooseLanguage() {
        useCaseHandler.executeAsync(chooseLanguage, ChooseLanguage.RequestValues(), ChooseLanguageCallback(this))
    }

    fun dismissIfActive() {
        if (view.isActive) {
            view.dismiss()
        }
    }

    /**
     * Requires a non-null uploadRepository. It converts the total size of Selected and Pending
     * files into megabytes.
     */
    override fun getSelectedAndPendingSizeInMB(): Double {
        // Adds the sizes of queued uploads to the current selection, so the total can exceed
        // getSelectedSizeInMB.
        return FileUtil.getFileSizeInMB(
            uploadRepository!!.getTotalFileSize(
                listOf(
                    MediaFile.Status.Selected,
                    MediaFile.Status.Pending
                )
            )
        )
    }

    override fun getSelectedSizeInMB(): Double {
        // Counts only Selected files and throws if there is no repository, since it does not do
        // the null check that registerListener does.
        return FileUtil.getFileSizeInMB(uploadRepository!!.getTotalFileSize(listOf(MediaFile.Status.Selected)))
    }

    override fun start() {
        registerListener()
    }

    override fun registerListener() {
        if (uploadRepository == null) {
            dismissIfActive()
            return
        }

        if (view.isActive) {
            view.showPlayer()
        }
        // This is reached only when a repository exists. It is a plain property assignment, so it
        // replaces any listener set earlier.
        SmartActionManager.mediaResultsListener = this
    }

    override fun addVideoFromUrl(path: String) {
        // The title is passed as null, unlike uploadMedia, which passes the display name. Success
        // only dismisses, while failure also closes the media selection.
        uploadRepository!!.addVideo(
            path,
            null,
            true,
            object : TaskCallback<Int> {
                override fun onTaskSuccess(localId: Int) {
                    Logger.debug("Selected the video with local id is %d", localId)
                    dismissIfActive()
                }

                override fun onTaskFailure() {
                    Logger.warning("Failed to select the video")
                    if (view.isActive) {
                        view.closeMediaSelection()
                        view.dismiss()
                    }
                }
            })
    }

    override fun isOverSizeLimit(fileSize: Long): Boolean {
        // With no repository, the view is dismissed and the return inside run leaves the method
        // with false.
        val remaining =
            uploadRepository?.getRemainingBytes(listOf(MediaFile.Status.Selected, MediaFile.Status.Pending))
                ?: run {
                    dismissIfActive()
                    return false
                }

        // True only when something is left over: remaining 1000 with fileSize 999 gives 1, so
        // true, and with fileSize 1000 gives 0, so false.
        return remaining - fileSize > 0
    }

    override fun onMediaSelectionDone() {
        // Pre-decrement, so a count of 1 becomes 0 and dismisses, while 3 becomes 2 and keeps the
        // view open. Later calls push the count below zero and keep dismissing.
        if (--pendingUploads <= 0) {
            dismissIfActive()
        }
    }

    override fun resetView() {
        if (view.isActive) {
            view.closeMediaSelection()
            view.dismiss()
        }
    }

    override fun uploadMedia(uri: Uri, path: String) {
        // The local copy lets the single null check cover every use below.
        val uploadRepository = uploadRepository
        if (uploadRepository == null) {
            dismissIfActive()
            return
        }

        val contentResolver = uploadRepository.appContext.contentResolver
        // Content URIs ask the ContentResolver. Anything else uses the URI's extension, lowercased
        // in the default locale, so "photo.JPG" looks up "jpg" and gives "image/jpeg". Either path
        // can yield null.
        val mimeType =
            if (uri.scheme != null && uri.scheme == ContentResolver.SCHEME_CONTENT) {
                //If scheme is a content
                contentResolver.getType(uri)
            } else {
                //If scheme is a file, resolve the type from the extension
                val fileExtension =
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(
                        fileExtension.lowercase(Locale.getDefault())
                    )
            }
        val title: String? = uploadRepository.getDisplayName(uri)
        // A null type, or one that is neither image nor video, skips both branches, so nothing is
        // uploaded and the view stays open.
        if (mimeType?.startsWith("image") == true) {
            val photoId = uploadRepository.nextId()
            // The image is read from path without disk cache and resized to 960 by 960 before
            // AddPhotoCallback receives it with a fresh id from nextId.
            Graffiti.with(uploadRepository.appContext)
                .from(path)
                .diskCache(false)
                .resize(960, 960)
                .get(
                    AddPhotoCallback(
                        uploadRepository, photoId, path, title,
                        5
                    )
                )
            // Counts the photo so that onMediaSelectionDone holds the dismiss until this upload's
            // decrement arrives.
            pendingUploads++
            return
        } else if (mimeType?.startsWith("video") == true) {
            // Videos do not touch pendingUploads. Success dismisses straight away, as in
            // addVideoFromUrl.
            uploadRepository.addVideo(
                path,
                title,
                false,
                object : TaskCallback<Int> {
                    override fun onTaskSuccess(localId: Int) {
                        Logger.debug("Selected the video with local id is %d", localId)
                        dismissIfActive()
                    }

                    override fun onTaskFailure() {
                        Logger.warning("Failed to select the video")
                        if (view.isActive) {
                            view.closeMediaSelection()
                            view.dismiss()
                        }
                    }
                })
        }
    }
}
