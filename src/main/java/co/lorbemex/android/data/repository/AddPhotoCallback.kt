package co.lorbemex.android.data.repository

import android.graphics.Bitmap
import co.lorbemex.android.commons.libs.graffiti.BitmapListener
import co.lorbemex.android.commons.util.FileUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.smartaction.manager.SmartActionManager

/**
 * Saves a picked photo, already scaled down, under the upload's id and hands it on for its
 * thumbnail; a photo that cannot be read or saved only refreshes the media results.
 */
class AddPhotoCallback(
    private val uploadRepository: UploadRepository,
    private val id: Int,
    private val path: String?,
    private val displayName: String?,
    private val photosSize: Int
) : BitmapListener {

    override fun onReady(bitmap: Bitmap) {
        val savedPath = FileUtil.saveTempImage(
            uploadRepository.appContext.cacheDir, UploadRepository.buildPhotoPrefix(id), bitmap
        )
        if (savedPath == null) {
            SmartActionManager.notifyMediaResultsListener()
            return
        }
        uploadRepository.convertThumbnail(
            savedPath, displayName ?: path, id, MediaFile.Type.Photo, photosSize, true
        )
    }

    override fun onFailed() {
        SmartActionManager.notifyMediaResultsListener()
    }
}
