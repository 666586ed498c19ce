/*
 * Lets the user attach media from a dialog with three buttons: picking images or videos through
 * another app, taking a photo, and recording a video, each started for an activity result under
 * its own request code. onActivityResult routes every result: picked URIs are resolved through the
 * content resolver to a path and size, or copied into a cache temp file, and then handed to the
 * presenter; photos go to the upload repository; recorded videos are checked as files. When the
 * in-app camera returns with an error extra, the matching system capture intent is launched
 * instead. Its output goes to a FileProvider URI, and photoPath keeps that location across
 * recreation. The outcome is published to the parent fragment manager under the request key from
 * the arguments: RESULT_OK from showLoading and RESULT_CANCELED from dismissFragment.
 */
package co.lorbemex.android.clean.presentation.media.source

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.CursorIndexOutOfBoundsException
import android.media.CamcorderProfile
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.Keep
import androidx.core.content.FileProvider
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.clean.domain.language.usecase.ChooseLanguage
import co.lorbemex.android.clean.presentation.email.EmailAlertDialogFragment
import co.lorbemex.android.common.util.LocaleUtil
import co.lorbemex.android.common.util.PermissionUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.libs.graffiti.Graffiti
import co.lorbemex.android.commons.util.FileUtil
import co.lorbemex.android.commons.util.IOUtil
import co.lorbemex.android.data.repository.AddPhotoCallback
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.libs.materialcamera.MaterialCamera
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Locale

/**
 * Shows list of media sources to choose
 */
class MediaSourceDialogFragment @Keep constructor() : BaseDialogFragment(), MediaSourceContract.View {
    /**
     * Read from the arguments in onCreate and used only as the key of the fragment result; when
     * null, no result is published at all.
     */
    private var requestKey: String? = null
    /**
     * Echoed back unchanged under REQUEST_CODE in every published result bundle, so the receiver
     * can tell which request the result answers.
     */
    private var requestCode = 0

