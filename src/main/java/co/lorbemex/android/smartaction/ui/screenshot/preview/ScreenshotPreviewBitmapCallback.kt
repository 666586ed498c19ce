package co.lorbemex.android.smartaction.ui.screenshot.preview

import android.graphics.Bitmap

/**
 * Result of capturing the screen for a screenshot smart action.
 */
interface ScreenshotPreviewBitmapCallback {
    fun onBitmapCaptured(bitmap: Bitmap)

    fun onCaptureFailed()
}
