package co.lorbemex.android.smartaction.ui.photo.selected

import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.data.repository.UploadRepository

/**
 * Keeps the selected photo dialog in step with the photos of the upload repository.
 */
internal class PhotoSelectedPresenter(
    val uploadRepository: UploadRepository?,
    val view: PhotoSelectedContract.View
) : PhotoSelectedContract.Presenter {

    override fun start() {
        refresh()
    }

    fun refresh() {
        updateViewState()
    }

    /**
     * Photos that are selected or waiting to be sent, in repository order.
     */
    fun getSelectedAndPendingPhotos(): List<MediaFile> {
        val repository = uploadRepository ?: return emptyList()
        repository.loadMediaFiles()
        return repository.getFilesByStatusesAndType(
            listOf(MediaFile.Status.Selected, MediaFile.Status.Pending), MediaFile.Type.Photo)
    }

    /**
     * Send is offered while there are photos, Cancel otherwise.
     */
    fun updateViewState() {
        if (!view.isActive) {
            return
        }
        val hasPhotos = getSelectedAndPendingPhotos().isNotEmpty()
        view.setSelectable(hasPhotos)
        view.setSendEnabled(hasPhotos)
        view.showProgress()
    }

    /**
     * Drops the selected (not yet pending) photos with their cached files and closes the dialog.
     */
    fun discardSelection() {
        uploadRepository?.let { repository ->
            repository.loadMediaFiles()
            val iterator = repository.mediaFiles.iterator()
            while (iterator.hasNext()) {
                val mediaFile = iterator.next()
                if (mediaFile.type == MediaFile.Type.Photo && mediaFile.status == MediaFile.Status.Selected) {
                    repository.deleteCachedFiles(mediaFile)
                    iterator.remove()
                }
            }
            repository.persist()
        }
        if (view.isActive) {
            view.setRetryVisible(false)
        }
    }
}
