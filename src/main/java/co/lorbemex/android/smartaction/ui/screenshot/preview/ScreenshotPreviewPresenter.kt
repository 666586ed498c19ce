/*
 * Drives the screenshot preview: it captures the current activity into a bitmap, shows it through
 * the view and marks stored screenshot files for sending. refreshPreview registers the presenter
 * as the manager's media results listener, then either reuses the cached bitmap or starts a
 * capture on the main looper. When no activity is known yet, it retries once after 100 ms using a
 * fragment's activity. The bitmap and the sent flag are public so the capture callback and the
 * dialog's send button can read and set them. clearScreenshot is the shared exit that closes the
 * view and recycles the bitmap.
 */
package co.lorbemex.android.smartaction.ui.screenshot.preview

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import co.lorbemex.android.clean.presentation.psa.PsaPresenter
import co.lorbemex.android.common.util.BitmapUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.MediaResultsListener
import co.lorbemex.android.smartaction.helper.SmartActionResultsDelegate
import co.lorbemex.android.smartaction.manager.SmartActionManager

class ScreenshotPreviewPresenter(
    val uploadRepository: UploadRepository?,
    val view: ScreenshotPreviewContract.View
) : ScreenshotPreviewContract.Presenter, MediaResultsListener {

    var bitmap: Bitmap? = null
    /**
     * Only the dialog's send button sets this, on its first tap, and nothing here resets it, so
     * one presenter attempts a send at most once.
     */
    var sent = false

    fun clearScreenshot() {
        if (view.isActive()) {
            view.showLoading()
        }

        // The view is closed before the bitmap is recycled. A recycled bitmap must not be drawn
        // again, so the field is nulled and the next refresh captures a new one.
        bitmap?.recycle()
        bitmap = null
    }

    override fun start() {
        refreshPreview()
    }

    fun refreshPreview() {
        if (uploadRepository == null) {
            SmartActionManager.handleSmartActionCancel("photo")
            clearScreenshot()
            return
        }

        // This is set before the cached-bitmap and retry returns, which is why the dialog clears
        // it in onDestroy.
        SmartActionManager.mediaResultsListener = this
        if (bitmap != null) {
            if (view.isActive()) {
                view.showScreenshot(bitmap!!)
                view.setProgressVisible(true)
            }
            return
        }

        // Hides the image until the capture callback shows it again.
        if (view.isActive()) {
            view.setProgressVisible(false)
        }

        // With no known activity yet, the capture is retried once after 100 ms from a fragment's
        // activity instead.
        val activity = UjetInternal.lastActivity
        if (activity == null) {
            scheduleRetry()
            return
        }

        BitmapUtil.takeScreenshot(activity, Handler(
            Looper.getMainLooper()),
            CaptureFromActivityCallback(this)
        )
    }

    /**
     * An upload step of the sent screenshot has ended: the preview is done.
     */
    override fun onMediaSelectionDone() {
        if (view.isActive()) {
            view.finishPreview()
        }
    }

    override fun sendScreenshot() {
        val repository = uploadRepository ?: return
        val selectedStatus = MediaFile.Status.Selected
        val type = MediaFile.Type.Screenshot
        repository.loadMediaFiles()
        val screenshotSelectedFiles = repository.getFilesByStatusAndType(selectedStatus, type)
        // Proceeds only when at least one Selected screenshot file exists. Every such file is then
        // switched to Pending and persisted before the send is requested, and the preview is
        // cleared afterwards.
        if (screenshotSelectedFiles.isEmpty()) {
            Logger.debug("No screenshot to send")
            return
        }
        val status = MediaFile.Status.Pending
        repository.loadMediaFiles()
        for (f in repository.mediaFiles) {
            if (f.type === type && f.status === selectedStatus) {
                f.status = status
            }
        }

        repository.persist()

        // The callback is cast to PsaPresenter: null passes through, while any other callback type
        // throws ClassCastException.
        SmartActionResultsDelegate.sendMediaFile(
            type, false,
            SmartActionManager.smartActionResultCallback as PsaPresenter?
        )

        clearScreenshot()
    }

    private fun scheduleRetry() {
        MainLooper.postDelayed({ tryCaptureScreenshot(this) }, 100)
    }

    companion object {
        /**
         * Runs on the main looper after the delay, and an inactive view cancels the action. An
         * absent or detached fragment ends the attempt with no cancel and no further retry.
         */
        private fun tryCaptureScreenshot(presenter: ScreenshotPreviewPresenter) {
            if (!presenter.view.isActive()) {
                SmartActionManager.handleSmartActionCancel("photo")
                presenter.clearScreenshot()
                return
            }

            val fragmentToUse = presenter.view.getConfirmFragment() ?: presenter.view.getPreviewFragment()
            if (fragmentToUse == null) {
                return
            }

            val activity = fragmentToUse.getActivity()
            if (activity == null || !fragmentToUse.isAdded) {
                return
            }

            BitmapUtil.takeScreenshot(activity, Handler(
                Looper.getMainLooper()),
                CaptureFromActivityCallback(presenter)
            )
        }
    }
}
