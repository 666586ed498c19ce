/*
 * Shows a near-full-height dialog with the captured screenshot and lets the user retake it or send
 * it. The presenter, created in onCreate, owns the bitmap and the sent flag. Each onResume asks it
 * to refresh, which either shows the cached bitmap again or starts a capture whose callback calls
 * showScreenshot. Send writes the bitmap to a temporary cache file and passes it to the upload
 * repository, while retake finishes the host activity. Closing paths go through showLoading, which
 * dismisses the dialog and clears the ongoing smart action.
 */
package co.lorbemex.android.smartaction.ui.screenshot.preview

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import co.lorbemex.android.R
import co.lorbemex.android.app.call.inappivr.incall.InAppIvrCallDialogFragment
import co.lorbemex.android.app.call.incall.InCallFragment
import co.lorbemex.android.app.call.scheduled.call.ScheduledCallDialogFragment
import co.lorbemex.android.app.chat.ChatFragment
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.util.FileUtil
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.extensions.applyDisplayMetrics
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil

/**
 * A dialog fragment that shows screenshot preview and gives interactive operations from the dialog
 */
class ScreenshotPreviewDialogFragment @Keep constructor() : BaseDialogFragment(), ScreenshotPreviewContract.View {

    /**
     * Holds the image only between dialog creation and onDestroyView; while it is null, the show
     * and visibility calls do nothing.
     */
    private var screenshotView: ImageView? = null
    private var presenter: ScreenshotPreviewPresenter? = null

    /**
     * Reports a photo cancel, then lets the presenter close the dialog through showLoading and
     * recycle its bitmap.
     */
    override fun dismissFragment() {
        presenter?.let {
            SmartActionManager.handleSmartActionCancel("photo")
            it.clearScreenshot()
        }
    }

    /**
     * Searches the parent fragment manager for a call or chat screen. During a delayed capture the
     * presenter prefers that fragment's activity and uses getPreviewFragment only when this
     * returns null.
     */
    override fun getConfirmFragment(): Fragment? {
        return parentFragmentManager.fragments.find { fragment ->
            fragment is InCallFragment
                    || fragment is ChatFragment
                    || fragment is InAppIvrCallDialogFragment
                    || fragment is ScheduledCallDialogFragment
        }
    }

    /**
     * Despite the name, this dismisses the dialog and then clears the ongoing smart action,
     * provided the fragment still has an activity.
     */
    override fun showLoading() {
        dismiss()
        activity?.applicationContext?.let {
            val localRepository = Injection.provideLocalRepository(it)
            localRepository.clearOngoingSmartAction()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = DialogBuilderImpl(this, ujetStyle)
        builder.layoutResId = R.layout.ujet_dialog_screenshot_preview
        builder.title = builder.context.resources.getString(R.string.ujet_screenshot_title)
        builder.message = builder.context.resources.getString(R.string.ujet_screenshot_preview_description)
        // The height is the screen height minus the top margin: for example, 2000 px and a 96 px
        // margin give 1904. Dividing by 1.0f leaves the value unchanged. Without an activity the
        // height is 0.
        builder.height = activity?.let { activity ->
            ((DesignUtil.getDisplayMetrics(activity).heightPixels - resources.getDimension(co.lorbemex.android.ui.R.dimen.ujet_dialog_top_margin).toInt()) / 1.0f)
                .toInt()
        } ?: 0
        builder.gravity = Gravity.CENTER
        val dialog = builder
            .setExitVisible(false)
            .applyDisplayMetrics(requireContext())
            .create()

        // Create buttons
        val retakeButton = dialog.findViewById<FancyButton>(R.id.retake)
        if (retakeButton != null) {
            UjetViewStyler.styleInvertedButton(ujetStyle, retakeButton)
        }
        // Retake leaves the presenter's bitmap in place. It finishes the host activity only while
        // the view is active, and asks the manager to return in either case.
        retakeButton.setOnClickListener {
            presenter?.let {
                if (it.view.isActive()) {
                    it.view.finishPreview()
                }
                SmartActionManager.delayReturnToUjet()
            }
        }

        val sendButton = dialog.findViewById<FancyButton>(R.id.send)
        if (sendButton != null) {
            UjetViewStyler.stylePrimaryButton(ujetStyle, sendButton)
        }
        sendButton.setOnClickListener {
            presenter?.let {
                // The flag is set before any other check, so a second tap is ignored even when the
                // first tap found no bitmap or no repository.
                if (it.sent) {
                    Logger.debug("Already sent a screenshot")
                    return@setOnClickListener
                }
                it.sent = true

                val bitmap = it.bitmap
                // A missing bitmap cancels the photo action and closes the dialog instead of
                // uploading.
                if (bitmap == null) {
                    Logger.warning("Can't send empty screenshot")
                    SmartActionManager.handleSmartActionCancel("photo")
                    it.clearScreenshot()
                    return@setOnClickListener
                }

                val uploadRepository = it.uploadRepository
                // With no upload repository, the tap does nothing more.
                if (uploadRepository != null) {
                    // Counts the photo files that are already Selected or Pending.
                    val allowedStatusesList = listOf(MediaFile.Status.Selected, MediaFile.Status.Pending)
                    uploadRepository.loadMediaFiles()
                    val filesScreenshot = uploadRepository.getFilesByStatusesAndType(
                        allowedStatusesList,
                        MediaFile.Type.Photo
                    )
                    // With 3 such files the screenshot is saved; with 4 or more it is not. A
                    // written temp file goes to convertThumbnail as a Screenshot, and the handler
                    // ends there.
                    if (4 > filesScreenshot.size) {
                        val id = uploadRepository.nextId()
                        val filePath = FileUtil.saveTempImage(
                            requireContext().applicationContext.cacheDir,
                            UploadRepository.buildPhotoPrefix(id),
                            bitmap
                        )
                        if (filePath != null) {
                            uploadRepository.convertThumbnail(
                                filePath, null, id, MediaFile.Type.Screenshot, 1, false
                            )
                            return@setOnClickListener
                        }
                    }
                    // Reached when the limit is hit or the temp file could not be written, so the
                    // listener is notified without a new file.
                    SmartActionManager.notifyMediaResultsListener()
                }
            }
        }

        // Setups
        screenshotView = dialog.findViewById(R.id.screenshot)

        return dialog
    }

    /**
     * The current upload repository may be null; in that case refreshPreview cancels the action
     * and closes the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            presenter =
                ScreenshotPreviewPresenter(UjetInternal.getCurrentUploadRepository(it), this)
        } ?: return
    }

    /**
     * Clears the listener that refreshPreview registered, so the manager no longer holds this
     * presenter after destruction.
     */
    override fun onDestroy() {
        presenter?.let {
            SmartActionManager.mediaResultsListener = null
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        screenshotView = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume shows the cached bitmap again or, if there is none, starts a new capture.
        presenter?.refreshPreview()
    }

    override fun showScreenshot(bitmap: Bitmap) {
        screenshotView?.setImageBitmap(bitmap)
    }

    /**
     * A false argument hides the image as INVISIBLE, which keeps its layout space; a true argument
     * shows it.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        screenshotView?.apply {
            visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        } ?: return
    }

    /**
     * Used as the fallback to getConfirmFragment. It returns the last fragment in the parent
     * manager's list, or null when the list is empty.
     */
    override fun getPreviewFragment(): Fragment? {
        val fragments = parentFragmentManager.fragments
        if (fragments.size == 0) {
            return null
        }

        return fragments[fragments.size - 1]
    }

    override fun finishPreview() {
        activity?.finish()
    }
}
