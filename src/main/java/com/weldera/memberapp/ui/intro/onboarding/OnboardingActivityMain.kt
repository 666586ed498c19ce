/*
 * Opening onboarding screen that blocks back navigation and, while resumed, picks which navigation
 * graph to host from the state published by OnboardingViewModel. The view model is built from the
 * injected ViewModelFactory, so the factory must be injected by the time onCreate reaches
 * ViewModelProvider. Each collected state is compared with the last one applied. A new Content
 * state loads nav_dwm or nav_onboarding_main with the score and range as arguments, and states
 * other than Initial and Content fall back to nav_dwm.
 */
package com.weldera.memberapp.ui.intro.onboarding

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.databinding.ActivityOnboardingMainBinding
import com.weldera.memberapp.ui.util.ViewState
import javax.inject.Inject
import kotlinx.coroutines.launch

class OnboardingActivityMain : BaseActivity() {
    private lateinit var onboardingViewModel: OnboardingViewModel
    /**
     * Last state acted on. It is kept across resume cycles so that an equal state delivered again
     * does not call setGraph again, which would restart the graph at its start destination.
     */
    private var appliedState: OnboardingState? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created without locking on first access in onCreate; the shown code touches it only on the
     * main thread.
     */
    private val binding: ActivityOnboardingMainBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOnboardingMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onboardingViewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[OnboardingViewModel::class.java]
        initiateViews()
        // Back navigation is disabled on this screen
        onBackPressedDispatcher.addCallback(this,object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {}
        })
    }

    override fun setupDependencies() {
        App.get(this).memberComponent().inject(this)
    }

    override fun initiateViews() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_onboarding) as NavHostFragment
        val navController = navHostFragment.navController
        lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on each resume. The current state is
            // then delivered again; a state already applied does not set the graph again.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                onboardingViewModel.onboardingData.collect { onboardingData ->
                    if (onboardingData == appliedState) return@collect
                    appliedState = onboardingData
                    when (onboardingData.viewState) {
                        ViewState.Initial -> binding.progressBar.visibility = View.VISIBLE
                        ViewState.Content -> {
                            binding.progressBar.visibility = View.GONE
                            if (onboardingData.shouldShowDwmScan) {
                                // When shouldShowDwmScan is set, the score and range are not
                                // passed and nav_dwm is set without arguments.
                                navController.setGraph(R.navigation.nav_dwm)
                            } else {
                                val bundle = Bundle()
                                // A missing score is passed as 0; the range is put in as it is,
                                // which may be null.
                                bundle.putInt(CREDIT_SCORE, onboardingData.score ?: 0)
                                bundle.putParcelable(CREDIT_SCORE_RANGE, onboardingData.range)
                                navController.setGraph(R.navigation.nav_onboarding_main, bundle)
                            }
                        }
                        else -> {
                            // Any state other than Initial and Content still hides the progress
                            // bar and falls back to nav_dwm.
                            binding.progressBar.visibility = View.GONE
                            navController.setGraph(R.navigation.nav_dwm)
                        }
                    }
                }
            }
        }
    }


    companion object {
        /**
         * Argument keys for the score and range in the bundle given to nav_onboarding_main.
         */
        const val CREDIT_SCORE = "Credit_Score"
        const val CREDIT_SCORE_RANGE = "Credit_Score_Range"
    }
}
