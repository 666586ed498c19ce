/*
 * Routes the user out of the privacy monitor main screen as soon as a UI state arrives. The view
 * model and preferences repository are fetched lazily from Provider. Each start asks the view
 * model to cancel the intro notification. While the view is started, every non-null state marks
 * the main dashboard as visited. It then navigates to setup when sign-in is required, or else to
 * the web view with the agreement flag and a one-time return code.
 */
package com.pritario.feature.privacymonitor

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.lanretro.symlog.SymLog
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class PrivacyMonitorMainFragment : Fragment(R.layout.fragment_privacy_monitor_main) {

    private val viewModel: PrivacyMonitorMainFragmentViewModel by lazy {
        Provider.getInstance().getPrivacyMonitorMainFragmentViewModel(this, PrivacyMonitorMainFragmentViewModel::class.java)
    }

    /**
     * The lazy delegate defers requireContext(), which throws if the fragment is detached, until
     * first use inside the collector.
     */
    internal val preferencesRepository: PreferencesRepository by lazy {
        Provider.getInstance().getPreferencesRepository(requireContext())
    }

    override fun onStart() {
        super.onStart()
        viewModel.cancelIntroNotification()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mainUiStateFlow = viewModel.mainUiStateFlow.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and relaunched when it
            // starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainUiStateFlow.collect { mainUiState ->
                    val navController = findNavController()
                    preferencesRepository.updateUserVisitedMainDashboard(true)
                    if (mainUiState.signInRequired) {
                        navController.navigate(R.id.action_privacy_monitor_main_to_setup)
                    } else {
                        val bundle = Bundle()

                        // Missing arguments or a missing key both fall back to RETURN_ERROR_CODE,
                        // so arguments holding return_code = -1 give -1, while null arguments give
                        // -99.
                        val returnCode = arguments?.run {
                            getInt("return_code", RETURN_ERROR_CODE)
                        } ?: RETURN_ERROR_CODE
                        SymLog.d(TAG, "returnCode = $returnCode")
                        bundle.apply {
                            putBoolean("is_show_agreement_flow", mainUiState.showAgreementFlow)
                            putInt("return_code", returnCode)
                        }
                        // The return code is consumed once and must not be forwarded again
                        arguments?.remove("return_code")
                        navController.navigate(R.id.action_privacy_monitor_main_to_webview, bundle)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "PMMainFragment"
        const val RESULT_CODE_SUCCESS = Activity.RESULT_OK
        /**
         * Sentinel meaning no return code was passed in.
         */
        const val RETURN_ERROR_CODE = -99
    }
}
