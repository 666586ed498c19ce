/*
 * Runs free license activation as a screen whose view is driven entirely by the view model's UI
 * state flow. onViewCreated wires the back press to the view model's exit action, hands over or
 * waits for an ErrorAction coming back from the error screen, then starts collecting state. An
 * ActivateLicense state with no result shows the loading indicator and requests activation. A
 * failure opens the error prompt, and a success triggers the exit action. A None state posts its
 * LicenseActionResult to the caller and pops this destination.
 */
package com.pritario.feature.licensing.free

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import com.pritario.appsdk.getResult
import com.pritario.appsdk.setResult
import com.pritario.appsdk.setResultListener
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentLicenseActionBinding
import com.pritario.feature.licensing.iap.LicenseActionArg
import com.pritario.feature.licensing.iap.LicenseActionResult
import com.pritario.feature.licensing.onBackPressed
import com.pritario.feature.licensing.prompt.ErrorAction
import com.pritario.feature.licensing.prompt.ErrorFragment
import com.pritario.license.provider.model.LicenseResult
import kotlinx.coroutines.launch

/**
 * Free License UI.
 */
class FreeLicenseFragment : Fragment() {
    companion object {
        /**
         * The class name is the request key for reading back the error screen's ErrorAction, so it
         * is the same for every instance of this fragment.
         */
        private val requestKeyErrorResult = FreeLicenseFragment::class.java.name
    }

    private var _binding: LicenseFragmentLicenseActionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws,
     * because _binding is null then.
     */
    private val binding: LicenseFragmentLicenseActionBinding get() = _binding!!
    /**
     * Set only when popBackStack actually popped, so later None emissions do not pop a second
     * destination.
     */
    private var navigatedBack = false

    /**
     * The view model is built through Provider with a SavedStateHandle created from the creation
     * extras, so it receives this destination's saved state.
     */
    private val viewModel: FreeLicenseViewModel by viewModels {
        viewModelFactory {
            initializer {
                val savedStateHandle = createSavedStateHandle()
                Provider.getFreeLicenseViewModel(savedStateHandle)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = LicenseFragmentLicenseActionBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LH.lf.d("$this.onViewCreated: $savedInstanceState")

        // Back press does not pop here; popping happens only in navigateBack, after a None state
        // arrives.
        onBackPressed {
            viewModel.onActionActivateLicenseExit()
        }

        // resume pending error action
        getResult(requestKeyErrorResult, ErrorAction::class.java)?.let {
            viewModel.onErrorScreenAction(it)
        } ?: run {
            // The listener is registered only when no result was already waiting, and it forwards
            // a later ErrorAction from the error screen to the view model.
            setResultListener(requestKeyErrorResult, ErrorAction::class.java,
                viewModel::onErrorScreenAction
            )
        }
        // Any waiting error action has already reached the view model synchronously before
        // collection is launched.
        setUIState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LH.lf.d("$this.onDestroyView")
        // Cleared so the destroyed view hierarchy is not retained while the fragment instance
        // lives on, for example on the back stack.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        LH.lf.d("$this.onDestroy")
    }

    override fun onStart() {
        super.onStart()
        LH.lf.d("$this.onStart")
    }

    override fun onStop() {
        super.onStop()
        LH.lf.d("$this.onStop")
    }

    override fun onResume() {
        super.onResume()
        LH.lf.d("$this.onResume")
    }

    override fun onPause() {
        super.onPause()
        LH.lf.d("$this.onPause")
    }

    /**
     * Collection runs only while the view is at least STARTED; it is cancelled on stop and
     * relaunched on each start.
     */
    private fun setUIState() = viewModel.uiStateFlow.let { uiStateFlow ->
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiStateFlow.collect { uiState ->
                    LH.lf.d("${this@FreeLicenseFragment}.setUIState: uiState=$uiState")
                    // None carries the result handed back to the previous destination under the
                    // LicenseActionResult type, and it is posted before leaving.
                    if (uiState is FreeLicenseViewModel.UIState.None) {
                        setResult(uiState.result, LicenseActionResult::class.java)
                        navigateBack()
                    } else if (uiState is FreeLicenseViewModel.UIState.ActivateLicense) {
                        // A null result means activation has no outcome yet, so each such emission
                        // shows the loader and asks the view model to activate.
                        if (uiState.licenseResult == null) {
                            binding.loadingIndicator.visibility = View.VISIBLE
                            binding.loadingIndicatorMessage.visibility = View.VISIBLE
                            binding.loadingIndicatorMessage.text = getString(R.string.license_free_activation_in_progress)
                            viewModel.onActionActivateLicense()
                        } else if (uiState.licenseResult is LicenseResult.Failure) {
                            // The view model is marked error-pending before navigating, so a
                            // repeated Failure emission with errorActionRequested set does not
                            // open the error screen twice.
                            if (!uiState.errorActionRequested) {
                                viewModel.onLicenseActionErrorPending()
                                LicenseActionArg.navigateLicenseActionError(
                                    findNavController(),
                                    prompt = ErrorFragment.Prompt(
                                        R.string.license_free_activation_failed_title,
                                        R.string.license_free_activation_failed_subtitle,
                                        R.string.license_free_activation_failed_try_again_btn,
                                    )
                                )
                            }
                        } else if (uiState.licenseResult is LicenseResult.Success) {
                            // Success leaves through the same exit action as a back press.
                            viewModel.onActionActivateLicenseExit()
                        }
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        LH.lf.d("$this.navigateBack $navigatedBack")
        if (!navigatedBack) {
            // popBackStack returns false when nothing was popped, which leaves the flag false so a
            // later None can try again.
            navigatedBack = findNavController().popBackStack()
        }
    }
}
