/*
 * Works as the licensing flow's routing screen. The view model is built from any deep link found
 * in the fragment's arguments. A pending user setup result is passed to the view model. Each UI
 * state the view model emits is then turned into a navigation action, a policy URL being opened,
 * or an exit through navigateToReturnUrl. Call order matters: onCreate registers the result
 * request key, and onViewCreated then reads or listens for a result, starts collecting states, and
 * only after that asks the view model to initialize its state.
 */
package com.pritario.feature.licensing.paywall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

import com.pritario.appsdk.getResult
import com.pritario.appsdk.setResultListener
import com.pritario.appsdk.setResultRequestKey
import com.pritario.feature.licensing.DeepLink
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.OnboardingSpec
import com.pritario.feature.licensing.PolicyType
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.finishActivity
import com.pritario.feature.licensing.iap.LicenseActionArg
import com.pritario.feature.licensing.openLsaUrl
import com.pritario.feature.licensing.openPrivacyPolicyUrl
import com.pritario.feature.licensing.paywall.MainViewModel.UIState
import com.pritario.license.provider.model.StoreCatalogAction

import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

class MainFragment : Fragment(R.layout.license_fragment_main) {

    companion object {
        /**
         * The key is the fully qualified class name, so it is the same string each time.
         * setResultRequestKey, getResult and setResultListener all use it together with
         * UserSetupResult.
         */
        private val requestKeyUserActionResult: String = MainFragment::class.java.name
    }

