/*
 * Builds the photo source dialog and runs both ways of getting photos, the camera and a gallery
 * picker, then stores the results in the upload repository. onCreate fetches the repository and,
 * on a fresh start only, opens the source named in the arguments at once. The camera path goes
 * through showCameraPicker, which either opens the camera or asks for permission and continues in
 * onRequestPermissionsResult. Both sources end in onActivityResult, which stores the photos, adds
 * the selected photo dialog once under a fixed tag and dismisses this dialog. galleryEnabled is
 * shared by setGalleryEnabled and onCreateDialog, so the gallery button's visibility holds whether
 * it is set before or after the dialog exists.
 */
package co.lorbemex.android.smartaction.ui.photo.source

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.Keep
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilder
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.common.util.PermissionUtil
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.extensions.applyDisplayMetrics
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.libs.materialcamera.MaterialCamera
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.ui.photo.selected.PhotoSelectedDialogFragment
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler
import java.io.File

/**
 * Lets the user take a photo or pick photos from the gallery for the photo smart action. The
 * argument "ujet_smart_action_type" (TAKE_PHOTO or SELECT_PHOTO_FROM_LIBRARY) opens that source
 * directly. Taken or picked photos go to the upload repository, and the selected photo dialog
 * takes over.
 */
class PhotoSourceDialogFragment @Keep constructor() : BaseDialogFragment(), PhotoSourceContract.View {

