/*
 * The view model comes from Provider through a factory that reads the Application from the
 * creation extras. The fragment collects the view model's UI state while the view is at least
 * STARTED and requests that state once per view creation. Only a Loaded state shows the panel;
 * show() then toggles the profile, seat and subscription sections and fills their texts. The
 * sign-in and add-device buttons navigate by deep link.
 */
package com.pritario.feature.licensing.profile

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.databinding.LicenseFragmentSidePanelBinding
import com.pritario.feature.licensing.profile.LicensingViewModel.ProfileUIState
import com.pritario.feature.licensing.profile.LicensingViewModel.SeatsUIState
import com.pritario.feature.licensing.profile.LicensingViewModel.UIState
import kotlinx.coroutines.launch

/**
 * The licensing side panel of the nav drawer (NavDrawerMenu entry point): the signed-in profile,
 * the seats in use and the subscription, from [LicensingViewModel].
 */
class LicensingFragment : Fragment() {

    private var _binding: LicenseFragmentSidePanelBinding? = null
    private val binding get() = _binding!!

    /**
     * A factory is needed because Provider builds the view model from the Application; by
     * viewModels scopes the view model to this fragment, so a recreated view reuses it.
     */
    private val viewModel: LicensingViewModel by viewModels {
        viewModelFactory {
            initializer {
                val application =
                    checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]) as Application
                Provider.getLicensingViewModel(application)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LicenseFragmentSidePanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.licenseProfileContainer.signInBtn.setOnClickListener {
            findNavController().navigate(DeepLink.Type.LOGIN.toUri())
        }
        binding.licenseSeatUsageContainer.licenseAddDevice.setOnClickListener {
            findNavController().navigate(DeepLink.Type.ADD_DEVICE.toUri())
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { uiState ->
                    binding.root.isVisible = uiState is UIState.Loaded
                    if (uiState is UIState.Loaded) show(uiState)
                }
            }
        }
        // Requests the state on every view creation, after the collector has been launched; that
        // collector only starts running once the view reaches STARTED.
        viewModel.getUIState()
    }

    private fun show(uiState: UIState.Loaded) = with(binding) {
        val profile = uiState.profileUIState
        // None hides the profile box, SignIn shows only the sign-in button, and User shows only
        // the account view.
        licenseProfileContainer.root.isVisible = profile != ProfileUIState.None
        licenseProfileContainer.signInBtn.isVisible = profile == ProfileUIState.SignIn
        licenseProfileContainer.accountSignedInView.isVisible = profile is ProfileUIState.User
        if (profile is ProfileUIState.User) {
            // trim() removes the leftover space when one part is empty: an empty first name and
            // the last name "Lee" give "Lee".
            licenseProfileContainer.accountTitle.text = "${profile.firstName} ${profile.lastName}".trim()
            licenseProfileContainer.accountSubtitle.text = profile.email
        }

        val seats = uiState.seatsUIState
        licenseSeatUsageContainer.root.isVisible = seats != SeatsUIState.None
        // Limited shows used over total, so 2 of 5 seats gives "2/5"; Unlimited shows only the
        // used count; None leaves the text empty while the box is hidden.
        licenseSeatUsageContainer.licenseProtectDeviceSubTitle.text = when (seats) {
            is SeatsUIState.Limited -> "${seats.seatUsed}/${seats.seatTotal}"
            is SeatsUIState.Unlimited -> "${seats.seatUsed}"
            SeatsUIState.None -> ""
        }

        val subscription = uiState.subscriptionUIState
        licenseSubscriptionContainer.root.isVisible = subscription != LicensingViewModel.SubscriptionUIState.None
        // The description is set from productName even when the section is hidden for None.
        licenseSubscriptionContainer.subscriptionDesc.text = subscription.productName
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
