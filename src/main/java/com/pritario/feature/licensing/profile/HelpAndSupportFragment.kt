/*
 * Shows one row. A tap reads the current active state once, asks the licence provider for the
 * support URL built from that state's managed support URL, and opens the result with an
 * ACTION_VIEW intent. The binding is held only between onCreateView and onDestroyView.
 */
package com.pritario.feature.licensing.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentHelpAndSupportBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The "Help and support" row of the HelpAndSupport entry point: opens the support page that the
 * licence provider gives for the managed settings' support URL.
 */
class HelpAndSupportFragment : Fragment() {

    private var _binding: LicenseFragmentHelpAndSupportBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentHelpAndSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.row) {
            setTitle(getString(R.string.license_help_and_support))
            setOnClickListener {
                // The lookup runs in the view's lifecycle scope, so a pending lookup is cancelled
                // when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    // first() takes the current state and stops collecting, so each tap opens one
                    // page.
                    val activeState = Provider.getActiveStateFlow(requireContext()).first()
                    val url = Provider.licenseProvider.getSupportUrl(activeState.managedSettings.supportUrl)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment does not hold views after they are destroyed.
        _binding = null
    }
}
