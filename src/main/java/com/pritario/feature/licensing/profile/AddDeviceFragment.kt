/*
 * Shows or hides a single license "add device" row based on the licensing view model's UI state.
 * onViewCreated starts a collector tied to the view lifecycle and then asks the view model for
 * state. A Loaded state with seats becomes a subtitle and a button label, and the row is styled
 * according to the spec variant parsed from a fragment argument. Any other state, or an empty seat
 * string, collapses the whole view. Tapping opens the add-device deep link if the seat is
 * registered, or a registration dialog if it is not.
 */
package com.pritario.feature.licensing.profile

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentAddDeviceBinding
import com.pritario.feature.licensing.profile.LicensingViewModel.SeatsUIState
import com.pritario.feature.licensing.profile.LicensingViewModel.UIState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddDeviceFragment : Fragment() {
    private var _binding: LicenseFragmentAddDeviceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val viewModel: LicensingViewModel by viewModels {
        viewModelFactory {
            initializer {
                // checkNotNull throws if the creation extras carry no Application.
                Provider.getLicensingViewModel(checkNotNull(this[APPLICATION_KEY]))
            }
        }
    }

    private val deviceType by lazy {
        // A missing argument or a null arguments bundle falls back to "AddDeviceType1". Because
        // the property is lazy, it is parsed once per fragment instance, on first use in
        // applySeatsState.
        val rawValue = arguments?.getString("entry_point_add_device_type") ?: "AddDeviceType1"
        AddDeviceSpec.fromString(rawValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = LicenseFragmentAddDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, so the fragment does not hold on to
        // old views while it sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is set up before the request, so the collector is already registered when the
        // view model produces the state.
        collectUIState()

        viewModel.getUIState()
    }

    private fun collectUIState(): Job =
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // binding is only touched while the view exists.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { uiState ->
                    when {
                        // A Loaded state whose seats are None is handled like any non-Loaded state
                        // and hides the view.
                        uiState is UIState.Loaded &&
                            uiState.seatsUIState != SeatsUIState.None
                        ->
                            applySeatsState(uiState.seatsUIState)
                        else -> applyHiddenState()
                    }
                }
            }
        }

    private fun applyHiddenState() {
        binding.root.visibility = View.GONE
    }

    private fun applySeatsState(seatsState: SeatsUIState) {
        // Create config using the builder
        val config =
            deviceType.buildAddDeviceConfig(
                settings = arguments,
            )

        // Common: resolve seat string
        val (seatString, buttonText) = seatsState.toResString()

        // toResString returns an empty pair for anything other than Limited or Unlimited, so an
        // empty seat string means there is nothing to show.
        if (seatString.isEmpty()) {
            applyHiddenState()
            return
        }

        binding.root.visibility = View.VISIBLE
        binding.row.visibility = View.VISIBLE

        // Configure row based on device type
        when (deviceType) {
            is AddDeviceSpec.Spec1 ->
                configureType1Device(
                    config = config,
                    seatString = seatString,
                    buttonText = buttonText,
                )
            is AddDeviceSpec.Spec2 ->
                configureType2Device(
                    config = config,
                    seatString = seatString,
                    buttonText = buttonText,
                    seatsUIState = seatsState,
                )
        }

        // Re-registered on every emission, so a tap always acts on the latest seat state rather
        // than the one from the first emission.
        binding.row.setOnClickListener {
            addDeviceTapped(seatsState)
        }
    }

    private fun configureType1Device(
        config: AddDeviceConfig,
        seatString: String,
        buttonText: String,
    ) {
        binding.row.apply {
            setTitle(config.titleResId)

            // A configured subtitle takes priority over the seat count. When subtitleResId is
            // null, the seat string is shown instead.
            config.subtitleResId?.let { subtitleResId ->
                setSubtitle(getString(subtitleResId))
            } ?: setSubtitle(seatString)

            setIconResource(config.iconResId)
            config.backgroundResId?.let { backgroundResId ->
                setIconBackground(backgroundResId)
            }
            // Without an action icon no secondary action is set, and the row click listener is
            // then the only tap target.
            config.actionIconResId?.let { actionIconResId ->
                setSecondaryAction(
                    ContextCompat.getDrawable(requireContext(), actionIconResId),
                    buttonText,
                    null,
                )
            }
        }
    }

    private fun configureType2Device(
        config: AddDeviceConfig,
        seatString: String,
        buttonText: String,
        seatsUIState: SeatsUIState,
    ) {
        binding.row.apply {
            setTitle(seatString)
            config.titleTextAppearanceResId?.let {
                val typedValue = TypedValue()
                // titleTextAppearanceResId is a theme attribute. It is resolved through the
                // current theme to the style resource that setTitleTextAppearance expects.
                context.theme.resolveAttribute(it, typedValue, true)
                setTitleTextAppearance(typedValue.resourceId)
            }
            setIconResource(config.iconResId)
            setSecondaryAction(
                buttonText,
                null,
                {
                    // Goes through the same path as the row click, so both tap targets behave
                    // identically.
                    addDeviceTapped(seatsUIState)
                },
            )
        }
    }

    private fun addDeviceTapped(seatsUIState: SeatsUIState) {
        // None carries no seat information, so taps in that state do nothing.
        if (seatsUIState is SeatsUIState.None) return
        val accountRegistered = seatsUIState.seatRegistered
        if (accountRegistered) {
            findNavController().navigate(DeepLink.Type.ADD_DEVICE.toUri())
        } else {
            AccountRegisterDialogFragment().show(
                childFragmentManager,
                "AccountRegisterDialogFragment",
            )
        }
    }

    /**
     * Returns the subtitle and the button label. The plural quantity is seatUsed, which also fills
     * the first format argument. For example, Limited with 3 of 3 seats used selects the "manage"
     * label, while 2 of 3 selects the add-another-device label.
     */
    private fun SeatsUIState.toResString(): Pair<String, String> =
        when (this) {
            is SeatsUIState.Limited ->
                Pair(
                    resources.getQuantityString(
                        R.plurals.license_add_device_limited_subtitle,
                        this.seatUsed,
                        this.seatUsed,
                        this.seatTotal,
                    ),
                    getString(
                        if (this.seatUsed == this.seatTotal) {
                            R.string.license_add_device_manage
                        } else {
                            R.string.license_content_description_add_another_device_to_license
                        },
                    ),
                )
            is SeatsUIState.Unlimited ->
                Pair(
                    resources.getQuantityString(
                        R.plurals.license_add_device_unlimited_subtitle,
                        this.seatUsed,
                        this.seatUsed,
                    ),
                    getString(R.string.license_content_description_add_another_device_to_license),
                )
            else -> Pair("", "")
        }
}
