/*
 * Runs a dialog that lets the user attach a video, either picked from a library app or recorded
 * with the in-app recorder, falling back to an external camera app when that recorder reports an
 * error. onCreate builds a VideoSourcePresenter. The buttons call back into this class through the
 * presenter's view, which launches the recorder or the picker. onActivityResult routes each result
 * by request code, turns it into a local file and its size, and passes it to presenter.addVideo.
 * Recorded files and library files both have to fit under a cap of 20,000,000 bytes, and failures
 * end in showErrorAndReset, which shows a toast and clears the presenter's pending videos.
 */
package co.lorbemex.android.smartaction.ui.video.source

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.media.CamcorderProfile
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.core.content.FileProvider

import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilder
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.common.util.PermissionUtil
import co.lorbemex.android.commons.util.FileUtil
import co.lorbemex.android.commons.util.IOUtil
import co.lorbemex.android.extensions.applyDisplayMetrics
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.libs.materialcamera.MaterialCamera
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.routers.SmartActionRouter
import co.lorbemex.android.smartaction.ui.video.preview.VideoPreviewDialogFragment
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream

class VideoSourceDialogFragment @Keep constructor() : BaseDialogFragment(), VideoSourceContract.View {

    /**
     * A public field with no accessor. It stays null until onCreate runs and also when onCreate
     * returns early for lack of a context, which is why every use here is null-safe.
     */
    @JvmField
    var presenter: VideoSourcePresenter? = null

    /**
     * Temp file handed to the external camera app as its output target. It is set just before that
     * app is launched and read and cleared when TAKE_EXTERNAL_VIDEO_REQUEST_CODE comes back. It
     * lives only in memory, so a new instance starts with null and the data URI path is used
     * instead.
     */
    private var externalVideoFile: File? = null

