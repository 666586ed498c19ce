/*
 * Bottom sheet that lists four account-deletion steps and reports the user's choice as a
 * DeleteAccountDialogOption. Step texts are read from string resources, parsed as HTML and handed
 * to DeleteAccountStepsAdapter. The Cancel and Open portal buttons each set a result and then
 * dismiss the sheet. A cancel by other means reports CANCEL through onCancel.
 */
package com.pritario.feature.licensing.about

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.appsdk.setResult
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentDeleteAccountBinding

public class DeleteAccountDialogFragment : BottomSheetDialogFragment() {
    private var _binding: LicenseFragmentDeleteAccountBinding? = null
    private val binding: LicenseFragmentDeleteAccountBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LicenseFragmentDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val steps = arrayOf("", "", "", "")
        // The open-portal label is passed as the format argument of the first step, so that step
        // can name the portal button.
        steps[0] = String.format(
            resources.getString(R.string.license_delete_account_step_1),
            resources.getString(R.string.license_open_portal)
        )
        steps[1] = resources.getString(R.string.license_delete_account_step_2)
        steps[2] = resources.getString(R.string.license_delete_account_step_3)
        steps[3] = resources.getString(R.string.license_delete_account_step_4)
        binding.licenseDeleteAccountStepsRecyclerView.adapter = DeleteAccountStepsAdapter(
            steps.map { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }.toTypedArray()
        )
        binding.licenseDeleteAccountCancel.setOnClickListener {
            setResult(DeleteAccountDialogOption.CANCEL)
            dismiss()
        }
        binding.licenseDeleteAccountOpenPortal.setOnClickListener {
            setResult(DeleteAccountDialogOption.OPEN_PORTAL)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs for cancellations such as a back press or a tap outside the sheet, which skip the
        // button listeners, and sets the result before the parent class handles the cancel.
        setResult(DeleteAccountDialogOption.CANCEL)
        super.onCancel(dialog)
    }
}
