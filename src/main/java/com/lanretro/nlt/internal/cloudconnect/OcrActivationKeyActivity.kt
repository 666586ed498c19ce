/*
 * Scans an activation key with the camera and hands it back to the calling activity as its result.
 * onCreate checks OCR support, then either shows OcrScanFragment or asks for camera permission,
 * and the permission result either shows the fragment or ends the activity. The fragment reports
 * through the OcrCallback methods. A recognised key is cut from the text with a regular expression
 * and returned one second later under KEY_OCR_VALUE with RESULT_OK. Every failure, stop, back
 * press or denial goes through sendResultAndFinish(null), which returns RESULT_CANCELED.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.camera.core.ExperimentalGetImage
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.lanretro.nlt.R
import com.lanretro.symlog.SymLog
import java.util.regex.Pattern

/**
 * An activity that uses [OcrScanFragment] to scan an activation key.
 */
@ExperimentalGetImage
class OcrActivationKeyActivity : FragmentActivity(), OcrScanFragment.OcrCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nlt_activity_ocr_activation_key)
        // An intent extra alwaysSupported=true skips the support check; otherwise an unsupported
        // device shows the error toast and cancels at once, before any permission request.
        if (!isOcrSupported() && !intent.getBooleanExtra("alwaysSupported", false)) {
            SymLog.e("nlt", "OCR dependency is not supported.")
            onOcrFailed(OcrScanFragment.OcrError.NOT_SUPPORTED)
            return
        }
        if (isCameraPermissionGranted()) {
            // The dependency is ready, add the scan fragment
            SymLog.d("nlt", "Ready to scan, add fragment.")
            // replace rather than add keeps a single scan fragment in the container, even when
            // onCreate runs again after recreation.
            supportFragmentManager.beginTransaction()
                .replace(R.id.id_foreground_root, OcrScanFragment(), OcrTag)
                .commit()
        } else {
            requestPermission()
        }
    }

    /**
     * Request the camera access permission
     */
    private fun requestPermission() {
        // The rationale flag is true after an earlier plain denial, so the toast explains the
        // request before the system dialog appears again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            Toast.makeText(this, getString(R.string.nlt_text_scanner_enable_permission), Toast.LENGTH_LONG).show()
        }
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), RC_OCR_PERMISSION_REQUEST_CODE)
    }

    /**
     * Opens the system details page for this package so the user can grant the camera by hand; if
     * no activity handles that intent, the failure is only logged.
     */
    private fun goToApplicationSettings() {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            SymLog.e("nlt", "Activity not found for the intent " +
                    "action - ACTION_APPLICATION_DETAILS_SETTINGS & Package - $packageName")
        }
    }

    /**
     * Override Activity.onRequestPermissionsResult
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera request made in requestPermission is handled here; other codes end after
        // the super call.
        if (requestCode != RC_OCR_PERMISSION_REQUEST_CODE) return
        // grantResults can be empty when the request is interrupted. Index 0 is the camera, the
        // only permission requested.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // We have permission to use the camera, start scan by ourselves.
            SymLog.i("nlt", "Camera permission granted, start scan")
            // commitAllowingStateLoss is used because this callback can arrive after state was
            // saved, where commit would throw.
            supportFragmentManager.beginTransaction()
                .replace(R.id.id_foreground_root, OcrScanFragment(), OcrTag)
                .commitAllowingStateLoss()
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // do not ask permission again, exit
            SymLog.i("nlt", "Camera permission denied with Don't show again")
            // A denial with the rationale flag false means the dialog will no longer appear, so
            // the user is sent to app settings and the activity cancels instead of asking again.
            Toast.makeText(this, getString(R.string.nlt_text_scanner_enable_permission), Toast.LENGTH_SHORT).show()
            goToApplicationSettings()
            sendResultAndFinish(null)
        } else {
            SymLog.w("nlt", "Camera permission denied, send failure. ")
            // A denial that may still be asked again cancels through onOcrFailed, which shows the
            // PERMISSION_DENIED message.
            onOcrFailed(OcrScanFragment.OcrError.PERMISSION_DENIED)
        }
    }

    override fun onBackPressed() {
        SymLog.d("nlt", "OcrScanActivity::onBackPressed")
        sendResultAndFinish(null)
    }

    // region OcrCallback implementation
    override fun onOcrItemFound(text: String): Boolean {
        // Returns true only when the text holds a key. The finish is posted to the main looper one
        // second later, and text without a key returns false with nothing scheduled.
        val result = getActivationKeyFromOcr(text)
        if (result.isNotEmpty()) {
            // wait 1000 ms before returning the result
            Handler(Looper.getMainLooper()).postDelayed({
                SymLog.i("nlt", "Complete, send result and quit. ")
                sendResultAndFinish(result)
            }, 1000)
            return true
        } else {
            return false
        }
    }

    override fun onOcrFailed(error: OcrScanFragment.OcrError) {
        SymLog.w("nlt", "OCR scan failed, quit.")
        Toast.makeText(this, error.getMessage(this), Toast.LENGTH_LONG).show()
        sendResultAndFinish(null)
    }

    override fun onOcrStopped() {
        SymLog.i("nlt", "OCR scan stopped.")
        sendResultAndFinish(null)
    }
    // endregion

    /**
     * Returns the first product key found in the OCR text, or an empty string.
     * The key is not reformatted.
     */
    private fun getActivationKeyFromOcr(input: String): String {
        var output = ""
        if (input.isNotEmpty()) {
            // Returns the first match with its separators kept. For example, "Key: ABCDE-12345
            // FGHIJ-67890-KLMNO." yields "ABCDE-12345 FGHIJ-67890-KLMNO". Empty input skips
            // matching and returns "".
            val compiledRegex = Pattern.compile(PRODUCT_KEY_REGULAR_EXP)
            val matchedData = compiledRegex.matcher(input)

            output = if (matchedData.find()) {
                matchedData.group(0) ?: ""
            } else {
                ""
            }
        }

        return output
    }

    @VisibleForTesting
    fun sendResultAndFinish(result: String?) {
        // Null and empty both count as no result, so callers cancel by passing null.
        if (result.isNullOrEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            val data = Intent()
            data.putExtra(KEY_OCR_VALUE, result)
            setResult(RESULT_OK, data)
        }
        finish()
    }

    private fun isOcrSupported(): Boolean = OcrScanFragment.isOcrSupported(this)

    private fun isCameraPermissionGranted(): Boolean = OcrScanFragment.isCameraPermissionGranted(this)

    companion object {
        // Result key for returning the activation key.
        const val KEY_OCR_VALUE = "key_ocr_value"

        // Tag given to the scan fragment on both paths that show it.
        private const val OcrTag = "ocr_tag"

        // Matched in onRequestPermissionsResult to recognise the camera request.
        private const val RC_OCR_PERMISSION_REQUEST_CODE = 99

        // The regular expression for a product key of five groups of 5 alphanumerics, optionally separated by '-' and spaces
        private const val PRODUCT_KEY_REGULAR_EXP =
                "[a-zA-Z0-9]{5}\\s*-*\\s*[a-zA-Z0-9]{5}\\s*-*\\s*[a-zA-Z0-9]{5}\\s*-*\\s*" +
                        "[a-zA-Z0-9]{5}\\s*-*\\s*[a-zA-Z0-9]{5}"
    }
}
