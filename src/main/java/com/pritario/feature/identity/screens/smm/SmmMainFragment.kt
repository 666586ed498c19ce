/*
 * Shows a loader while the injected view model's state is still initial, then hides it and
 * navigates once the state moves on. It goes to the SMM screen when content is loaded and the user
 * is onboarded or no primary is available. In every other case it sets the onboarding status and
 * goes to onboarding. Collection is tied to the view lifecycle, so the binding is only touched
 * while the view exists and is at least started.
 */
package com.pritario.feature.identity.screens.smm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlFragmentSmmMainFragmentBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.util.ViewState
import com.pritario.feature.identity.viewmodel.SmmMainFragmentViewModel
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class SmmMainFragment: Fragment(), ItpsSdkKoinComponent {
    private val smmMainFragmentViewModel: SmmMainFragmentViewModel by inject()
    private var _binding: LlFragmentSmmMainFragmentBinding? = null
    private val binding get() = _binding!! // This property is only valid between onCreateView and onDestroyView.

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LlFragmentSmmMainFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // falls below, so the binding is not read after onDestroyView clears it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Listen onboarding UI state
                smmMainFragmentViewModel.mainUiStateFlow.collect { mainUiState ->
                    val navController = findNavController()
                    if (mainUiState.viewState == ViewState.Initial) {
                        binding.llSmmLoader.visibility = View.VISIBLE
                    } else if (mainUiState.viewState == ViewState.Content
                        && (mainUiState.isOnboarded || mainUiState.isPrimaryNotAvailable)) {
                        binding.llSmmLoader.visibility = View.GONE
                        navController.navigate(R.id.ll_action_smmMainFragment_to_smmFragment)
                    } else {
                        binding.llSmmLoader.visibility = View.GONE
                        // Reached for any state that is neither Initial nor Content with a flag
                        // set, for example Content with isOnboarded and isPrimaryNotAvailable both
                        // false.
                        smmMainFragmentViewModel.setOnboardingStatus()
                        navController.navigate(R.id.ll_action_smmMainFragment_to_smmOnboardingFragment)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView inflates a new one.
        _binding = null
    }
}
