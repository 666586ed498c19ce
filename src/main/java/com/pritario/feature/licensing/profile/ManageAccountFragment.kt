/*
 * Shows one "manage account" row only when the licensing view model reports a loaded, signed-in
 * profile that has an account URL, and hides it in every other case. The view model comes from a
 * factory that takes the Application out of the creation extras and passes it to Provider. Once
 * the view exists, the fragment starts collecting the view model's UI state and then asks it to
 * produce state. Each emission either fills the row or hides it.
 */
package com.pritario.feature.licensing.profile

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentManageAccountBinding
import com.pritario.feature.licensing.getStringByName
import com.pritario.feature.licensing.openUrl
import kotlinx.coroutines.launch

internal class ManageAccountFragment : Fragment() {
    private val viewModel: LicensingViewModel by viewModels {
        viewModelFactory {
            initializer {
                // Throws IllegalStateException if the creation extras carry no Application.
                val application = checkNotNull(
                    this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]
                )
                Provider.getLicensingViewModel(application)
            }
        }
    }

    private var _binding: LicenseFragmentManageAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Resolved once, on first use, which needs the fragment to be attached to a context.
     */
    private val brandName: String by lazy { Provider.getStaticSettings(requireContext()).brandName }
    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View {
        _binding = LicenseFragmentManageAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference because the fragment can outlive its view.
        _binding = null
    }

    override fun onViewCreated(
        view: android.view.View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        collectUIState()
        // Called only after the collector is launched, so the row reacts to whatever state this
        // request produces.
        viewModel.getUIState()
    }

    private fun collectUIState() =
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from the flow
            // when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { uiState ->
                    when (uiState) {
                        is LicensingViewModel.UIState.Loaded -> {
                            // A Loaded state whose profile is not a User hides the row, as does
                            // any state other than Loaded.
                            when (val profileUIState = uiState.profileUIState) {
                                is LicensingViewModel.ProfileUIState.User -> {
                                    applySignedInUIState(profileUIState)
                                }

                                else -> applyHiddenState()
                            }
                        }

                        else -> applyHiddenState()
                    }
                }
            }
        }

    @VisibleForTesting
    internal fun applyHiddenState() {
        binding.row.visibility = android.view.View.GONE
    }

    @VisibleForTesting
    internal fun applySignedInUIState(profileUIState: LicensingViewModel.ProfileUIState.User) {
        // A signed-in user with no account URL still gets the hidden row.
        if (profileUIState.myAccountUrl != null) {
            binding.row.visibility = android.view.View.VISIBLE
            binding.row.setSubtitle(getString(
                R.string.license_manage_account_subtitle,
                requireContext().getStringByName(brandName)
            ))
            binding.row.setSecondaryAction(
                ContextCompat.getDrawable(
                    requireContext(),
                    com.avast.android.ui.R.drawable.scam_protection_ic_link_external
                ),
                getString(R.string.license_open_portal),
                null,
            )

            // Each signed-in emission replaces the listener, so a click opens the URL from the
            // latest profile.
            binding.row.setOnClickListener {
                Provider.analytics.logManageAccountClicked()
                openUrl(profileUIState.myAccountUrl)
            }
        } else {
            applyHiddenState()
        }
    }
}