    /**
     * The factory lambda runs only when the ViewModelStore has no MainViewModel yet. This first
     * happens in onViewCreated. After a configuration change the stored instance is reused, and
     * the deep link is not read again.
     */
    private val viewModel: MainViewModel by viewModels {
        // Inside initializer, this refers to the CreationExtras, so the fragment is captured here
        // to reach its arguments.
        val parent = this
        viewModelFactory {
            initializer {
                // The application comes from the default creation extras. If it is absent,
                // checkNotNull throws IllegalStateException instead of passing null to the
                // provider.
                val app = checkNotNull(this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY])
                val savedStateHandle = createSavedStateHandle()
                // The intent is present only when Navigation opened this destination from a deep
                // link. Otherwise intent and deepLink are both null, and the view model gets no
                // deep link.
                val intent =
                    parent.arguments?.getParcelable<Intent>(NavController.KEY_DEEP_LINK_INTENT)
                // The DeepLink is built from the URI text plus the whole arguments bundle, so
                // extra arguments can travel with the link.
                val deepLink = intent?.data?.let { uri ->
                    DeepLink.fromBundle(uri.toString(), parent.arguments)
                }
                // Consume the deep link so it is not handled again
                intent?.data = null
                // The view model is created from the application, a SavedStateHandle made from
                // these extras, and the possibly null deep link.
                Provider.getMainViewModel(app, savedStateHandle, deepLink)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LH.lf.d("$this.onCreate: $savedInstanceState")
        // Registered in onCreate, before onViewCreated reads or listens for a result under the
        // same key and type.
        setResultRequestKey(requestKeyUserActionResult, UserSetupResult::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LH.lf.d("$this.onViewCreated $savedInstanceState")

        // If a result is already waiting, it is handed to the view model straight away and no
        // listener is set. Only a null result leads to registering a listener, which later calls
        // the same onUserSetupResult.
        val userSetupResult =
            getResult(requestKeyUserActionResult, UserSetupResult::class.java)
        if (userSetupResult != null) {
            viewModel.onUserSetupResult(userSetupResult)
        } else {
            setResultListener(
                requestKeyUserActionResult,
                UserSetupResult::class.java,
                viewModel::onUserSetupResult
            )
        }

        // Collection is launched before initializeUIState. The launch only schedules the
        // coroutine, and repeatOnLifecycle waits until the view lifecycle reaches STARTED before
        // it collects.
        setUIState()
        viewModel.initializeUIState()
    }

    /**
     * These lifecycle overrides only write a debug log line after calling the superclass.
     */
    override fun onStart() {
        super.onStart()
        LH.lf.d("$this.onStart")
    }

    override fun onPause() {
        super.onPause()
        LH.lf.d("$this.onPause")
    }

    override fun onResume() {
        super.onResume()
        LH.lf.d("$this.onResume")
    }

    override fun onStop() {
        super.onStop()
        LH.lf.d("$this.onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LH.lf.d("$this.onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        LH.lf.d("$this.onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        LH.lf.d("$this.onDetach")
    }

    /**
     * Collect the UI State and handle navigation of different screens.
     * @see com.pritario.feature.licensing.paywall.MainViewModel.UIState
     * @see com.pritario.feature.licensing.paywall.MainFragmentDirections
     */
    private fun setUIState(): Job {
        // The flow is fetched once per call. Each restart of the repeat block collects this same
        // flow again.
        val uiStateFlow = viewModel.getUiStateFlow()
        val state = Lifecycle.State.STARTED
        // Using the view lifecycle rather than the fragment lifecycle ties collection to the view,
        // so it is cancelled when the view is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        val repeat = true
        return lifecycleOwner.lifecycleScope.launch {
            val launchScope = this
            // The block starts each time the view lifecycle reaches STARTED and is cancelled when
            // the lifecycle falls below it, for example in onStop. A fresh collect therefore
            // begins after every restart.
            lifecycleOwner.repeatOnLifecycle(state) {
                uiStateFlow.collect {
                    val simpleName = it.javaClass.simpleName
                    LH.lf.d("${this@MainFragment}.uiStateFlow $simpleName")
                    when (it) {
                        // Loading changes nothing; the fragment waits for the next state.
                        UIState.Loading -> Unit

                        is UIState.None -> {
                            // The view model is told that setup is complete before the fragment
                            // leaves through the return URL logic.
                            viewModel.onUserSetupComplete()
                            navigateToReturnUrl(it.userSetupSuccess, it.returnUrl)
                        }

                        is UIState.Onboarding -> {
                            // Each screen state marks setup as pending in the view model before
                            // navigating. Policy and the license action states do not do this.
                            viewModel.onUserSetupPending()

                            // Only an exact match with ONBOARDING_SPEC2.value picks the spec 2
                            // screen. Every other value, including unknown ones, falls through to
                            // the spec 1 onboarding route.
                            val direction = if (it.onboardingSpec == OnboardingSpec.ONBOARDING_SPEC2.value)
                                MainFragmentDirections.licenseActionOnboardingSpec2()
                                    .apply {
                                        // The fragment-specific arguments are merged into the
                                        // bundle of the generated direction, so the destination
                                        // gets plans layout, campaign and action.
                                        arguments.putAll(
                                            OnboardingSpec2Fragment.arguments(
                                                it.plansLayout,
                                                it.campaign,
                                                it.action,
                                            )
                                        )
                                    }
                            else
                                MainFragmentDirections.licenseActionOnboarding()
                                    .apply {
                                        arguments.putAll(
                                            OnboardingSpec1Fragment.arguments(
                                                it.plansLayout,
                                                it.campaign,
                                                it.action,
                                            )
                                        )
                                    }
                            findNavController().navigate(direction)
                        }

                        is UIState.Expired -> {
                            viewModel.onUserSetupPending()

                            val direction = MainFragmentDirections.licenseActionExpired()
                                .apply {
                                    arguments.putAll(
                                        ExpiredFragment.arguments(
                                            it.plansLayout,
                                            it.campaign,
                                            it.action,
                                        )
                                    )
                                }
                            findNavController().navigate(direction)
                        }

                        UIState.Expiring -> {
                            viewModel.onUserSetupPending()

                            // The Expiring and UpdateLicense directions are navigated without
                            // extra arguments.
                            val direction = MainFragmentDirections.licenseActionExpiring()
                            findNavController().navigate(direction)
                        }

                        UIState.UpdateLicense -> {
                            viewModel.onUserSetupPending()

                            val direction = MainFragmentDirections.licenseActionUpdateLicense()
                            findNavController().navigate(direction)
                        }

                        is UIState.Upsell -> {
                            viewModel.onUserSetupPending()

                            val direction = MainFragmentDirections.licenseActionUpsell()
                                .apply {
                                    arguments.putAll(
                                        GetPlansFragment.arguments(
                                            StoreCatalogAction.Upsell,
                                            it.plansLayout,
                                            it.campaign,
                                        )
                                    )
                                }
                            findNavController().navigate(direction)
                        }

                        is UIState.CrossSell -> {
                            viewModel.onUserSetupPending()

                            val direction = MainFragmentDirections.licenseActionCrossSell()
                                .apply {
                                    arguments.putAll(
                                        GetPlansFragment.arguments(
                                            StoreCatalogAction.CrossSell,
                                            it.plansLayout,
                                            it.campaign,
                                        )
                                    )
                                }
                            findNavController().navigate(direction)
                        }

                        is UIState.Purchase -> {
                            viewModel.onUserSetupPending()

                            val direction = MainFragmentDirections.licenseActionPurchase()
                                .apply {
                                    arguments.putAll(
                                        GetPlansFragment.arguments(
                                            it.storeCatalogAction,
                                            it.plansLayout,
                                            it.campaign,
                                        )
                                    )
                                }
                            findNavController().navigate(direction)
                        }

                        is UIState.Policy -> {
                            // The chosen policy URL is opened first, and then this fragment is
                            // popped off the back stack.
                            when (it.policyType) {
                                PolicyType.LSA -> openLsaUrl()
                                PolicyType.PRIVACY_POLICY -> openPrivacyPolicyUrl()
                            }
                            findNavController().popBackStack()
                        }

                        UIState.RegisterLicense -> {
                            // launchSingleTop keeps Navigation from stacking a second copy when
                            // that destination is already on top. The same option is used for each
                            // license action route below.
                            LicenseActionArg.navigateRegisterLicense(
                                findNavController(),
                                navOptions { launchSingleTop = true }
                            )
                        }

                        UIState.GetRegisteredLicense -> {
                            LicenseActionArg.navigateGetRegisteredLicense(
                                findNavController(),
                                navOptions { launchSingleTop = true }
                            )
                        }

                        is UIState.Login -> {
                            // Login is the only license action that also forwards a value from its
                            // state, the authPage.
                            LicenseActionArg.navigateLogin(
                                findNavController(),
                                navOptions { launchSingleTop = true },
                                it.authPage
                            )
                        }

                        UIState.AddDevice -> {
                            LicenseActionArg.navigateAddDevice(
                                findNavController(),
                                navOptions { launchSingleTop = true }
                            )
                        }

                        UIState.WalletKey -> {
                            LicenseActionArg.navigateGetWalletKeyLicense(
                                findNavController(),
                                navOptions { launchSingleTop = true }
                            )
                        }
                    }
                }
                // Stop after the first collection unless repeated collection is requested
                if (!repeat) {
                    launchScope.coroutineContext.job.cancel()
                }
            }
        }
    }

    /**
     * Navigates according to the user setup result.
     * @param userSetupSuccess Set true if user setup is successful, otherwise false
     * @param returnUrl Url to navigate to after a successful user setup
     */
    private fun navigateToReturnUrl(userSetupSuccess: Boolean, returnUrl: Uri?) {
        // Handles three outcomes: a success without a URL pops back, a success with a URL replaces
        // the licensing graph, and a failure pops back or finishes the activity.
        LH.lf.d("$this.navigateToReturnUrl userSetupSuccess=$userSetupSuccess $returnUrl")
        if (userSetupSuccess) {
            if (returnUrl == null) {
                // With no return URL, a successful setup just pops back to the previous
                // destination.
                findNavController().popBackStack()
            } else {
                // popUpTo with the licensing graph and inclusive set removes every licensing
                // destination, including the graph itself, before the return URL opens. Back then
                // does not return into licensing.
                val navOptions =
                    NavOptions.Builder()
                        .setLaunchSingleTop(true)
                        .setPopUpTo(R.id.license_nav_graph, inclusive = true)
                        .build()
                // The return URI is resolved as a deep link against the navigation graph.
                findNavController().navigate(returnUrl, navOptions)
            }
        } else {
            // popBackStack returns false when there is no destination to pop. In that case the
            // whole activity is finished, so a failed setup does not leave the user on this
            // routing screen.
            if (!findNavController().popBackStack()) {
                LH.lf.d("$this finishActivity")
                finishActivity()
            }
        }
    }
}
