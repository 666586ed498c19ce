/*
 * Shows a bottom sheet with two buttons, one for each policy document. Tapping a button opens that
 * document's URL through the shared licensing helper and then closes the sheet. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.pritario.feature.licensing.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pritario.feature.licensing.databinding.LicenseFragmentPolicyLinksBinding
import com.pritario.feature.licensing.openLsaUrl
import com.pritario.feature.licensing.openPrivacyPolicyUrl

@StabilityInferred(parameters = 0)
class PolicyLinksDialogFragment : BottomSheetDialogFragment() {
  /**
   * This is non-null only while the fragment's view exists, because the fragment can outlive its
   * view.
   */
  private var _binding: LicenseFragmentPolicyLinksBinding? = null

  /**
   * This throws IllegalStateException if it is read before onCreateView or after onDestroyView.
   */
  private val binding get() = checkNotNull(_binding)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // attachToParent is false because the dialog fragment attaches the returned root itself.
    _binding = LicenseFragmentPolicyLinksBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.btnEula.setOnClickListener {
      openLsaUrl()
      dismiss()
    }
    binding.btnPrivacyPolicy.setOnClickListener {
      openPrivacyPolicyUrl()
      dismiss()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding releases the destroyed view hierarchy.
    _binding = null
  }

  public companion object {
    /**
     * This has the same text as the tag passed by showPolicyLinksBottomSheet.
     */
    const val TAG = "PolicyLinksDialogFragment"
  }
}
