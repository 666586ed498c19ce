/*
 * Shows the photos that are selected or pending in a dialog grid and lets the user remove a photo,
 * add more, send or cancel. PhotoSelectedPresenter, built in onCreate from the current upload
 * repository, supplies the grid's data. ImageAdapter calls getSelectedAndPendingPhotos on every
 * count, item and view request, so notifyDataSetChanged is enough to redraw. Sending marks
 * selected photo files as pending, persists them, hands them to SmartActionResultsDelegate and
 * clears the selection. Several contract callbacks drive the dialog itself: showProgress redraws
 * the grid, hideProgress opens PhotoSourceDialogFragment, and setRetryVisible dismisses this
 * dialog.
 */
package co.lorbemex.android.smartaction.ui.photo.selected

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.Keep
import co.lorbemex.android.R
import co.lorbemex.android.app.chat.BottomSheetUtil
import co.lorbemex.android.app.common.BaseDialogFragment
import co.lorbemex.android.app.common.DialogBuilder
import co.lorbemex.android.app.common.DialogBuilderImpl
import co.lorbemex.android.clean.presentation.psa.PsaPresenter
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.libs.graffiti.Graffiti
import co.lorbemex.android.commons.util.AccessibilityUtil
import co.lorbemex.android.extensions.applyDisplayMetrics
import co.lorbemex.android.internal.UjetInternal
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.helper.SmartActionResultsDelegate
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.routers.SmartActionRouter
import co.lorbemex.android.smartaction.ui.photo.source.PhotoSourceDialogFragment
import co.lorbemex.android.ui.button.FancyButton
import co.lorbemex.android.ui.style.UjetViewStyler
import co.lorbemex.android.ui.util.DesignUtil

/**
 * Dialog fragment for the managing selected photos / previews.
 */
internal class PhotoSelectedDialogFragment @Keep constructor() : BaseDialogFragment(), PhotoSelectedContract.View {

    private var presenter: PhotoSelectedPresenter? = null
    private var gridView: GridView? = null
    private var sendButton: FancyButton? = null
    private var addMoreButton: FancyButton? = null
    private var imageAdapter: ImageAdapter? = null
    /**
     * Read from the arguments under SMART_ACTION_TYPE and passed unchanged to
     * PhotoSourceDialogFragment, so the type carries across the add-more step.
     */
    private var smartActionType: String = ""

    override fun showProgress() {
        // The adapter reads the presenter's list again, so this redraw shows removals and
        // additions.
        imageAdapter?.notifyDataSetChanged()
    }

    /**
     * Cancels the photo smart action and discards the selection.
     */
    override fun dismissFragment() {
        // presenter is null only when onCreate returned early for lack of a context; in that case
        // nothing is cancelled or discarded.
        presenter?.let {
            SmartActionManager.handleSmartActionCancel("photo")
            it.discardSelection()
        }
    }

    /**
     * Dismisses the dialog and, if requested, passes the host activity to the router.
     *
     * @param isRetry Whether the router is called
     */
    override fun setRetryVisible(isRetry: Boolean) {
        // The dialog is always dismissed; only a true flag also clears the ongoing smart action.
        dismiss()
        if (isRetry) {
            // When the fragment is no longer attached, activity is null and only the dismissal
            // takes effect.
            activity?.let {
                SmartActionRouter.clearOngoingSmartAction(it)
            }
        }
    }

    override fun hideProgress() {
        // The source dialog is shown on the parent fragment manager and gets the same smart action
        // type this dialog received.
        val callPhotoSourceDialogFragment =
                PhotoSourceDialogFragment()

        val args = Bundle()
        args.putString(SMART_ACTION_TYPE, smartActionType)
        callPhotoSourceDialogFragment.arguments = args
        callPhotoSourceDialogFragment.show(
            parentFragmentManager, "PhotoSourceDialogFragment")
    }

    override fun setSendEnabled(enabled: Boolean) {
        // The flag applies to the add-more button; the method returns early while that button is
        // null, before onCreateDialog sets it or after onDestroyView clears it.
        addMoreButton ?: return

        addMoreButton!!.isEnabled = enabled
    }

