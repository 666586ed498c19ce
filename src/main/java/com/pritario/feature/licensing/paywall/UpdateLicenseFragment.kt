/*
 * Runs a screen that checks whether the license needs an update, starts the update and returns a
 * UserSetupResult by popping itself off the navigation stack. The view model comes from Provider,
 * built with the Application and a saved state handle. onViewCreated starts collecting the view
 * model's UI state and asks it to initialize that state. Each state leads to the next call: a
 * pending update starts onActionUpdate, a failure shows an error dialog with retry, and a None
 * state hands its result to navigateBack.
 */
package com.pritario.feature.licensing.paywall

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController

import com.pritario.appsdk.setResult
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentLicenseActionBinding
import com.pritario.feature.licensing.handleLicenseActionFailure
import com.pritario.feature.licensing.onBackPressed
import com.pritario.feature.licensing.paywall.UpdateLicenseViewModel.UIState
import com.pritario.license.provider.model.LicenseResult

import kotlinx.coroutines.job
import kotlinx.coroutines.launch

internal class UpdateLicenseFragment: Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so the fragment keeps no view
     * references once its view is gone.
     */
    private var _binding: LicenseFragmentLicenseActionBinding? = null

    /**
     * Set to true only when popBackStack reports that it popped, so later None states do nothing.
     */
    private var navigatedBack = false

    /**
     * checkNotNull throws IllegalStateException if the creation extras carry no Application.
     */
    internal val viewModel: UpdateLicenseViewModel by viewModels {
        viewModelFactory {
            initializer {
                Provider.getUpdateLicenseViewModel(
                    (checkNotNull(this[APPLICATION_KEY]) as Application),
                    createSavedStateHandle()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LicenseFragmentLicenseActionBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LH.lf.d("${this}.onViewCreated $savedInstanceState")
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.hide()
        // Back presses call onActionExit instead of popping the stack directly.
        onBackPressed {
            viewModel.onActionExit()
        }
        setUIState()
        viewModel.initializeUIState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LH.lf.d("${this}.onDestroyView")
        // Drops the binding so the destroyed view can be collected.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        LH.lf.d("${this}.onStart")
    }

    override fun onPause() {
        super.onPause()
        LH.lf.d("${this}.onPause")
    }

    override fun onResume() {
        super.onResume()
        LH.lf.d("${this}.onResume")
    }

    override fun onStop() {
        super.onStop()
        LH.lf.d("${this}.onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
        LH.lf.d("${this}.onDestroy")
    }

    private fun setUIState() = viewModel.uiStateFlow.let { flow ->
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled below that
            // state and starts again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { uiState ->
                    LH.lf.d("${this@UpdateLicenseFragment}.uiStateFlow ${uiState::class.java.simpleName}")
                    when (uiState) {
                        // Loading needs no action here.
                        UIState.Loading -> {
                        }
                        is UIState.None -> navigateBack(uiState.userSetupResult)
                        is UIState.UpdateRequired -> {
                            with(uiState.licenseResult) {
                                when {
                                    // If there is no result yet, the update starts. A Failure
                                    // shows the dialog, and any other result exits.
                                    this == null -> viewModel.onActionUpdate()
                                    this is LicenseResult.Failure -> {
                                        // update failed
                                        viewLifecycleOwner.lifecycleScope.launch {
                                            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                                handleLicenseActionFailure(
                                                    titleRes = R.string.license_pmv_upgrade_failed,
                                                    licenseResult = this@with,
                                                    showRetry = true,
                                                    closeAction = { viewModel.onActionExit() },
                                                    retryAction = { viewModel.onActionUpdate() },
                                                    cancelledAction = { viewModel.onActionExit() }
                                                )
                                                // run only once: stop the launching coroutine
                                                this@launch.coroutineContext.job.cancel()
                                            }
                                        }
                                    }

                                    else -> viewModel.onActionExit()
                                }
                            }
                        }
                        is UIState.UpdateNotRequired -> viewModel.onActionExit()
                    }
                }
            }
        }
    }

    internal fun navigateBack(userSetupResult: UserSetupResult) {
        LH.lf.d("${this}.navigateBack $navigatedBack")
        if (navigatedBack) {
            return // prevent double navigate back
        }
        // The result is set before the pop, while this fragment is still on the back stack.
        setResult(userSetupResult, UserSetupResult::class.java)
        // popBackStack returns false when nothing was popped. The flag then stays false, so a
        // later call can try again.
        navigatedBack = findNavController().popBackStack()
    }
}
