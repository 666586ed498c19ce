/*
 * Lets the user review a chosen video before sending it for the video smart action. A
 * VideoPreviewPresenter, built in onCreate from the current upload repository, holds the
 * selection. This fragment is the presenter's view, and showVideo, showProgress, showLoading and
 * showVideoPicker are called back through presenter.view. Send, cancel and dismissFragment all end
 * in showLoading, which closes the dialog and clears the ongoing smart action. Select again
 * instead swaps this dialog for the source picker.
 */
package co.lorbemex.android.smartaction.ui.video.preview

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.Keep
import co.lorbemex.android.R
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.clean.presentation.psa.PsaPresenter
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.extensions.applyDisplayMetrics
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.smartaction.helper.SmartActionResultsDelegate
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.routers.SmartActionRouter
import co.lorbemex.android.smartaction.ui.video.source.VideoSourceDialogFragment
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil

internal class VideoPreviewDialogFragment @Keep constructor() : BaseDialogFragment(), VideoPreviewContract.View {
    private var previewImage: ImageView? = null
    private var sendButton: FancyButton? = null
    private var cancelButton: ImageButton? = null
    /**
     * Null when no activity was attached in onCreate; every handler below then does nothing.
     */
    private var presenter: VideoPreviewPresenter? = null

    /**
     * The selection is cleared first; the picker opens only while the view reports itself active.
     */
    private fun onSelectAgainClick(view: View) {
        presenter?.clearVideoFiles()
        if (presenter?.view?.isActive() == true) {
            presenter?.view?.showVideoPicker()
        }
    }

    /**
     * The repository's media are loaded, the selected file is set to Pending (a null file is
     * skipped), and the change is persisted, all before sendMediaFile runs. The result callback is
     * cast to a non-null PsaPresenter, so it must hold one or the cast throws.
     */
    private fun onSendClick(view: View) {
        presenter?.apply {
            uploadRepository?.apply {
                val targetMedias = listOf(selectedFile)
                val status = MediaFile.Status.Pending
                loadMediaFiles()
                for (file in targetMedias) {
                    file?.status = status
                }
                persist()
            }
            @Suppress("UNCHECKED_CAST")
            val callback =
                SmartActionManager.smartActionResultCallback as PsaPresenter
            SmartActionResultsDelegate
                .sendMediaFile(MediaFile.Type.Video, false, callback)
            if (this.view.isActive()) {
                this.view.showLoading()
            }
        }
    }

    /**
     * Reachable only after showProgress rewires the send button. It cancels the video smart
     * action, drops the files and dispatches pending results before closing.
     */
    private fun onCancelClick(button: View) {
        presenter?.apply {
            SmartActionManager.handleSmartActionCancel("video")
            clearVideoFiles()
            SmartActionManager.dispatchPendingResults()
            if (view.isActive()) {
                view.showLoading()
            }
        }
    }