    override fun setSelectable(allow: Boolean) {
        val context = context ?: return

        // One send button takes two roles. A true flag styles it as primary, labels it send and
        // routes clicks to onSendClick. A false flag styles it inverted, labels it cancel and
        // routes clicks to onCancelClick. Each call replaces the listener, so only the latest role
        // responds.
        if (allow) {
            sendButton?.let { UjetViewStyler.stylePrimaryButton(ujetStyle, it) }
            sendButton?.text = context.getString(R.string.ujet_common_send)
            sendButton?.setOnClickListener { onSendClick(it) }
        } else {
            sendButton?.let { UjetViewStyler.styleInvertedButton(ujetStyle, it) }
            sendButton?.text = context.getString(R.string.ujet_common_cancel)
            sendButton?.setOnClickListener { onCancelClick(it) }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context the dialog is returned with no buttons, adapter or grid wired, and the
        // fields stay null.
        val builder: DialogBuilder = DialogBuilderImpl(this, ujetStyle)
        builder.layoutResId = R.layout.ujet_dialog_selected_photo
        builder.title = builder.context.resources.getString(R.string.ujet_photo_title)
        builder.gravity = Gravity.CENTER
        val alertDialog = builder
                .setExitVisible(false).applyDisplayMetrics(requireContext()).create()

        // Get screen context
        val context = context ?: return alertDialog

        // Get interactive views
        sendButton = alertDialog.findViewById(R.id.send)
        sendButton?.let { UjetViewStyler.stylePrimaryButton(ujetStyle, it) }
        addMoreButton = alertDialog.findViewById(R.id.add_more)
        addMoreButton?.let { UjetViewStyler.stylePrimaryButton(ujetStyle, it) }
        // The send button gets no click listener here; it has none until setSelectable is called.
        addMoreButton?.setOnClickListener { onAddMoreClick(it) }

        // Get the grid view
        val gv = alertDialog.findViewById<GridView>(R.id.grid_view)

        // Set the image adapter
        imageAdapter = ImageAdapter(context)
        // The adapter holds no list of its own and asks the presenter each time.
        gv.adapter = imageAdapter

        // When Degrees.a(Degrees.a(context)) is true, the grid uses four columns with no
        // horizontal spacing; otherwise the layout's own values stand. getView applies the same
        // check to thumbnail size.
        if (Degrees.a(Degrees.a(context))) {
            gv.numColumns = 4
            gv.horizontalSpacing = 0
        }

        // Kept so that getView can size each newly inflated row to the grid's column width.
        gridView = gv

        return alertDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get screen context
        val context = context ?: return

        // The type defaults to an empty string when the key is missing.
        arguments?.let {
            smartActionType = it.getString(SMART_ACTION_TYPE, "")
        }

        // Assign presenter
        presenter = PhotoSelectedPresenter(UjetInternal.getCurrentUploadRepository(context), this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The views are cleared when the view is destroyed; after that setSendEnabled and
        // setSelectable find nulls and change nothing.
        gridView = null
        sendButton = null
        addMoreButton = null
    }

    override fun onResume() {
        super.onResume()
        // The presenter refreshes on every resume, not only on first display.
        presenter?.refresh()
    }

    /**
     * Clicking the send button results in file upload.
     *
     * @param view Send button view
     */
    private fun onSendClick(view: View) {
        presenter?.let { presenter ->
            if (presenter.getSelectedAndPendingPhotos().isEmpty()) {
                // With nothing to send, the method only logs and returns, leaving the selection
                // and the bottom sheet in place.
                Logger.debug("No photo to send")
                return
            }

            // Move the selected photos to pending
            presenter.uploadRepository?.let { repository ->
                val fromStatus = MediaFile.Status.Selected
                val toStatus = MediaFile.Status.Pending
                val mediaType = MediaFile.Type.Photo
                // The stored list is reloaded before the loop, so the status change applies to the
                // current files. Example: with files Photo/Selected, Photo/Pending and a Selected
                // file of another type, only the first becomes Pending. persist then writes the
                // change.
                repository.loadMediaFiles()
                for (item in repository.mediaFiles) {
                    val mediaFile = item as MediaFile
                    if (mediaFile.type == mediaType && mediaFile.status == fromStatus) {
                        mediaFile.status = toStatus
                    }
                }
                repository.persist()
            }

            // The cast requires SmartActionManager.smartActionResultCallback to be a PsaPresenter;
            // any other value throws ClassCastException.
            SmartActionResultsDelegate.sendMediaFile(
                MediaFile.Type.Photo,
                false,
                SmartActionManager.smartActionResultCallback as PsaPresenter
            )

            // Hide bottom sheet
            BottomSheetUtil.removeBottomSheet()

            // Discard the selections
            presenter.discardSelection()
        }
    }

    /**
     * Clicking on the cancel button discards the selection.
     *
     * @param view Cancel button view
     */
    private fun onCancelClick(view: View) {
        presenter?.let {
            SmartActionManager.handleSmartActionCancel("photo")
            it.discardSelection()
        }
    }

    /**
     * Clicking the "Add More" button brings up content sources while keeping the
     * current selections.
     *
     * @param view View that was clicked
     */
    private fun onAddMoreClick(view: View?) {
        // Acts through the presenter's view only while it is active. setRetryVisible(false)
        // dismisses this dialog without clearing the ongoing smart action, and hideProgress then
        // opens the source dialog with the saved type.
        presenter?.let { presenter ->
            if (presenter.view.isActive) {
                presenter.view.setRetryVisible(false)
                presenter.view.hideProgress()
            }
        }
    }

    // Remove gallery item click listener
    private inner class RemoveClickListener(private val adapter: ImageAdapter) : View.OnClickListener {
        /**
         * Holds the media file's localId, set in getView, rather than the adapter row index; it is
         * 0 when localId is null.
         */
        var position = 0

        override fun onClick(v: View) {
            // SmartActionManager gets the photo type and the stored id, and the presenter then
            // updates its view state. The adapter redraw below runs even without a presenter.
            presenter?.let { presenter ->
                SmartActionManager.attachUploadedMedia(SmartActionType.PHOTO, position)
                presenter.updateViewState()

                if (presenter.view.isActive) {
                    presenter.view.showProgress()
                }
            }
            adapter.notifyDataSetChanged()
        }

    }

    private inner class ImageAdapter(private val context: Context) : BaseAdapter() {
        private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        override fun getCount(): Int {
            // The grid is empty while there is no presenter.
            return presenter?.getSelectedAndPendingPhotos()?.size ?: 0
        }

        override fun getItem(position: Int): Any? {
            return presenter?.getSelectedAndPendingPhotos()?.get(position)
        }

        override fun getItemId(position: Int): Long {
            // The row id is the media file's localId, or 0 when it or the presenter is missing.
            return presenter?.getSelectedAndPendingPhotos()?.get(position)?.localId?.toLong() ?: 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Reuse the exist view
            lateinit var row: View
            lateinit var holder: ViewHolder
            // A recycled row carries its ViewHolder in its tag, so reuse skips inflation and view
            // lookups.
            if (convertView != null) {
                row = convertView
                holder = row.tag as ViewHolder
            } else {
                // Custom the row layout size
                row = inflater.inflate(R.layout.ujet_layout_photo_request, null) as RelativeLayout
                // Each new row is square, with the column width on both sides; for example, a 240
                // px column gives a 240 by 240 cell.
                val lp = gridView?.columnWidth?.let {
                    AbsListView.LayoutParams(it, it, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                row.layoutParams = lp

                holder = ViewHolder()
                holder.imageView = row.findViewById(R.id.imageView)
                holder.removeButton = row.findViewById(R.id.removeButton)
                // Each row gets one listener, created once. Its id is rewritten on every bind, so
                // a recycled row removes the photo it currently shows.
                holder.listener = RemoveClickListener(this)
                holder.removeButton?.setOnClickListener(holder.listener)
                row.tag = holder
            }

            // Setup the image bitmap
            presenter?.getSelectedAndPendingPhotos()?.get(position)?.let { mediaFile ->
                holder.listener?.position = mediaFile.localId ?: 0

                val imageView = holder.imageView
                if (imageView != null) {
                    // Under the same check as the four-column grid, the thumbnail is fixed at 130
                    // dp square and centred horizontally in its cell.
                    if (Degrees.a(Degrees.a(context))) {
                        val params = imageView.layoutParams

                        params.height = DesignUtil.dpToPx(context, 130).toInt()
                        params.width = DesignUtil.dpToPx(context, 130).toInt()
                        (params as? RelativeLayout.LayoutParams)?.addRule(RelativeLayout.CENTER_HORIZONTAL)

                        imageView.layoutParams = params
                    }
                    Graffiti.with(context).from(mediaFile.thumbnailFilename).diskCache(false).into(imageView)
                    // The original file name becomes the image's content description for screen
                    // readers.
                    imageView.contentDescription = mediaFile.originalFilename

                    AccessibilityUtil.addImageRole(imageView)
                }
            }
            return row
        }
    }

    private inner class ViewHolder {
        var imageView: ImageView? = null
        var removeButton: ImageButton? = null
        var listener: RemoveClickListener? = null
    }

    companion object {

        private const val SMART_ACTION_TYPE = "ujet_smart_action_type"
    }
}