    /**
     * Result of copyToTempFile: filename is the absolute path of the cached copy and fileSize is
     * its length in bytes. It is an inner class, so each instance holds a reference to the
     * fragment.
     */
    inner class MediaInfo(val filename: String, val fileSize: Long) {
        override fun toString(): String {
            return "[MediaInfo] filename : $filename, fileSize : $fileSize"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no context, presenter stays null, and onCreateDialog then takes the branches that
        // skip SmartActionManager.
        val context = context ?: return
        val uploadRepository = UjetInternal.getCurrentUploadRepository(context)
        val useCaseHandler = Injection.provideUseCaseHandler()
        val languageChooser = Injection.provideLanguageChooser(context)
        val chooseLanguage = ChooseLanguage(languageChooser)
        presenter = VideoSourcePresenter(uploadRepository, this, useCaseHandler, chooseLanguage)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Title order: if there is an ongoing smart action agent request, use the video title;
        // otherwise use the pre-session detail for VIDEO. If that is null or empty, or presenter
        // is null, use the generic send-media string.
        var title = if (presenter != null && SmartActionManager.localRepository.isOngoingSmartActionAgentRequest()) {
            context?.getString(R.string.ujet_video_title)
        } else {
            val label = if (presenter != null) {
                SmartActionManager.getPreSessionActionDetail(SmartActionType.VIDEO)
            } else {
                null
            }
            if (label.isNullOrEmpty()) {
                context?.getString(R.string.ujet_in_app_ivr_call_send_media_video)
            } else {
                label
            }
        }

        var builder: DialogBuilder = DialogBuilderImpl(this, ujetStyle)
        builder.layoutResId = R.layout.ujet_dialog_video_source
        builder.title = title
        builder.maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        builder.gravity = Gravity.CENTER
        // setExitVisible returns a builder, so the result is reassigned before applyDisplayMetrics
        // and create.
        builder = builder.setExitVisible(false)
        val dialog = builder.applyDisplayMetrics(requireContext()).create()

        val description: TextView = dialog.findViewById(R.id.description)
        // The description line shows the pre-session label for VIDEO, styled as secondary text.
        // With no presenter, or with a null or empty label, the view is set to GONE so it takes up
        // no space.
        val label = if (presenter != null) {
            SmartActionManager.getPreSessionActionLabel(SmartActionType.VIDEO)
        } else {
            null
        }
        if (label.isNullOrEmpty()) {
            description.visibility = View.GONE
        } else {
            description.visibility = View.VISIBLE
            UjetViewStyler.overrideTypeface(ujetStyle, description)
            UjetViewStyler.styleSecondaryText(ujetStyle, description)
            description.text = label
        }

        val image: ImageView = dialog.findViewById(R.id.icon)
        image.setColorFilter(ujetStyle.colorPrimary)

        val selectLibraryButton: FancyButton = dialog.findViewById(R.id.select_library)
        UjetViewStyler.stylePrimaryButton(ujetStyle, selectLibraryButton)
        selectLibraryButton.setOnClickListener { v -> onSelectLibraryClick(v) }

        val takeVideoButton: FancyButton = dialog.findViewById(R.id.take_video)
        UjetViewStyler.stylePrimaryButton(ujetStyle, takeVideoButton)
        takeVideoButton.setOnClickListener { v -> onTakeVideoClick(v) }

        // When the Degrees check on this value passes, the root LinearLayout is stretched to the
        // parent's height and its children are centered vertically. Otherwise the layout keeps its
        // inflated parameters.
        val orientation = Degrees.a(context)
        if (Degrees.a(orientation)) {
            // The view is looked up as nullable, so a layout without this id simply skips the
            // adjustment.
            val layout: LinearLayout? = dialog.findViewById(R.id.layout)
            layout?.let {
                val params = it.layoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.gravity = Gravity.CENTER_VERTICAL
                it.layoutParams = params
            }
        }

        return dialog
    }

    /**
     * Requests the camera and audio permissions when they are not granted yet.
     */
    override fun requestCameraAndAudioPermissions() {
        val activity = activity ?: return

        if (PermissionUtil.hasCameraAndAudioPermissions(activity)) {
            return
        }

        PermissionUtil.requestRecordingAndCameraPermissions(this)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        // Code 4 is the request made by PermissionUtil.requestRecordingAndCameraPermissions. If
        // either permission is still missing after the user answers, pending videos are cleared
        // rather than left waiting.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Camera and audio permission request
        if (requestCode == 4) {
            val activity = activity
            if (activity != null) {
                if (!PermissionUtil.hasCameraAndAudioPermissions(activity)) {
                    presenter?.clearPendingVideos()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the recorder, the external camera and
        // the picker.
        presenter?.refreshVideoSource()
    }

    /**
     * Opens the in-app video recorder using the best available camcorder profile
     * and saves the recording to the cache directory.
     */
    override fun showPermissionDenied() {
        val activity = activity ?: return

        // The recordings go into a UjetMovies subfolder of the cache dir. If that path exists as a
        // regular file, it is deleted and recreated as a directory, and a failure of either step
        // aborts. If it is missing, mkdirs alone decides. An existing directory passes without
        // changes.
        val directory = File(activity.cacheDir, "UjetMovies")
        val failed = if (directory.exists()) {
            !directory.isDirectory && (!directory.delete() || !directory.mkdirs())
        } else {
            !directory.mkdirs()
        }
        if (failed) {
            Toast.makeText(activity, "Can't create a directory to save a video", Toast.LENGTH_LONG)
                    .show()
            Logger.warning("Can't create a directory to save a video")
            return
        }

        val camcorderProfile: CamcorderProfile?
        camcorderProfile = when {
            CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P) -> {
                CamcorderProfile.get(CamcorderProfile.QUALITY_720P)
            }
            CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P) -> {
                CamcorderProfile.get(CamcorderProfile.QUALITY_480P)
            }
            CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P) -> {
                CamcorderProfile.get(CamcorderProfile.QUALITY_1080P)
            }
            CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH) -> {
                CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
            }
            else -> {
                // Last resort: scan the quality constants upward from QUALITY_LOW and take the
                // first one the device has. If the counter reaches 9 without a match, the result
                // is null and recording is aborted with a toast.
                var supportedProfile = CamcorderProfile.QUALITY_LOW
                val maxProfiles = 9
                while (supportedProfile < maxProfiles
                        && !CamcorderProfile.hasProfile(supportedProfile)) {
                    supportedProfile++
                }
                if (supportedProfile >= maxProfiles) {
                    null
                } else {
                    CamcorderProfile.get(supportedProfile)
                }
            }
        }

        if (camcorderProfile == null) {
            Toast.makeText(activity, "There is no available Camcorder profile", Toast.LENGTH_LONG)
                    .show()
            Logger.warning("There is no available Camcorder profile")
            return
        }

        // The recorder is configured from the chosen profile: the directory path, frame rate,
        // quality, frame height, the width-to-height ratio (1280x720 gives 1280/720 ≈ 1.78) and
        // the 20,000,000 byte cap, plus fixed flags. Its result is handled under
        // TAKE_VIDEO_REQUEST_CODE in onActivityResult.
        val width = camcorderProfile.videoFrameWidth
        val height = camcorderProfile.videoFrameHeight
        val camera = MaterialCamera(this)
        camera.c = true
        camera.d = false
        camera.e = directory.absolutePath
        camera.g = false
        camera.i = false
        camera.h = true
        camera.j = false
        camera.k = false
        camera.l = false
        camera.o = camcorderProfile.videoFrameRate
        camera.s = camcorderProfile.quality
        camera.p = height
        camera.q = width.toFloat() / height
        camera.r = 20_000_000L
        camera.n = true
        camera.a(TAKE_VIDEO_REQUEST_CODE)
    }

