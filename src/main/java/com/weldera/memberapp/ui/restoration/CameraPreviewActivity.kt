/*
 * Shows a live camera preview for taking an identity photo, lets the user review the shot, and
 * returns the saved JPEG to the caller as an activity result. initiateViews wires up the camera
 * view, its preview-size selector, the permission check and every button. The camera listener
 * decodes each capture off the main thread, and only after that does it arm the upload button with
 * the decoded bitmap. A two-child view switcher moves between the live camera and the still
 * preview, and back navigation goes from preview to camera before leaving. Every camera permission
 * request uses code 1200, and onRequestPermissionsResult shows or hides the camera controls
 * depending on the outcome.
 */
package com.weldera.memberapp.ui.restoration

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.avast.android.ui.utils.AttrsUtils
import com.rendavia.weldera.util.getTypedValueData
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ActivityIdRestorationCameraPreviewBinding
import com.weldera.memberapp.showPermissionSnackbar
import com.weldera.memberapp.ui.customview.confirmAlert
import com.weldera.memberapp.utility.AvastLog
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.size.Size
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import kotlin.LazyThreadSafetyMode

class CameraPreviewActivity : BaseActivity() {

    /**
     * Inflated on first access, which is in onCreate; the unsynchronized lazy mode assumes the
     * binding is only touched from the main thread.
     */
    private val binding: ActivityIdRestorationCameraPreviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityIdRestorationCameraPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Set true when the permission is already granted at startup or is granted in the result
     * callback; a later denial never sets it back to false.
     */
    private var permissionsGranted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initiateViews so that findViewById(R.id.camera) can
        // find the camera view.
        setContentView(binding.root)
        initiateViews()
    }

    override fun onBackPressed() {
        // In preview mode, back discards the still and returns to the live camera instead of
        // finishing; in camera mode it falls through to the default back handling.
        if (binding.viewSwitcher.displayedChild == IMAGE_PREVIEW) {
            binding.imagePreview.setImageDrawable(null)
            binding.viewSwitcher.displayedChild = CAMERA_VIEW
        } else {
            super.onBackPressed()
        }
    }

    override fun initiateViews() {
        val camera: CameraView = findViewById(R.id.camera)

        // Falls back to "unknown" when the theme does not define the attribute, so only a theme
        // whose id equals the constant recolors the two result buttons.
        val uiThemeId = AttrsUtils.resolveString(this, com.avast.android.ui.R.attr.uiThemeID, "unknown")
        if (uiThemeId == NORTON_THEME_ID) {
            val accentColor = getTypedValueData(com.avast.android.ui.R.attr.colorSurface)
            binding.retakeBtn.setTextColor(accentColor)
            binding.uploadBtn.setTextColor(accentColor)
        }

        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // The target is computed in density-independent units from the last size after sorting,
        // then shrunk by an integer factor when wider than 1000. Example: 3000x2000 at density 2
        // gives 1500x1000, and 1500/1000 is 1 in integer division, so the target stays 1500x1000.
        // By contrast, 5000x3000 at density 2 gives 2500x1500 with factor 2, so the target is
        // 1250x750.
        camera.setPreviewStreamSize {
            it.sort()
            val size = it.last()
            val width = (size.width / metrics.density).toInt()
            var newWidth: Int
            var newHeight: Int

            if (width > 1000) {
                val factor = width / 1000
                newWidth = (width / factor.toFloat()).toInt()
                newHeight = ((size.height / metrics.density) / factor.toFloat()).toInt()
            } else {
                newWidth = (size.width / metrics.density).toInt()
                newHeight = (size.height / metrics.density).toInt()
            }
            // The selector hands back exactly one size, the supported one nearest the computed one.
            val nearest = it.minByOrNull { s -> Math.abs(s.width - newWidth) + Math.abs(s.height - newHeight) } ?: size
            // Leaving only the nearest entry makes it the camera's sole candidate; an empty list
            // already throws at last() above, before this point is reached.
            it.clear()
            it.add(nearest)
            it
        }
        // Tying the camera view to this activity's lifecycle lets it open and close with the
        // activity.
        camera.setLifecycleOwner(this)

        // Without permission the camera keeps its layout visibility, and the answer arrives in
        // onRequestPermissionsResult under code 1200.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                1200
            )
        } else {
            permissionsGranted = true
            camera.visibility = View.VISIBLE
        }

        // Retake reuses back handling, so from preview mode it returns to the live camera.
        binding.retakeBtn.setOnClickListener { onBackPressed() }

        val camActivity = this
        camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                // The view switches to preview at once, but the image appears only when decoding
                // finishes; the disposable is kept in compositeSubscription with the activity's
                // other subscriptions.
                binding.viewSwitcher.displayedChild = IMAGE_PREVIEW
                // A null decode result becomes an exception through !!, which sends it to the
                // error handler below rather than to the preview.
                compositeSubscription.add(
                    Observable.fromCallable { CameraUtils.decodeBitmap(result.data)!! }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { bitmap ->
                                binding.imagePreview.setImageBitmap(bitmap)

                                // The listener is set only after a successful decode and captures
                                // that bitmap, so each new capture replaces it with a listener for
                                // the newest photo.
                                binding.uploadBtn.setOnClickListener {
                                    val filename = "photo-id" + Math.random()
                                    // openFileOutput writes into filesDir under the same name, so
                                    // this URI points at the file written just below.
                                    val uri = Uri.fromFile(File(filesDir, filename))
                                    var fos: FileOutputStream? = null
                                    try {
                                        fos = openFileOutput(filename, MODE_PRIVATE)
                                        // Converting also recycles the bitmap once it has been
                                        // compressed to JPEG.
                                        fos?.write(bitmap?.convertToByteArray())
                                    } catch (ex: Exception) {
                                        AvastLog.app.e("${javaClass.simpleName}: Exception while trying to create file to store captured image")
                                        Toast.makeText(camActivity, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                                        // Any write failure ends the activity with RESULT_CANCELED
                                        // and the launching intent; the finally block still closes
                                        // the stream before the lambda returns.
                                        setResult(Activity.RESULT_CANCELED, intent)
                                        finish()
                                        return@setOnClickListener
                                    } finally {
                                        fos?.close()
                                    }

                                    // The caller gets both the file URI and the bare file name
                                    // under these two extra keys.
                                    val data = Intent(camActivity, IDRestorationCaseDetailsActivity::class.java)
                                    data.putExtra("EXTRA_CAMERA_PIC_URI", uri)
                                    data.putExtra("EXTRA_CAMERA_PIC_PATH", filename)
                                    setResult(Activity.RESULT_OK, data)
                                    finish()
                                }
                            },
                            {
                                // A decode failure, including a null bitmap, cancels and finishes
                                // the activity in the same way as a write failure.
                                AvastLog.app.e("${javaClass.simpleName}: Exception while decoding bitmap from picture result", it)
                                Toast.makeText(camActivity, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                                setResult(Activity.RESULT_CANCELED, intent)
                                finish()
                            }
                        )
                )
            }
        })

        binding.captureBtn.setOnClickListener {
            camera.takePicture()
        }

        binding.switchCameraBtn.setOnClickListener {
            camera.toggleFacing()
        }

        binding.flashSwitchBtn.setOnClickListener {
            // Any flash mode other than ON switches to ON, and the button's selected state tracks
            // whether flash is on.
            if (camera.flash == Flash.ON) {
                binding.flashSwitchBtn.isSelected = false
                camera.flash = Flash.OFF
            } else {
                binding.flashSwitchBtn.isSelected = true
                camera.flash = Flash.ON
            }
        }

        // Asks again with the same code, so the answer goes through the same result branch.
        binding.noPermissionBtn.setOnClickListener {
            ActivityCompat.requestPermissions(
                camActivity,
                arrayOf(Manifest.permission.CAMERA),
                1200
            )
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // camera permission request
            1200 -> {
                val camActivity = this

                // Rationale is checked before the grant result, so a denial the system would still
                // let the app ask about shows the dialog, while a denial without rationale falls
                // to the last branch.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    // The first listener hides the camera controls and shows the snackbar; the
                    // second asks for the permission again.
                    confirmAlert(
                        R.string.permission_denied,
                        R.string.camera_permission_id_restoration_snackbar,
                        R.string.allow,
                        R.string.deny,
                        { _, _ ->
                            listOf(binding.camera, binding.flashSwitchBtn, binding.switchCameraBtn, binding.captureBtn)
                                .forEach { it.visibility = View.GONE }
                            showPermissionSnackbar(binding.imagePreviewContainer, R.string.camera_permission_id_restoration_snackbar)
                        },
                        { _, _ ->
                            ActivityCompat.requestPermissions(
                                camActivity,
                                arrayOf(Manifest.permission.CAMERA),
                                1200
                            )
                        }
                    ).also {
                        // These run as soon as the dialog is built, whatever the user then picks,
                        // so the camera stays hidden until a later grant.
                        binding.camera.visibility = View.GONE
                        binding.noPermissionBtn.visibility = View.VISIBLE
                    }
                } else if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // An empty grantResults, as from an interrupted request, fails this check and
                    // is handled as a denial.
                    permissionsGranted = true
                    listOf(binding.camera, binding.flashSwitchBtn, binding.switchCameraBtn, binding.captureBtn)
                        .forEach { it.visibility = View.VISIBLE }
                    binding.noPermissionBtn.visibility = View.GONE
                } else {
                    binding.noPermissionBtn.visibility = View.VISIBLE
                    showPermissionSnackbar(binding.imagePreviewContainer, R.string.camera_permission_id_restoration_snackbar)
                    listOf(binding.camera, binding.flashSwitchBtn, binding.switchCameraBtn, binding.captureBtn)
                        .forEach { it.visibility = View.GONE }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun setupDependencies() {
        // do nothing
    }

    companion object {
        /**
         * Child indices of viewSwitcher: 0 is the live camera and 1 is the still preview, and they
         * must match the child order in the layout.
         */
        const val IMAGE_PREVIEW = 1
        const val CAMERA_VIEW = 0
    }
}
