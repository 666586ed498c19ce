package co.lorbemex.android.common.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.ui.screenshot.preview.ScreenshotPreviewBitmapCallback

/**
 * Bitmaps of what the app shows.
 */
object BitmapUtil {

    /**
     * Draws the activity's window into a bitmap on the handler's thread (the main thread for a
     * main-looper handler) and hands it to the callback; a window that isn't laid out yet, or a
     * failed draw, reports onCaptureFailed.
     */
    @JvmStatic
    fun takeScreenshot(activity: Activity, handler: Handler, callback: ScreenshotPreviewBitmapCallback) {
        handler.post {
            val view = activity.window?.decorView?.rootView
            if (view == null || view.width <= 0 || view.height <= 0) {
                Logger.warning("Can't take a screenshot of a window that isn't laid out")
                callback.onCaptureFailed()
                return@post
            }
            val bitmap = try {
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also {
                    view.draw(Canvas(it))
                }
            } catch (e: RuntimeException) {
                Logger.warningWithThrowable(e, "Failed to take a screenshot")
                null
            }
            if (bitmap == null) {
                callback.onCaptureFailed()
            } else {
                callback.onBitmapCaptured(bitmap)
            }
        }
    }
}
