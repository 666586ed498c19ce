/*
 * Shows a bottom sheet that lets the user upload a document by camera or from the gallery, for the
 * document type, name and case id given in its arguments. In onAttach it checks that the host
 * activity implements the listener interface and stores it, so the click handlers set up in
 * onViewCreated can call it. A tap logs an analytics event, passes the three argument values to
 * the activity and then dismisses the sheet. If any argument is missing, neither option reacts to
 * taps.
 */
package com.weldera.memberapp.ui.restoration

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.BottomSheetUploadDocumentBinding
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker

class UploadBottomSheetDialogFragment() : BottomSheetDialogFragment() {
    private val binding by viewBinding(BottomSheetUploadDocumentBinding::bind)

    /**
     * Set only in onAttach; because it is lateinit, reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: IUploadBottomSheetDialogFragmentActionListener

    /**
     * The host activity does the actual camera or gallery work; this sheet only reports the
     * choice.
     */
    interface IUploadBottomSheetDialogFragmentActionListener {

        fun onGalleryUploadSelected(documentType: String?, documentName: String?, caseId: String?)
        fun onCameraUploadSelected(documentType: String?, documentName: String?, caseId: String?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the activity is checked, so a parent fragment that implements the interface is not
        // enough and attaching still throws.
        if (activity !is IUploadBottomSheetDialogFragmentActionListener) {
            throw RuntimeException("Activity should implement IUploadBottomSheetDialogFragmentActionListener")
        }
        listener = activity as IUploadBottomSheetDialogFragmentActionListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the app's bottom sheet theme instead of the default dialog style.
        return BottomSheetDialog(requireContext(), R.style.LLThemeBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.bottom_sheet_upload_document, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Callers must store these exact keys in the arguments bundle; with no bundle at all, all
        // three values are null.
        val documentType = arguments?.getString("KEY_DOCUMENT_TYPE_TO_BE_UPLOADED")
        val documentName = arguments?.getString("KEY_DOCUMENT_NAME_TO_BE_UPLOADED")
        val caseId = arguments?.getString("KEY_CASE_ID_TO_BE_UPLOADED")

        // Upload options are only wired up when all upload details were passed in
        if (documentName != null && documentType != null && caseId != null) {
            // Each handler logs the event first, then notifies the listener, then dismisses, so
            // the event is recorded even if the listener navigates away.
            binding.icChooseCamera.setOnClickListener {
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.ID_RESTORATION_FILE_UPLOAD_CAMERA
                )
                listener.onCameraUploadSelected(documentType, documentName, caseId)
                dismiss()
            }
            binding.icChooseFilePicker.setOnClickListener {
                AnalyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.EventName.ID_RESTORATION_FILE_UPLOAD_VIA_GALLERY
                )
                listener.onGalleryUploadSelected(documentType, documentName, caseId)
                dismiss()
            }
        }
    }
}
