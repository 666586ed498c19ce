/*
 * Shows a bottom-anchored dialog that asks the user to create an account. onCreateDialog builds a
 * transparent dialog that closes on an outside touch, and onCreateView inflates the binding.
 * onViewCreated sizes the window and wires the header and close icon. The primary button opens the
 * license-registration deep link and then dismisses.
 */
package com.pritario.feature.licensing.profile

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentAccountRegisterBinding
import com.pritario.feature.licensing.getStringByName

/**
 * A dialog shown at the bottom of the screen that asks the user to create an account.
 */
@StabilityInferred(parameters = 0)
public class AccountRegisterDialogFragment : DialogFragment() {
    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read in
     * onViewCreated.
     */
    private val brandName: String by lazy {
        Provider.getStaticSettings(requireContext()).brandName
    }

    private var _binding: LicenseFragmentAccountRegisterBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext()).apply {
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
            }
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentAccountRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes the window full width, as tall as its content, and pinned to the bottom edge.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }
        // Set up header content alignment
        binding.screenHeader.setContentAlignmentCenter(true)

        binding.screenHeader.setButtonGroupPrimaryClickListener {
            // Navigates before dismissing, so the fragment's nav controller is used while the
            // fragment is still attached.
            findNavController().navigate(DeepLink.Type.REGISTER_LICENSE.toUri())
            dismiss()
        }

        // brandName is treated as a string resource name; its resolved text is formatted into the
        // subtitle.
        binding.screenHeader.setSubtitle(
            getString(
                R.string.license_create_account_dialog_desc,
                requireContext().getStringByName(brandName)
            )
        )
        binding.closeIcon.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held after the view is gone.
        _binding = null
    }
}