    // State
    private var photoUri: Uri? = null
    /**
     * Absolute path of the temp file that launchPhotoCapture hands to the system camera; the
     * REQUEST_CAPTURE_FROM_CAMERA branch reads it, so it must survive recreation through saved
     * state.
     */
    private var photoPath: String? = null
    /**
     * Only seeds the presenter's constructor after a restore; the live count is read back from
     * presenter.pendingUploads when state is saved.
     */
    private var convertingPhotoCount = 0
    /**
     * Stays null when the activity is missing in onCreate, and every use below goes through a
     * null-safe call, so all presenter work is then skipped.
     */
    private var presenter: MediaSourcePresenter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read first so requestKey and requestCode are set before any result can be
        // published.
        arguments?.let {
            requestKey = it.getString(ARGS_REQUEST_KEY)
            requestCode = it.getInt(ARGS_REQUEST_CODE)
        }
        // The restore has to run before the presenter is built, because convertingPhotoCount is
        // passed into its constructor.
        savedInstanceState?.let {
            photoPath = it.getString(STATE_PHOTO_PATH)
            photoUri = it.getParcelable(STATE_PHOTO_URI)
            convertingPhotoCount = it.getInt(STATE_CONVERTING_PHOTO_COUNT)
        }
        // The repository, language chooser and presenter all need the activity context, so without
        // an attached activity no presenter exists.
        activity?.let {
            presenter = MediaSourcePresenter(
                Injection.provideUploadRepository(it),
                this,
                Injection.provideUseCaseHandler(),
                ChooseLanguage(Injection.provideLanguageChooser(it)),
                convertingPhotoCount
            )
        }
    }

    /**
     * Builds the dialog, styles its icon and three buttons with ujetStyle, and wires each button
     * to its click-listener factory.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The views are looked up on the created dialog, so create() must run before any
        // findViewById below.
        val builder = DialogBuilderImpl(this, ujetStyle)
        builder.setLayoutResId(R.layout.ujet_dialog_media_source)
            .setTitle(getString(R.string.ujet_common_attachment))
            .setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .setGravity(Gravity.CENTER)
            .setExitVisible(false)
        val dialog = builder.create()
        val iconIv = dialog
            .findViewById<ImageView>(R.id.icon)
        iconIv.setColorFilter(ujetStyle.colorPrimary)
        val libraryButton = dialog
            .findViewById<FancyButton>(R.id.select_library)
        UjetViewStyler.stylePrimaryButton(ujetStyle, libraryButton)
        libraryButton.setOnClickListener(onPickMediaClicked())
        val takePhotoButton = dialog
            .findViewById<FancyButton>(R.id.take_photo)
        UjetViewStyler.stylePrimaryButton(ujetStyle, takePhotoButton)
        takePhotoButton.setOnClickListener(onTakePhotoClicked())
        val recordMediaButton = dialog
            .findViewById<FancyButton>(R.id.record_media)
        UjetViewStyler.stylePrimaryButton(ujetStyle, recordMediaButton)
        recordMediaButton.setOnClickListener(onRecordVideoClicked())
        // Reads the same keys that onCreate restores.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString(STATE_PHOTO_PATH)
            photoUri = savedInstanceState.getParcelable(STATE_PHOTO_URI)
            convertingPhotoCount = savedInstanceState.getInt(STATE_CONVERTING_PHOTO_COUNT)
        }
        return dialog
    }

    /**
     * The listener is cleared only when a presenter was created in onCreate.
     */
    override fun onDestroy() {
        presenter?.let {
            SmartActionManager.mediaResultsListener = null
        }
        super.onDestroy()
    }

    /**
     * The record button ends in showNoSources, which launches the in-app camera under
     * REQUEST_RECORD_VIDEO.
     */
    fun onRecordVideoClicked(): View.OnClickListener {
        return View.OnClickListener {
            // Clicks that arrive after the fragment is detached are ignored, since the launch
            // paths need an activity and a fragment manager.
            if (!isAdded) {
                return@OnClickListener
            }
            // The call goes through the presenter's view and only while its isActive reports true.
            presenter?.let {
                if (it.view.isActive) {
                    it.view.showNoSources()
                }
            }
        }
    }

    /**
     * The library button ends in showRetry, which opens the content picker under
     * REQUEST_SELECT_MEDIA.
     */
    fun onPickMediaClicked(): View.OnClickListener {
        return View.OnClickListener {
            if (!isAdded) {
                return@OnClickListener
            }
            presenter?.let {
                if (it.view.isActive) {
                    it.view.showRetry()
                }
            }
        }
    }

    /**
     * Path and URI are saved only while a photo capture is pending, because closeMediaSelection
     * and the camera branch both reset them to null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (photoUri != null) {
            outState.putString(STATE_PHOTO_PATH, photoPath)
            outState.putParcelable(STATE_PHOTO_URI, photoUri)
        }

        // The pending count is taken from the presenter, not from convertingPhotoCount, so
        // increments made in onActivityResult are kept.
        presenter?.let {
            outState.putInt(STATE_CONVERTING_PHOTO_COUNT, it.pendingUploads)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * The photo button ends in hidePlayer, which launches the in-app camera under
     * REQUEST_TAKE_PHOTO.
     */
    fun onTakePhotoClicked(): View.OnClickListener {
        return View.OnClickListener {
            if (!isAdded) {
                return@OnClickListener
            }
            presenter?.let {
                if (it.view.isActive) {
                    it.view.hidePlayer()
                }
            }
        }
    }

    /**
     * Starts a GET_CONTENT picker for images and videos with multiple selection allowed; the
     * result is handled in the REQUEST_SELECT_MEDIA branch.
     */
    override fun showRetry() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        val ctx: Context = activity ?: return
        if (intent.resolveActivity(ctx.packageManager) == null) {
            val toast = Toast.makeText(ctx, "No apps are available for getting a photo", Toast.LENGTH_LONG)
            toast.show()
            Logger.error("No apps are available for getting a photo")
            return
        }
        // The extra MIME list widens the request to images and videos, and allowing multiple makes
        // results arrive through clipData.
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        startActivityForResult(intent, REQUEST_SELECT_MEDIA)
    }

    /**
     * Launches the in-app camera under REQUEST_TAKE_PHOTO, writing into a temp directory under the
     * cache directory.
     */
    override fun hidePlayer() {
        val activity = activity ?: return
        val dir = File(activity.cacheDir, UJET_DIR_TEMP)

        // The profile is fetched first because its frame size and quality are passed to the
        // camera; without one a toast is shown and nothing starts.
        val camcorder = getCamcorderProfile() ?: run {
            val toast = Toast.makeText(activity, "There is no available Camcorder profile", Toast.LENGTH_LONG)
            toast.show()
            Logger.error("There is no available Camcorder profile")
            return
        }
        // For a profile reporting 1280 by 720, p gets 720 and q gets 1280 / 720, about 1.78.
        val width = camcorder.videoFrameWidth
        val height = camcorder.videoFrameHeight

        // Create a temporary directory for photos if it doesn't exist
        if (dir.exists()) {
            // A plain file with the directory's name is deleted and replaced by a directory; if
            // the delete fails, mkdirs is not tried and the launch is abandoned.
            if (!dir.isDirectory && !(dir.delete() && dir.mkdirs())) {
                val toast = Toast.makeText(activity, "Can't create a directory to save a photo", Toast.LENGTH_LONG)
                toast.show()
                Logger.error("Can't create a directory to save a photo")
                return
            }
        } else if (!dir.mkdirs()) {
            val toast = Toast.makeText(activity, "Can't create a directory to save a photo", Toast.LENGTH_LONG)
            toast.show()
            Logger.error("Can't create a directory to save a photo")
            return
        }
        // Configures the camera from the directory path, MAX_FILE_SIZE and the profile, then
        // starts it with the photo request code.
        val camera = MaterialCamera(this@MediaSourceDialogFragment)
        camera.e = dir.absolutePath
        camera.r = MAX_FILE_SIZE
        camera.s = camcorder.quality
        camera.p = height
        camera.q = width.toFloat() / height
        camera.m = true
        camera.a(REQUEST_TAKE_PHOTO)
    }

    /**
     * Launches the in-app camera under REQUEST_RECORD_VIDEO, saving into its own directory under
     * the cache directory.
     */
    override fun showNoSources() {
        val activity = activity ?: return
        val dir = File(activity.cacheDir, UJET_DIR_TEMP_MOVIES)
        // This is the same create-or-replace rule as for the photo directory: an existing
        // non-directory is deleted and recreated, and any failure aborts with a toast.
        if (dir.exists()) {
            if (!dir.isDirectory && !(dir.delete() && dir.mkdirs())) {
                val toast = Toast.makeText(activity, "Can't create a directory to save a video", Toast.LENGTH_LONG)
                toast.show()
                Logger.error("Can't create a directory to save a video")
                return
            }
        } else if (!dir.mkdirs()) {
            val toast = Toast.makeText(activity, "Can't create a directory to save a video", Toast.LENGTH_LONG)
            toast.show()
            Logger.error("Can't create a directory to save a video")
            return
        }
        // Here the directory is prepared before the profile lookup, so a missing profile can leave
        // an empty directory behind.
        val camera = getCamcorderProfile() ?: run {
            val toast = Toast.makeText(activity, "There is no available Camcorder profile", Toast.LENGTH_LONG)
            toast.show()
            Logger.error("There is no available Camcorder profile")
            return
        }
        val width = camera.videoFrameWidth
        val height = camera.videoFrameHeight
        // Frame rate, quality, height and the width-to-height ratio all come from the chosen
        // profile, and the size cap is MAX_FILE_SIZE.
        val cameraMaterial = MaterialCamera(this)
        cameraMaterial.c = true
        cameraMaterial.d = false
        cameraMaterial.e = dir.absolutePath
        cameraMaterial.g = false
        cameraMaterial.i = false
        cameraMaterial.h = true
        cameraMaterial.j = false
        cameraMaterial.k = false
        cameraMaterial.l = false
        cameraMaterial.o = camera.videoFrameRate
        cameraMaterial.s = camera.quality
        cameraMaterial.p = height
        cameraMaterial.q = width.toFloat() / height
        cameraMaterial.r = MAX_FILE_SIZE
        cameraMaterial.n = true
        cameraMaterial.a(REQUEST_RECORD_VIDEO)
    }

    /**
     * The presenter's listener is registered again on each resume.
     */
    override fun onResume() {
        super.onResume()
        presenter?.registerListener()
    }

    /**
     * Reads the same keys once more after the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString(STATE_PHOTO_PATH)
            photoUri = savedInstanceState.getParcelable(STATE_PHOTO_URI)
            convertingPhotoCount = savedInstanceState.getInt(STATE_CONVERTING_PHOTO_COUNT)
        }
    }

    /**
     * Checks a recorded video file and, depending on presenter.isOverSizeLimit, either passes it
     * on or shows the size alert.
     */
    fun handleRecordedFile(file: File) {
        // A missing or non-regular file resets the presenter's view, so the dialog does not wait
        // on a file that will never arrive.
        if (!file.isFile) {
            Logger.error("The file of recorded file doesn't exists")
            presenter?.resetView()
            return
        }
        val uploadFileName = file.name
        Logger.debug("Recorded video name: %s", uploadFileName)
        // length() is in bytes, the same unit as MAX_FILE_SIZE.
        val selectedFileSize = file.length()

        // Validate selected upload size
        val isOverSizeLimit = presenter?.isOverSizeLimit(selectedFileSize) == true
        // A true answer from isOverSizeLimit sends the absolute path to addVideoFromUrl; a false
        // or null-presenter answer falls through to the error dialog.
        if (isOverSizeLimit) {
            presenter?.addVideoFromUrl(file.absolutePath)
        } else {
            // The alert text is filled with three sizes: the limit, the selected total and the
            // selected-plus-pending total, each followed by MB.
            val errorMessage = String.format(
                Locale.getDefault(),
                getString(R.string.ujet_email_attachments_error_size_limit),
                FileUtil.getFileSizeInMB(MAX_FILE_SIZE).toString() + " MB",
                presenter?.getSelectedSizeInMB().toString() + " MB",
                presenter?.getSelectedAndPendingSizeInMB().toString() + " MB"
            )
            val fragmentManager = parentFragmentManager
            // Showing a dialog after state is saved would commit a fragment transaction after
            // onSaveInstanceState, which FragmentManager rejects, so the alert is skipped in that
            // case.
            if (isAdded && !isStateSaved) {
                EmailAlertDialogFragment.newInstance("MediaSourceDialogFragment", 0, null, errorMessage, false, false)
                    .show(fragmentManager, "EmailAlertDialogFragment")
            }
        }
    }

    /**
     * Dispatches each result by request code; every branch except the capture branches first
     * checks for RESULT_OK and quietly returns on anything else.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Handles the picker, whose result can hold many items in clipData or a single one in
            // data.
            REQUEST_SELECT_MEDIA -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                presenter?.enableChooseLanguage()
                // The elvis fallback runs only when clipData is null, because the block's last
                // expression is a for loop and so always yields Unit.
                data?.clipData?.let { clipData ->
                    val selectedFilesSize = clipData.itemCount
                    // Number of files that can still be selected
                    val remainingCount = presenter?.uploadRepository?.let { uploadRepository ->
                        uploadRepository.loadMediaFiles()
                        // Media files are reloaded first so the count reflects the repository's
                        // current Selected files; with 3 selected, 2 slots remain.
                        MAX_FILES_COUNT - uploadRepository.getFilesByStatuses(listOf(MediaFile.Status.Selected)).size
                    } ?: 0
                    // If 4 items are picked with 2 slots left, only the first 2 are handled. A
                    // missing presenter or repository gives 0, and a negative remainder leaves the
                    // range empty.
                    val validCount = minOf(
                        selectedFilesSize,
                        remainingCount
                    )
                    for (i in 0 until validCount) {
                        val selectedUri = clipData.getItemAt(i)?.uri
                        Logger.debug("Selected media data: %s (expected URI)", selectedUri)
                        val uri = clipData.getItemAt(i)?.uri
                        // Processing stops at the first item that is not uploaded, such as an
                        // unresolved URI or a size rejection, so later items are dropped.
                        if (!handleSelectedUri(uri)) {
                            break
                        }
                    }
                } ?: data?.let { localData ->
                    localData.data?.let { selectedUri ->
                        Logger.debug("Selected media data: %s (expected URI)", selectedUri)
                        // A single pick skips the remaining-slot count and goes straight to
                        // handleSelectedUri.
                        handleSelectedUri(selectedUri)
                    }
                }
            }
            // Handles the in-app photo camera.
            REQUEST_TAKE_PHOTO -> {
                if (resultCode != Activity.RESULT_OK) {
                    // A failure carrying the camera's error extra falls back to the system camera;
                    // a plain cancel just returns.
                    if (data != null && data.hasExtra(MATERIAL_CAMERA_ERROR_EXTRA)) {
                        launchPhotoCapture()
                    }
                    return
                }
                // The label in return@onActivityResult leaves the whole method when there is no
                // repository, not just the lambda.
                presenter?.let { _presenter ->
                    val uploadRepository = _presenter.uploadRepository ?: run {
                        // Dismiss when there is no upload repository
                        _presenter.dismissIfActive()
                        return@onActivityResult
                    }

                    // The count is read before addFromIntent runs; the number that call returns is
                    // then added to it.
                    val pendingUploads = _presenter.pendingUploads
                    val rejectedCount = uploadRepository.addFromIntent(
                        data,
                        MAX_FILES_COUNT
                    )
                    _presenter.pendingUploads = rejectedCount + pendingUploads
                }
            }
            // Handles the in-app video recorder; enableChooseLanguage runs before the result code
            // is checked, so it also runs on cancel.
            REQUEST_RECORD_VIDEO -> {
                presenter?.enableChooseLanguage()
                if (resultCode != Activity.RESULT_OK) {
                    // Only a failure carrying the camera's error extra retries with the system
                    // recorder; anything else is treated as a cancel.
                    if (data == null || !data.hasExtra(MATERIAL_CAMERA_ERROR_EXTRA)) {
                        Logger.debug("Canceled recording a video")
                        return
                    }
                    launchVideoCapture()
                    return
                }
                // A missing URI resets the view, so the dialog is not left waiting for a video.
                val file = data?.data ?: run {
                    presenter?.resetView()
                    Logger.error("Recorded video data doesn't exist")
                    return
                }
                Logger.debug("Recorded video data: %s", file)

                // Get actual video filename from the provider
                val uploadFileName = file.path

                // Handle error in file path
                if (TextUtils.isEmpty(uploadFileName)) {
                    // An empty or null URI path cannot name a file, so the view is reset.
                    Logger.error("Filename of recorded video is null")
                    presenter?.resetView()
                    return
                }

                // Check video size validation
                val userVideo = uploadFileName?.let { File(it) } ?: return
                // The URI's path is used directly as a filesystem path, so size checks run on that
                // file.
                handleRecordedFile(userVideo)
            }
            // Handles the system camera, which wrote into the file whose path was stored before
            // launch.
            REQUEST_CAPTURE_FROM_CAMERA -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                // A non-OK result returns above without clearing photoPath, so the pending path
                // survives a cancel.
                photoPath?.let { path ->
                    presenter?.let { _presenter ->
                        val uploadRepository = _presenter.uploadRepository ?: run {
                            // Dismiss when there is no upload repository
                            _presenter.dismissIfActive()
                            // return@let leaves only the presenter block, so the path reset after
                            // these blocks still runs.
                            return@let
                        }

                        val pendingUploads = _presenter.pendingUploads
                        // The photo is loaded without disk caching and scaled within
                        // PHOTO_MAX_DIMENSION on both sides, then passed to AddPhotoCallback
                        // together with the new id and the path.
                        val newId = uploadRepository.nextId()
                        val multiQueueFutureRequesterHandler = Graffiti
                            .with(uploadRepository.appContext)
                            .from(path)
                            .diskCache(false)
                            .resize(PHOTO_MAX_DIMENSION, PHOTO_MAX_DIMENSION)
                        val addPhotoCallback = AddPhotoCallback(
                            uploadRepository, newId, path, null,
                            MAX_FILES_COUNT
                        )
                        multiQueueFutureRequesterHandler
                            .get(addPhotoCallback)
                        // The pending count goes up as soon as the load is requested, not when the
                        // callback completes.
                        _presenter.pendingUploads = pendingUploads + 1
                    }
                }
                // Reset path
                photoUri = null
                // Both values are cleared even when photoPath was null or the repository was
                // missing, so the same capture is never added twice.
                photoPath = null
            }
            // Handles the system video recorder.
            REQUEST_CAPTURE_FROM_RECORDER -> {
                presenter?.enableChooseLanguage()
                // Get recorded video data
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                val inputFile = data?.data ?: run {
                    presenter?.resetView()
                    Logger.error("Recorded video data doesn't exist")
                    return
                }
                // The URI's path is appended to the app's external files directory to find the
                // written file. Permissions granted to camera apps are revoked afterwards when
                // this branch reaches its end.
                val activity = activity ?: return

                // Get the full path of the target video
                val saveDirPath = activity.getExternalFilesDir(null)
                // getExternalFilesDir returns null when external storage is unavailable; then the
                // view is reset and the URI is still revoked.
                if (saveDirPath != null) {
                    var saveFile: File? = null
                    // A URI with a null path leaves saveFile null, so nothing is checked and no
                    // error is logged.
                    inputFile.path?.let {
                        saveFile = File(saveDirPath, it)
                    }
                    saveFile?.let { handleRecordedFile(it) }
                } else {
                    Logger.error("Can't get save directory path")
                    presenter?.resetView()
                }

                // Cleanup
                activity.revokeUriPermission(
                    inputFile,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
            else -> {
                return
            }
        }
    }

    /**
     * Fallback for the in-app photo camera: starts the system image-capture intent writing into a
     * new JPEG temp file under the external Pictures directory.
     */
    fun launchPhotoCapture() {
        val activity = activity ?: return
        val imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var toast: Toast
        // Without a handler for ACTION_IMAGE_CAPTURE, only the no-apps toast is shown.
        if (imageCaptureIntent.resolveActivity(activity.packageManager) != null) {
            // Create a temporary file to save photo
            var photo: File? = null
            // A failure to create the temp file is swallowed and leads to the no-apps toast below.
            try {
                photo = File.createTempFile("ujet_photo_0", ".jpg", activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
            } catch (e: IOException) {
                // Do nothing
            }
            if (photo != null) {
                // The authority is the package name plus the suffix ujet.fileprovider, so it must
                // match the FileProvider declared for this app.
                val photoUri = FileProvider.getUriForFile(
                    activity,
                    String.format("%s.ujet.fileprovider", activity.packageName),
                    photo
                )
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

                // Query all the appropriate camera apps from the device.
                // Then we will grant read and write permission on the image Uri to all these camera apps,
                // so camera app can access the Uri.
                val resInfoList = activity.packageManager
                    .queryIntentActivities(imageCaptureIntent, PackageManager.MATCH_DEFAULT_ONLY)
                // Every activity that can handle the capture intent gets read and write access,
                // since the user may pick any of them.
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    activity.grantUriPermission(
                        packageName,
                        photoUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }

                // Save state
                this.photoUri = photoUri
                // The path is stored before startActivityForResult so the
                // REQUEST_CAPTURE_FROM_CAMERA branch can find the file.
                photoPath = photo.absolutePath
                startActivityForResult(imageCaptureIntent, REQUEST_CAPTURE_FROM_CAMERA)
                toast = Toast.makeText(
                    activity,
                    R.string.ujet_photo_fail_to_open_camera_android,
                    Toast.LENGTH_LONG
                )
            } else {
                toast = Toast.makeText(
                    activity,
                    "No apps are available for taking a photo",
                    Toast.LENGTH_LONG
                )
            }
        } else {
            toast = Toast.makeText(activity, "No apps are available for taking a photo", Toast.LENGTH_LONG)
        }
        toast.show()
    }

    /**
     * Fallback for the in-app recorder: starts the system video-capture intent writing into a new
     * MP4 temp file under the external Movies directory.
     */
    private fun launchVideoCapture() {
        val activity = activity ?: return
        val videoCaptureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        var toast: Toast
        if (videoCaptureIntent.resolveActivity(activity.packageManager) != null) {
            // Create a temporary file to save video
            var video: File? = null
            // Any exception while creating the file is swallowed and leads to the no-apps toast
            // below.
            try {
                video = File.createTempFile("ujet_video_", ".mp4", activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES))
            } catch (e: Exception) {
                // Do nothing
            }
            if (video != null) {
                val videoUri = FileProvider.getUriForFile(
                    activity,
                    String.format("%s.ujet.fileprovider", activity.packageName),
                    video
                )
                // The output URI, quality, size cap and duration limit are standard MediaStore
                // extras; the size cap reuses MAX_FILE_SIZE, given in bytes.
                videoCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
                videoCaptureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                videoCaptureIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, MAX_FILE_SIZE)
                videoCaptureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 8)

                // Grant read and write permission on the video Uri to all matching camera apps
                val resInfoList = activity.packageManager
                    .queryIntentActivities(videoCaptureIntent, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    activity.grantUriPermission(
                        packageName,
                        videoUri,
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
                // Unlike the photo path, the video file's location is not stored; the result
                // branch rebuilds it from the returned URI.
                startActivityForResult(videoCaptureIntent, REQUEST_CAPTURE_FROM_RECORDER)
                toast = Toast.makeText(
                    activity,
                    R.string.ujet_video_fail_to_open_camera_android,
                    Toast.LENGTH_LONG
                )
            } else {
                toast = Toast.makeText(
                    activity,
                    "No apps are available for taking a photo",
                    Toast.LENGTH_LONG
                )
            }
        } else {
            toast = Toast.makeText(activity, "No apps are available for taking a photo", Toast.LENGTH_LONG)
        }
        toast.show()
    }

    /**
     * Asks for camera and audio permissions only when they are missing; when they are already
     * granted, it does nothing.
     */
    override fun showPlayer() {
        val activity = activity ?: return
        // The permission result comes back in onRequestPermissionsResult.
        if (!PermissionUtil.hasCameraAndAudioPermissions(activity)) {
            PermissionUtil.requestRecordingAndCameraPermissions(this)
        }
    }

    /**
     * Applies the given language to the activity, and only while the fragment is attached.
     */
    override fun showError(language: String) {
        val activity = activity ?: return
        if (!isAdded) {
            return
        }
        LocaleUtil.applyLanguage(activity, language)
    }

    /**
     * When REQUEST_PERMISSION_AUDIO comes back and camera and audio access is still missing, the
     * presenter is asked to dismiss.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val activity = activity ?: return
        if (requestCode == REQUEST_PERMISSION_AUDIO && !PermissionUtil.hasCameraAndAudioPermissions(activity)) {
            presenter?.dismissIfActive()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Drops the photo being taken, so a later result doesn't add it.
     */
    override fun closeMediaSelection() {
        photoUri = null
        photoPath = null
    }

    /**
     * Publishes a RESULT_CANCELED result under requestKey after asking the presenter to dismiss;
     * it does not call dismiss itself.
     */
    override fun dismissFragment() {
        // Publish cancel event
        presenter?.dismissIfActive()
        // The bundle carries the echoed requestCode and the result code under the keys from the
        // companion object.
        val result = Bundle().apply {
            putInt(REQUEST_CODE, requestCode)
            putInt(RESULT_CODE, Activity.RESULT_CANCELED)
        }
        // Without a request key, nothing is published.
        requestKey?.let { requestKey ->
            parentFragmentManager.setFragmentResult(requestKey, result)
        }
    }

    /**
     * Publishes RESULT_OK with the echoed requestCode under requestKey and then dismisses the
     * dialog.
     */
    override fun showLoading() {
        // Publish a done event
        val result = Bundle().apply {
            putInt(REQUEST_CODE, requestCode)
            putInt(RESULT_CODE, Activity.RESULT_OK)
        }
        requestKey?.let { requestKey ->
            parentFragmentManager.setFragmentResult(requestKey, result)
        }
        // The result is set before dismiss, while the fragment is still attached to its parent
        // manager.
        dismiss()
    }

    /**
     * Shows the video-selection error toast only while the fragment has an activity and is
     * attached.
     */
    override fun hideLoading() {
        if (activity != null && isAdded) {
            val message = activity?.getString(R.string.ujet_video_select_error_android)
            val toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
            toast.show()
        }
    }

    /**
     * Resolves a picked URI to a path and size and either uploads it (returns true) or shows the
     * size alert or resets the view (returns false); the caller stops its loop on false.
     */
    fun handleSelectedUri(uri: Uri?): Boolean {
        // Find actual path to selected upload
        var cursor: Cursor? = null
        // The Video.Media column names are used for any picked item, images included.
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.MIME_TYPE
        )
        // Query failures such as a SecurityException are logged, and the null cursor then counts
        // as unresolved.
        try {
            if (uri != null) {
                cursor = activity?.contentResolver?.query(
                    uri,
                    projection,
                    null,
                    null,
                    null
                )
            }
        } catch (e: Exception) {
            Logger.error("Failed to resolve the content", e)
        }

        // Read a meta-information for selected file
        val mediaInfo = if (cursor == null) {
            // With no cursor, mediaInfo is null and the method ends in resetView below.
            Logger.error("Couldn't resolve uri %s", uri)
            null
        } else {
            try {
                // A missing column throws IllegalArgumentException, which is caught below and
                // gives null.
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)
                val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)
                // On an empty cursor moveToFirst returns false, and the next getString throws
                // CursorIndexOutOfBoundsException, which is caught below.
                cursor.moveToFirst()
                val mimeType = cursor.getString(mimeTypeColumn)
                val filename = cursor.getString(dataColumn)
                val fileSize = cursor.getLong(sizeColumn)

                // The DATA path is used directly only when it exists and lies outside the app's
                // data directory; otherwise the content is copied through the URI.
                if (FileUtil.exists(filename) && !isInsideAppDataDir(filename)) {
                    MediaInfo(filename, fileSize)
                } else {
                    Logger.debug("Couldn't find file with content resolver %s", uri)
                    // convertToTempFile takes the MIME type as a non-null String, so the copy
                    // depends on the provider returning one.
                    convertToTempFile(uri, mimeType)
                }
            } catch (e: IllegalArgumentException) {
                // Unreadable metadata yields null, which leads to resetView and false.
                Logger.error("Failed to get information", e)
                null
            } catch (e: CursorIndexOutOfBoundsException) {
                // An empty cursor is handled the same way as unreadable metadata.
                Logger.error("Failed to get information", e)
                null
            } finally {
                // The cursor is closed on every path, including the temp-file copy path.
                IOUtil.closeQuietly(cursor)
            }
        }

        // Both a URI and metadata are required; otherwise the view is reset and false is returned.
        if (uri != null && mediaInfo != null) {
            Logger.debug("Selected media information: %s", mediaInfo)
            // A true answer from isOverSizeLimit uploads the URI under the resolved filename; on
            // false, the size alert is shown.
            val isOverSizeLimit = presenter?.isOverSizeLimit(mediaInfo.fileSize) == true
            if (isOverSizeLimit) {
                // Upload the selected media
                presenter?.uploadMedia(uri, mediaInfo.filename)
                // True is the only outcome that lets the caller continue to the next picked item.
                return true
            }
            val errorMessage = String.format(
                Locale.getDefault(),
                getString(R.string.ujet_email_attachments_error_size_limit),
                FileUtil.getFileSizeInMB(MAX_FILE_SIZE).toString() + " MB",
                presenter?.getSelectedSizeInMB().toString() + " MB",
                presenter?.getSelectedAndPendingSizeInMB().toString() + " MB"
            )
            val fragmentManager = parentFragmentManager
            if (isAdded && !isStateSaved) {
                EmailAlertDialogFragment.newInstance("MediaSourceDialogFragment", 0, null, errorMessage, false, false)
                    .show(fragmentManager, "EmailAlertDialogFragment")
            }
            // False after a size rejection stops the caller from handling any further picked
            // items.
            return false
        }
        // This is reached when the URI could not be resolved to usable metadata.
        presenter?.resetView()
        return false
    }

    /**
     * Returns true when path is the app's data directory or anything below it; the caller then
     * copies the content instead of using the path.
     */
    private fun isInsideAppDataDir(path: String?): Boolean {
        // A missing activity, a null path and an IOException all count as inside, so uncertain
        // cases always take the copy route.
        val dataDir = activity?.applicationInfo?.dataDir ?: return true
        if (path == null) {
            return true
        }
        return try {
            // Canonical forms resolve symlinks and dot segments, so a path like dataDir/files/../x
            // is still matched against dataDir.
            val base = File(dataDir).canonicalFile
            var current: File? = File(path).canonicalFile
            // The walk climbs one parent per step; for dataDir/files/a.mp4 it reaches dataDir on
            // the second step and returns true, and it returns false after passing the root.
            while (current != null) {
                if (current == base) {
                    return true
                }
                current = current.parentFile
            }
            false
        } catch (e: IOException) {
            true
        }
    }

    /**
     * Copies the content behind the URI into a new cache temp file and returns its path and
     * length; returns null when the stream cannot be opened or the copy fails.
     */
    fun convertToTempFile(uri: Uri?, mimeType: String): MediaInfo? {
        var `is`: InputStream? = null
        try {
            Logger.debug("convert temp file %s [%s]", uri, mimeType)
            // A null URI or a missing activity or resolver leaves the stream null, which is logged
            // and returns null.
            `is` = uri?.let {
                activity?.contentResolver?.openInputStream(it)
            }

            if (`is` == null) {
                Logger.error("Failed to open input stream")
                return null
            }

            val prefix = "temp"
            // Any MIME type containing image gets .jpg, so image/png becomes a .jpg file;
            // everything else, such as video/3gpp, gets .mp4.
            val extension = if (mimeType.contains("image")) ".jpg" else ".mp4"
            val cacheDir = activity?.cacheDir
            // If cacheDir is null, createTempFile falls back to the JVM's default temp directory.
            val file = File.createTempFile(prefix, extension, cacheDir)
            FileUtil.copyInputStreamToFile(`is`, file)

            // The isFile check confirms that the copy left a regular file before its length is
            // reported.
            if (!file.isFile) {
                Logger.error("Failed to write temp upload file")
                return null
            }
            // The reported size is the length of the copied file, not the provider's SIZE column.
            return MediaInfo(file.absolutePath, file.length())
        } catch (e: FileNotFoundException) {
            Logger.warningWithThrowable(e, "Upload file not found %s", uri)
        } catch (e: IOException) {
            Logger.warningWithThrowable(e, "Error write temp file")
        } finally {
            // The input stream is closed on every path; a temp file created before a failed copy
            // is not removed.
            IOUtil.closeQuietly(`is`)
        }
        // This is reached only after one of the caught exceptions.
        return null
    }

    /**
     * Holds the resolved path and byte size of a picked item; being an inner class, each instance
     * also holds a reference to the fragment.
     */
    inner class MediaInfo constructor(
        filename: String,
        fileSize: Long
    ) {
        val filename: String
        val fileSize: Long
        /**
         * Used by the debug log in handleSelectedUri.
         */
        override fun toString(): String {
            return "[MediaInfo] filename : $filename, fileSize : $fileSize"
        }

        init {
            this.filename = filename
            this.fileSize = fileSize
        }
    }

    /**
     * Request codes, limits, bundle keys and directory names shared by the launch methods and
     * onActivityResult.
     */
    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Each launch method and each onActivityResult branch must use the same constant, or the
         * result falls into the else branch and is ignored.
         */
        private const val REQUEST_SELECT_MEDIA = 11010
        private const val REQUEST_TAKE_PHOTO = 11011
        private const val REQUEST_RECORD_VIDEO = 11012
        private const val REQUEST_CAPTURE_FROM_CAMERA = 11013
        private const val REQUEST_CAPTURE_FROM_RECORDER = 11014
        private const val REQUEST_PERMISSION_AUDIO = 4
        /**
         * The cap on files in Selected status when picking; it is also passed to addFromIntent and
         * AddPhotoCallback.
         */
        private const val MAX_FILES_COUNT = 5
        /**
         * A byte count, compared with File.length() and the provider's SIZE column and passed as
         * the MediaStore size limit.
         */
        private const val MAX_FILE_SIZE = 18000000L
        /**
         * Applied to both width and height when the system-camera photo is resized.
         */
        private const val PHOTO_MAX_DIMENSION = 960
        /**
         * Extra key checked on failed in-app camera results to decide whether to fall back to the
         * system capture intent.
         */
        private const val MATERIAL_CAMERA_ERROR_EXTRA = "mcam_error"
        /**
         * Subdirectory names under the cache directory for the in-app camera's photos and videos.
         */
        private const val UJET_DIR_TEMP = "UjetPictures"
        private const val UJET_DIR_TEMP_MOVIES = "UjetMovies"
        /**
         * Argument keys read in onCreate.
         */
        private const val ARGS_REQUEST_KEY = "args_request_key"
        private const val ARGS_REQUEST_CODE = "args_request_code"
        /**
         * Keys of the fragment-result bundle published by showLoading and dismissFragment.
         */
        private const val REQUEST_CODE = "request_code"
        private const val RESULT_CODE = "result_code"
        /**
         * Saved-state keys, written in onSaveInstanceState and read back in onCreate,
         * onCreateDialog and onViewCreated.
         */
        private const val STATE_PHOTO_PATH = "photo_path"
        private const val STATE_PHOTO_URI = "photo_uri"
        private const val STATE_CONVERTING_PHOTO_COUNT = "converting_photo_count"

        /**
         * Picks the first profile the device has, in this order: 720P, 480P, 1080P, HIGH. So a
         * device with both 480P and 1080P but no 720P gets 480P.
         */
        fun getCamcorderProfile(): CamcorderProfile? {
            return if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_720P)) {
                CamcorderProfile.get(CamcorderProfile.QUALITY_720P)
            } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_480P)) {
                CamcorderProfile.get(CamcorderProfile.QUALITY_480P)
            } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_1080P)) {
                CamcorderProfile.get(CamcorderProfile.QUALITY_1080P)
            } else if (CamcorderProfile.hasProfile(CamcorderProfile.QUALITY_HIGH)) {
                CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
            } else {
                // As a last resort, scans every quality constant from QUALITY_LOW through
                // QUALITY_2160P and returns the first one available.
                for (i in CamcorderProfile.QUALITY_LOW..CamcorderProfile.QUALITY_2160P) {
                    if (CamcorderProfile.hasProfile(i)) {
                        return CamcorderProfile.get(i)
                    }
                }
                // Null means no profile was found; both camera launchers then show a toast and
                // stop.
                null
            }
        }
    }
}