    /**
     * Dismisses this dialog and adds VideoSourceDialogFragment, both allowing state loss so
     * neither throws after the activity saved its state. Nothing happens when the fragment is
     * detached or has no fragment manager.
     */
    override fun showVideoPicker() {
        VideoSourceDialogFragment().also {
            this.fragmentManager?.let { fm ->
                if (this@VideoPreviewDialogFragment.isAdded) {
                    this@VideoPreviewDialogFragment.dismissAllowingStateLoss()
                    fm.beginTransaction()
                        .add(it, "VideoSourceDialogFragment")
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Same sequence as onCancelClick, for callers going through the view contract.
     */
    override fun dismissFragment() {
        presenter?.apply {
            SmartActionManager.handleSmartActionCancel("video")
            clearVideoFiles()
            SmartActionManager.dispatchPendingResults()
            if (view.isActive()) {
                view.showLoading()
            }
        }
    }

    /**
     * Dismisses the dialog; the ongoing smart action is cleared only if an activity is still
     * attached.
     */
    override fun showLoading() {
        dismiss()
        val activity = this.activity ?: return
        SmartActionRouter.clearOngoingSmartAction(activity)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = DialogBuilderImpl(this, ujetStyle)
        builder.layoutResId = R.layout.ujet_dialog_video_preview
        builder.title = builder.context.resources.getString(R.string.ujet_video_title)
        builder.message =
            builder.context.resources.getString(R.string.ujet_video_preview_description)
        // The display height minus the top margin in pixels: for example, 2000 px with a 48 px
        // margin gives 1952. With no activity the value is 0.
        builder.maxHeight =
            activity?.let {
                ((DesignUtil.getDisplayMetrics(it).heightPixels - resources.getDimension(co.lorbemex.android.ui.R.dimen.ujet_dialog_top_margin)
                    .toInt()) / 1.0f).toInt()
            } ?: 0
        builder.gravity = Gravity.CENTER

        val dialog: Dialog = builder
            .setExitVisible(false)
            .applyDisplayMetrics(requireContext())
            .create()

        // Under large accessibility text, the remove button's top margin becomes 0. Reassigning
        // layoutParams makes the view apply the change.
        cancelButton = dialog.findViewById<ImageButton?>(R.id.cancel_button)?.apply {
            contentDescription = getString(R.string.ujet_email_attachments_remove_alert_message)
            if (ResizeTextAccessibilityUtil.isLargeTextAccessibilityEnabled(context)) {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 0
                    layoutParams = this
                }
            }
            setOnClickListener { onRemoveClick(it) }
        }

        previewImage = dialog.findViewById(R.id.video_preview)

        val selectAgain: FancyButton? = dialog.findViewById(R.id.select_again)
        selectAgain?.let { UjetViewStyler.styleInvertedButton(ujetStyle, it) }
        selectAgain?.setOnClickListener { onSelectAgainClick(it) }

        sendButton = dialog.findViewById<FancyButton?>(R.id.send)?.also {
            UjetViewStyler.stylePrimaryButton(ujetStyle, it)
        }?.apply {
            setOnClickListener { onSendClick(it) }
        }

        // When large text and Degrees.a(Degrees.a(context)) are both true, the preview container
        // gets a 10 dp bottom margin.
        return dialog.also {
            if (ResizeTextAccessibilityUtil.isLargeTextAccessibilityEnabled(it.context) &&
                Degrees.a(Degrees.a(this.context))
            ) {
                with(it.findViewById<RelativeLayout>(R.id.video_preview_container)) {
                    (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        bottomMargin = DesignUtil.dpToPx(context, 10).toInt()
                        layoutParams = this
                    }
                }
            }
        }
    }

    /**
     * Asks the presenter to load the selected video on every resume. When
     * Degrees.a(Degrees.a(context)) is true, the remove button is anchored to the preview's end
     * edge with zero margins. Both parent-end and parent-right rules are removed so neither
     * overrides the new alignment, and the preview is center-cropped.
     */
    override fun onResume() {
        super.onResume()

        presenter?.loadSelectedVideo()

        if (Degrees.a(Degrees.a(context))) {
            cancelButton?.apply {
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 0
                    rightMargin = 0
                    layoutParams = this
                }

                (layoutParams as RelativeLayout.LayoutParams).apply {
                    removeRule(RelativeLayout.ALIGN_PARENT_END)
                    removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.ALIGN_END, R.id.video_preview)
                    layoutParams = this
                }
            }
            previewImage?.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * After a remove, the send button becomes a cancel button wired to onCancelClick. This needs
     * an attached activity.
     */
    override fun showProgress() {
        activity?.let {
            sendButton?.text = it.getString(R.string.ujet_common_cancel)
            sendButton?.setOnClickListener {
                onCancelClick(it)
            }
        }
    }

    /**
     * Clears the files, hides the preview and turns send into cancel, so afterwards only cancel or
     * select again are left.
     */
    private fun onRemoveClick(button: View) {
        presenter?.apply {
            clearVideoFiles()
            if (view.isActive()) {
                view.showVideo(null, null)
                view.showProgress()
            }
        }
    }

    /**
     * A null or empty path hides both the preview and its remove button. Otherwise the image is
     * decoded from the file at path and given the description for accessibility.
     */
    override fun showVideo(path: String?, description: String?) {
        if (path.isNullOrEmpty()) {
            cancelButton?.visibility = View.GONE
            previewImage?.let {
                it.visibility = View.GONE
            }
        } else {
            cancelButton?.visibility = View.VISIBLE
            previewImage?.also {
                it.visibility = View.VISIBLE
            }?.also { imageView ->
                imageView.contentDescription = description
            }?.setImageDrawable(BitmapDrawable(resources, path))
        }
    }

    /**
     * Without an activity there is no upload repository, so the dialog dismisses itself and
     * presenter stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            presenter = VideoPreviewPresenter(
                UjetInternal.getCurrentUploadRepository(it), this@VideoPreviewDialogFragment
            )
        } ?: dismiss()
    }

    /**
     * Drops view references so the fragment holds no destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        previewImage = null
        sendButton = null
        cancelButton = null
    }

}
