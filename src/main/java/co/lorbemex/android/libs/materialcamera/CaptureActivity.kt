/*
 * Runs one startActivityForResult round trip. onCreate checks for a camera, builds an image or
 * video capture intent from the launching extras and starts it; onActivityResult turns the camera
 * app's answer into a file through save, or ends through fail with an error message. stillShot is
 * read from the launching intent on each access, so onCreate, save and the file name agree. A
 * recreated activity skips the launch and waits for the result of the capture already started.
 */
package co.lorbemex.android.libs.materialcamera

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import co.lorbemex.android.libs.logger.Logger
import java.io.File
import java.io.FileOutputStream

/**
 * Takes the photo or video that [MaterialCamera] asks for with the device's camera app, saves it
 * as a file in the requested folder and answers its Uri. When the device has no camera, no camera
 * app, or the file can't be saved, it answers RESULT_CANCELED with [MaterialCamera.ERROR_EXTRA].
 */
class CaptureActivity : Activity() {

    private val stillShot: Boolean
        get() = intent.getBooleanExtra(MaterialCamera.EXTRA_STILL_SHOT, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the camera app was already launched; starting it again would open a
        // second capture.
        if (savedInstanceState != null) {
            return
        }
        val cameraManager = getSystemService(CAMERA_SERVICE) as? CameraManager
        // cameraIdList can throw; any exception counts as having no camera.
        val hasCamera = try {
            cameraManager?.cameraIdList?.isNotEmpty() == true
        } catch (e: Exception) {
            false
        }
        if (!hasCamera) {
            fail("No camera is available")
            return
        }
        val capture = Intent(if (stillShot) MediaStore.ACTION_IMAGE_CAPTURE else MediaStore.ACTION_VIDEO_CAPTURE)
        if (!stillShot) {
            // Size limit and quality apply only to video; the -1 defaults mean unset, so only
            // positive limits and non-negative qualities are passed.
            val sizeLimit = intent.getLongExtra(MaterialCamera.EXTRA_SIZE_LIMIT, -1L)
            if (sizeLimit > 0) {
                capture.putExtra(MediaStore.EXTRA_SIZE_LIMIT, sizeLimit)
            }
            val quality = intent.getIntExtra(MaterialCamera.EXTRA_QUALITY, -1)
            if (quality >= 0) {
                // EXTRA_VIDEO_QUALITY takes 0 (low) or 1 (high): 0 stays 0 and any other value,
                // e.g. 5, becomes 1.
                capture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, if (quality == 0) 0 else 1)
            }
        }
        try {
            @Suppress("DEPRECATION")
            startActivityForResult(capture, REQUEST_CAPTURE)
        } catch (e: ActivityNotFoundException) {
            // Thrown when no installed app handles the capture action.
            fail("No camera app is available")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CAPTURE) {
            return
        }
        // A cancel answers RESULT_CANCELED without ERROR_EXTRA, so the caller can tell it from a
        // failure.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // Any exception while saving becomes a null file and ends through fail.
        val file = try {
            save(data)
        } catch (e: Exception) {
            Logger.warning("Can't save the capture: %s", e.message)
            null
        }
        if (file == null) {
            fail("The capture could not be saved")
            return
        }
        setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        finish()
    }

    /**
     * Copies the captured content (or, for a photo app that answers only a bitmap, that bitmap as
     * a JPEG) into a new file of the save folder.
     */
    private fun save(data: Intent?): File? {
        // The folder comes from the extra, else the app's cache directory; it is created when
        // missing, and save gives null if that fails.
        val dir = intent.getStringExtra(MaterialCamera.EXTRA_SAVE_DIR)?.let { File(it) } ?: cacheDir
        if (!dir.isDirectory && !dir.mkdirs()) {
            return null
        }
        val file = File(dir, (if (stillShot) "IMG_" else "VID_") + System.currentTimeMillis() +
                if (stillShot) ".jpg" else ".mp4")
        // A content Uri in the answer is copied byte for byte into the file; use closes both
        // streams.
        val source = data?.data
        if (source != null) {
            val input = contentResolver.openInputStream(source) ?: return null
            input.use { i -> FileOutputStream(file).use { i.copyTo(it) } }
            return file
        }
        @Suppress("DEPRECATION")
        val bitmap = data?.extras?.get("data") as? Bitmap ?: return null
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun fail(message: String) {
        Logger.warning(message)
        setResult(RESULT_CANCELED, Intent().putExtra(MaterialCamera.ERROR_EXTRA, message))
        finish()
    }

    companion object {
        private const val REQUEST_CAPTURE = 7001
    }
}