    private fun onTakeVideoClick(view: View) {
        // The click is routed through the presenter's view rather than straight to this fragment,
        // and nothing happens unless that view reports itself active. On this fragment,
        // showPermissionDenied is what starts the recorder.
        if (presenter != null && presenter?.view?.isActive == true) {
            presenter?.view?.showPermissionDenied()
        }
    }

    private fun onSelectLibraryClick(view: View) {
        if (presenter != null && presenter?.view?.isActive == true) {
            // The same gate as the take-video button; enableSelection opens the system content
            // picker.
            presenter?.view?.enableSelection()
        }
    }

    override fun enableSelection() {
        val activity = activity ?: return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "video/*"

        if (intent.resolveActivity(activity.packageManager) != null) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            startActivityForResult(intent, SELECT_VIDEO_REQUEST_CODE)
        } else {
            Toast.makeText(
                activity, "No apps are available for getting a video",
                Toast.LENGTH_LONG
            ).show()
            Logger.warning("No apps are available for getting a video")
        }
    }

    override fun showCameraRecorder() {
        val fragment = VideoPreviewDialogFragment()
        val fragmentManager = fragmentManager
        // The preview is added only while this fragment is attached. This dialog is dismissed
        // first, and both steps allow state loss so they don't throw after the activity has saved
        // its state.
        if (isAdded && fragmentManager != null) {
            dismissAllowingStateLoss()
            fragmentManager.beginTransaction().add(fragment, "VideoPreviewDialogFragment")
                    .commitAllowingStateLoss()
        }
    }

    override fun showVideoPath(language: String) {
        val activity = activity ?: return

        if (!isAdded) {
            return
        }

        // Applies the given language to the activity, and only while this fragment is still
        // attached.
        LocaleUtil.applyLanguage(activity, language)
    }

    override fun showLoading() {
        // The activity is read after dismiss. If it is already gone, the ongoing smart action is
        // not cleared.
        dismiss()
        val activity = activity ?: return
        SmartActionRouter.clearOngoingSmartAction(activity)
    }

    override fun dismissFragment() {
        // Only clears the presenter's pending videos; the dialog itself is not dismissed here.
        presenter?.clearPendingVideos()
    }

    /**
     * Handles the results of the gallery picker, the in-app recorder and the
     * external camera app.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            TAKE_VIDEO_REQUEST_CODE -> {
                // getPreferredLanguage is called before the result is inspected, and the same is
                // done in the other two branches.
                presenter?.getPreferredLanguage()
                if (resultCode == Activity.RESULT_OK) {
                    val videoUri = data?.data
                    if (videoUri == null) {
                        showErrorAndReset()
                        Logger.warning("Recorded video data doesn't exist")
                    } else {
                        Logger.debug("Recorded video data: %s", videoUri)
                        // The path of the recorder's returned URI is used directly as a local file
                        // path. A null or empty path counts as a failure.
                        val videoPath = videoUri.path
                        if (videoPath.isNullOrEmpty()) {
                            Logger.warning("Filename of recorded video is null")
                            showErrorAndReset()
                        } else {
                            handleRecordedVideo(File(videoPath))
                        }
                    }
                    return
                }

                // A non-OK result without the mcam_error extra is treated as a plain cancel and
                // ignored. Only an error reported by the recorder leads to the external camera
                // fallback.
                if (data == null || !data.hasExtra("mcam_error")) {
                    Logger.debug("Canceled recording a video")
                    return
                }

                // The in-app recorder failed, fall back to an external camera app
                val activity = activity ?: return
                val externalFuileFallbackIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                val toast: Toast
                if (externalFuileFallbackIntent.resolveActivity(activity.packageManager) != null) {
                    // The output file is created in the app's external Movies directory. A failure
                    // there, or a null directory, becomes null, and the user then sees the same
                    // no-apps toast as when no camera app resolves.
                    val photoFile = try {
                        File.createTempFile(
                            "ujet_video_",
                            ".mp4",
                            activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                        )
                    } catch (e: Exception) {
                        null
                    }

                    if (photoFile != null) {
                        val photoURI = FileProvider.getUriForFile(
                            activity,
                            String.format("%s.ujet.fileprovider", activity.packageName),
                            photoFile
                        )
                        // The extras ask for high quality, the same 20,000,000 byte cap, and an
                        // 8-second duration limit as defined by MediaStore.
                        externalFuileFallbackIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        externalFuileFallbackIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                        externalFuileFallbackIntent.putExtra(
                            MediaStore.EXTRA_SIZE_LIMIT,
                            20_000_000L
                        )
                        externalFuileFallbackIntent.putExtra(
                            MediaStore.EXTRA_DURATION_LIMIT,
                            8
                        )
                        // Read and write access to the FileProvider URI is granted to every
                        // activity that can handle the capture intent, because the chosen app runs
                        // in another package and must write the output file.
                        val resInfoList =
                            activity.packageManager.queryIntentActivities(
                                externalFuileFallbackIntent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )
                        for (resolveInfo in resInfoList) {
                            val packageName = resolveInfo.activityInfo.packageName
                            activity.grantUriPermission(
                                packageName,
                                photoURI,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }

                        // The file is stored before launching the app, so the result branch knows
                        // where the output went.
                        externalVideoFile = photoFile
                        startActivityForResult(
                            externalFuileFallbackIntent,
                            TAKE_EXTERNAL_VIDEO_REQUEST_CODE
                        )
                        // This toast is shown even though the external app was launched, telling
                        // the user that the in-app camera failed to open.
                        toast =
                            Toast.makeText(
                                activity,
                                R.string.ujet_video_fail_to_open_camera_android,
                                Toast.LENGTH_LONG
                            )
                    } else {
                        val message = "No apps are available for taking a photo"
                        toast =
                            Toast.makeText(activity, message, Toast.LENGTH_LONG)
                    }
                } else {
                    val message = "No apps are available for taking a photo"
                    toast =
                        Toast.makeText(activity, message, Toast.LENGTH_LONG)
                }

                toast.show()
                return
            }
            TAKE_EXTERNAL_VIDEO_REQUEST_CODE -> {
                presenter?.getPreferredLanguage()
                // The field is cleared before anything else, so a later result cannot reuse the
                // same file.
                val outputFile = externalVideoFile
                externalVideoFile = null
                if (resultCode == Activity.RESULT_OK) {
                    val activity = activity ?: return
                    // The preferred path: the external app wrote into the supplied file (length
                    // above 0). The grant for that URI is revoked and the file is used directly.
                    if (outputFile != null && outputFile.length() > 0) {
                        activity.revokeUriPermission(
                            FileProvider.getUriForFile(
                                activity,
                                String.format("%s.ujet.fileprovider", activity.packageName),
                                outputFile
                            ),
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        handleRecordedVideo(outputFile)
                        return
                    }
                    val videoUri = data?.data
                    if (videoUri == null) {
                        showErrorAndReset()
                        Logger.warning("Recorded video data doesn't exist")
                        return
                    }
                    // Fallback when the supplied file is empty or missing: the data URI's path is
                    // resolved under the external files dir. For example, path /x.mp4 gives
                    // <files>/x.mp4, and the result is accepted only if it stays inside that dir.
                    val videoSaveDirectory = activity.getExternalFilesDir(null)
                    if (videoSaveDirectory != null) {
                        val videoPath = videoUri.path
                        if (videoPath.isNullOrEmpty()) {
                            Logger.warning("Filename of recorded video from external app is null")
                            showErrorAndReset()
                            return
                        }
                        val recordedVideoFile = File(videoSaveDirectory, videoPath)
                        if (isInsideDirectory(videoSaveDirectory, recordedVideoFile)) {
                            handleRecordedVideo(recordedVideoFile)
                        } else {
                            Logger.warning("Recorded video from external app is outside of save directory")
                            showErrorAndReset()
                        }
                    } else {
                        Logger.warning("Can't get save directory path")
                        showErrorAndReset()
                    }
                    // This is reached after both the success and the failure paths inside this
                    // block, so the grant on the returned URI is always revoked once it is known.
                    activity.revokeUriPermission(
                        videoUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    return
                }
                // A cancelled or failed external capture is ignored without a toast.
                return
            }
            SELECT_VIDEO_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter?.getPreferredLanguage()
                    var uri: Uri? = null
                    if (data != null) {
                        uri = data.data
                    }
                    Logger.debug("Selected video data: %s (expected URI)", data?.data)
                    // The picked content is copied into the cache, because the URI may only be
                    // readable for now. The literal "mime_type" contains no "image", so the copy
                    // gets a .mp4 extension.
                    val mediaInfo = copyToTempFile(uri, "mime_type")
                    if (mediaInfo == null) {
                        showErrorAndReset()
                        return
                    }

                    val activity = activity ?: return
                    Logger.debug("Selected video information: %s", mediaInfo)

                    val videoSizeLimit = 20_000_000L
                    // The limit is in bytes. For example, a 25,000,000-byte copy gets the too-big
                    // toast and is not added, while one of 20,000,000 bytes is accepted.
                    if (mediaInfo.fileSize < 0 || mediaInfo.fileSize > videoSizeLimit) {
                        Toast.makeText(
                            activity, R.string.ujet_video_select_file_too_big_android,
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }

                    // The display name comes from the upload repository using the original URI,
                    // not the temp copy. Library picks pass false as the last argument to
                    // addVideo, and recordings pass true.
                    val displayName = UjetInternal.getCurrentUploadRepository(activity.applicationContext)
                        .getDisplayName(uri)
                    presenter?.addVideo(
                        mediaInfo.filename,
                        displayName,
                        false
                    )
                }
            }
        }
    }

    /**
     * Shared by both recording paths. The file must exist as a regular file and be at most
     * 20,000,000 bytes before it reaches presenter.addVideo along with its absolute path and name.
     */
    fun handleRecordedVideo(recordedVideoFile: File) {
        if (!recordedVideoFile.isFile) {
            Logger.warning("The file of recorded file doesn't exists")
            showErrorAndReset()
            return
        }

        val activity = activity ?: return
        Logger.debug("Recorded video name: %s", recordedVideoFile.name)
        val fileSize = recordedVideoFile.length()

        val videoSizeLimit = 20_000_000L
        if (fileSize < 0 || fileSize > videoSizeLimit) {
            Toast.makeText(
                activity, R.string.ujet_video_select_file_too_big_android,
                Toast.LENGTH_LONG
            ).show()
            return
        }

        presenter?.addVideo(
            recordedVideoFile.absolutePath,
            recordedVideoFile.name,
            true
        )
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. The separator is
     * appended to avoid prefix matches: with base /a/files, /a/files/v.mp4 passes but
     * /a/files2/v.mp4 does not. An IOException counts as outside.
     */
    private fun isInsideDirectory(directory: File, file: File): Boolean {
        return try {
            val basePath = directory.canonicalPath
            val filePath = file.canonicalPath
            filePath.startsWith(basePath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    fun showErrorAndReset() {
        // In this class, hideProgress shows the generic video error toast, so this method first
        // shows that toast and then clears pending videos.
        hideProgress()
        presenter?.clearPendingVideos()
    }

    override fun hideProgress() {
        val activity = activity ?: return
        val errorMessage = activity.getString(R.string.ujet_video_select_error_android)
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
    }

    fun copyToTempFile(uri: Uri?, mimeType: String): MediaInfo? {
        Logger.debug("convert temp file %s [%s]", uri, mimeType)

        val activity = activity ?: return null

        // The stream is declared outside the try so that the finally block closes it on every
        // path, including the early null returns.
        var inputStream: InputStream? = null
        try {
            if (uri != null) {
                inputStream = activity.contentResolver.openInputStream(uri)
            }
            // Covers both a null URI and a resolver that returns no stream.
            if (inputStream == null) {
                Logger.warning("Failed to open input stream")
                return null
            }

            // Any mime string containing "image" gets .jpg and everything else gets .mp4.
            // createTempFile adds a unique part between the "temp" prefix and the extension.
            val extension = if (mimeType.contains("image")) ".jpg" else ".mp4"
            val tempFile = File.createTempFile("temp", extension, activity.cacheDir)
            FileUtil.copyInputStreamToFile(inputStream, tempFile)
            if (!tempFile.isFile) {
                Logger.warning("Failed to write temp upload file")
                return null
            }

            return MediaInfo(tempFile.absolutePath, tempFile.length())
        } catch (e: FileNotFoundException) {
            Logger.warningWithThrowable(e, "Upload file not found %s", uri)
        } catch (e: IOException) {
            Logger.warningWithThrowable(e, "Error write temp file")
        } finally {
            IOUtil.closeQuietly(inputStream)
        }
        return null
    }

    companion object {
        /**
         * These three distinct request codes are how onActivityResult tells the picker, the in-app
         * recorder and the external camera results apart.
         */
        private const val SELECT_VIDEO_REQUEST_CODE = 12001
        private const val TAKE_VIDEO_REQUEST_CODE = 12002
        private const val TAKE_EXTERNAL_VIDEO_REQUEST_CODE = 12003
    }
}
