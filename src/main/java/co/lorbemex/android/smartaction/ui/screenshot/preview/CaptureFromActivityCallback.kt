/*
 * Receives a preview presenter's capture result: on success it caches the bitmap and shows it, and
 * on failure it cancels the photo action and clears the preview.
 */
package co.lorbemex.android.smartaction.ui.screenshot.preview

import android.graphics.Bitmap
import co.lorbemex.android.smartaction.manager.SmartActionManager

class CaptureFromActivityCallback(private val presenter: ScreenshotPreviewPresenter) : ScreenshotPreviewBitmapCallback {
    override fun onBitmapCaptured(bitmap: Bitmap) {
        presenter.bitmap = bitmap
        if (presenter.view.isActive()) {
            presenter.view.showScreenshot(bitmap)
            presenter.view.setProgressVisible(true)
        }
    }

    override fun onCaptureFailed() {
        SmartActionManager.handleSmartActionCancel("photo")
        presenter.clearScreenshot()
    }
}