    private var uploadRepository: UploadRepository? = null
    /**
     * Read by onCreateDialog when it builds the gallery button, so a value set before the dialog
     * exists still applies.
     */
    private var galleryEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context uploadRepository stays null, so any later result in onActivityResult
        // just dismisses the dialog.
        val context = context ?: return
        uploadRepository = UjetInternal.getCurrentUploadRepository(context)
        // Checking for saved state keeps a recreated fragment, for example after a rotation, from
        // opening the camera or gallery a second time. Any other argument value, or none, leaves
        // only the dialog on screen.
        if (savedInstanceState == null) {
            when (arguments?.getString(SMART_ACTION_TYPE)) {
                "TAKE_PHOTO" -> showCameraPicker()
                "SELECT_PHOTO_FROM_LIBRARY" -> showGallery()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val label = SmartActionManager.getPreSessionActionDetail(SmartActionType.PHOTO)
        var builder: DialogBuilder = DialogBuilderImpl(this, ujetStyle)
        builder.layoutResId = R.layout.ujet_dialog_photo_source
        // A missing or empty pre-session label falls back to the default photo title string.
        builder.title = if (label.isNullOrEmpty()) context?.getString(R.string.ujet_photo_title) else label
        builder.maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        builder.gravity = Gravity.CENTER
        // setExitVisible returns a builder, and that returned builder is the one used to create
        // the dialog.
        builder = builder.setExitVisible(false)
        val dialog = builder.applyDisplayMetrics(requireContext()).create()

        dialog.findViewById<TextView?>(R.id.description)?.let { description ->
            val text = SmartActionManager.getPreSessionActionDescription(SmartActionType.PHOTO)
            // With no description text the view is hidden, so the dialog leaves no empty gap.
            if (text.isNullOrEmpty()) {
                description.visibility = View.GONE
            } else {
                UjetViewStyler.styleSecondaryText(ujetStyle, description)
                description.text = text
            }
        }
        dialog.findViewById<FancyButton?>(R.id.take_photo)?.let { button ->
            UjetViewStyler.stylePrimaryButton(ujetStyle, button)
            button.setOnClickListener { showCameraPicker() }
        }
        dialog.findViewById<FancyButton?>(R.id.select_library)?.let { button ->
            UjetViewStyler.stylePrimaryButton(ujetStyle, button)
            // Uses galleryEnabled as it stands when the dialog is built; later changes arrive
            // through setGalleryEnabled.
            button.visibility = if (galleryEnabled) View.VISIBLE else View.GONE
            button.setOnClickListener { showGallery() }
        }
        return dialog
    }

    override fun setGalleryEnabled(enabled: Boolean) {
        galleryEnabled = enabled
        // Before the dialog exists, dialog is null and only the field changes; onCreateDialog
        // applies the value later.
        dialog?.findViewById<View?>(R.id.select_library)?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Takes a photo through MaterialCamera, saved in the cache folder.
     */
    override fun showCamera() {
        val activity = activity ?: return
        val dir = File(activity.cacheDir, PHOTO_DIR)
        // mkdirs runs only when the folder is missing. If the folder can't be made, the user is
        // told and the method returns before the camera object is created.
        if (!dir.isDirectory && !dir.mkdirs()) {
            Toast.makeText(activity, "Can't create a directory to save a photo", Toast.LENGTH_LONG).show()
            Logger.error("Can't create a directory to save a photo")
            return
        }
        // REQUEST_TAKE_PHOTO, passed below, is one of the two request codes that onActivityResult
        // handles.
        val camera = MaterialCamera(this)
        camera.e = dir.absolutePath
        camera.m = true
        camera.a(REQUEST_TAKE_PHOTO)
    }

    /**
     * Asks for the camera permission first when it is missing.
     */
    override fun showCameraPicker() {
        val activity = activity ?: return
        // With the permission already held the camera opens at once; otherwise the answer to the
        // request arrives in onRequestPermissionsResult.
        if (PermissionUtil.hasCameraPermission(activity)) {
            showCamera()
        } else {
            PermissionUtil.requestCameraPermission(this)
        }
    }

    override fun showGallery() {
        // Multiple selection can return several images; onActivityResult later passes them to
        // addFromIntent together with MAX_PHOTOS.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // When no app can handle the request, the user sees a toast and the event is logged
        // instead of crashing.
        try {
            @Suppress("DEPRECATION")
            startActivityForResult(intent, REQUEST_SELECT_PHOTO)
        } catch (e: Exception) {
            Toast.makeText(context, "No apps are available for getting a photo", Toast.LENGTH_LONG).show()
            Logger.warning("No apps are available for getting a photo")
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val activity = activity ?: return
        // The permission is checked again rather than read from grantResults, so the camera opens
        // only if it is held now. Any other request code is ignored.
        if (requestCode == 3 && PermissionUtil.hasCameraPermission(activity)) {
            showCamera()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Results carrying other request codes are ignored here.
        if (requestCode != REQUEST_TAKE_PHOTO && requestCode != REQUEST_SELECT_PHOTO) {
            return
        }
        // A cancelled pick only logs and leaves this dialog open, so the user can try again.
        if (resultCode != Activity.RESULT_OK) {
            Logger.debug("Canceled getting a photo")
            return
        }
        // Without a repository there is nowhere to store the photos, so the dialog only closes.
        val repository = uploadRepository ?: run {
            dismissAllowingStateLoss()
            return
        }
        repository.addFromIntent(data, MAX_PHOTOS)
        val manager = parentFragmentManager
        // The tag lookup keeps a second selected photo dialog from being stacked when one is
        // already shown. Committing with state loss allowed lets this run even after the state was
        // saved.
        if (manager.findFragmentByTag("PhotoSelectedDialogFragment") == null) {
            manager.beginTransaction()
                .add(PhotoSelectedDialogFragment(), "PhotoSelectedDialogFragment")
                .commitAllowingStateLoss()
        }
        dismissAllowingStateLoss()
    }

    companion object {
        private const val SMART_ACTION_TYPE = "ujet_smart_action_type"
        private const val PHOTO_DIR = "UjetPhotos"
        /**
         * Passed to addFromIntent with every camera or gallery result.
         */
        private const val MAX_PHOTOS = 5
        private const val REQUEST_TAKE_PHOTO = 12101
        private const val REQUEST_SELECT_PHOTO = 12102
    }
}
