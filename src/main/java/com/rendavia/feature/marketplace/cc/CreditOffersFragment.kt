/*
 * Hosts the Compose credit card offers screen and turns its "apply now" clicks into either a
 * browser launch or an unlock prompt bottom sheet, depending on a remotely fetched feature switch
 * and the bottom sheet registry. The view model is scoped to the activity and is also exposed to
 * Compose through the activity as view model store owner, so the screen and this fragment share
 * one instance. Once the view exists, two lifecycle-bound collectors run: one feeds credit scores
 * from the event bus into the view model, the other shows or dismisses an activity-level consent
 * sheet as the consent status changes. The prompt's outcome comes back as a fragment result on the
 * child fragment manager, where the prompt is also shown.
 */
package com.rendavia.feature.marketplace.cc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.kmp.core.events.StatefulEventBus
import com.rendavia.itps.kmp.core.utils.UserTypeHelper
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.Platform
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.itps.ui.navigation.FeatureBottomSheetRegistry
import com.rendavia.itps.ui.navigation.FeatureBottomSheetResult
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.util.openBrowser
import com.rendavia.marketplace.creditcard.repository.Consent
import com.rendavia.marketplace.model.creditoffers.viewmodel.CreditCardViewModel
import com.lanretro.propertymanager.PropertyManager
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class CreditOffersFragment : Fragment() {

    companion object {
        val REDIRECT_URL_PREFIX = PropertyManager().getProperty("marketplace.creditoffers.interstitial.prefix.url")
        private const val PARAM_ISSUER_URL = "issuerUrl"
        private const val PARAM_BRAND_NAME = "brandName"
        private const val UNLOCK_PROMPT_KEY = "credit_unlock_prompt"
    }

    /**
     * The same instance is given to Compose through LocalViewModelStoreOwner below, so viewModel
     * lookups inside the screen resolve to it.
     */
    private val viewModel: CreditCardViewModel by activityViewModels { CreditCardViewModel.factory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed rather than when it detaches from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CompositionLocalProvider(
                    LocalViewModelStoreOwner provides requireActivity(),
                    LocalOnApplyNowClick provides { issuerUrl: String, brandName: String ->
                        showUnlockPromptIfNeeded(issuerUrl, brandName)
                    }
                ) {
                    UiTheme {
                        CreditCardOffersScreen()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so it is removed with the view and registered again
        // on each onViewCreated.
        setupUnlockPromptResultListener()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted when the fragment is started
            // again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                StatefulEventBus.filterForEvent("EVENT_CREDIT_SCORE").collectLatest {
                    viewModel.setCreditScore(it.data as Int)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a still-running showConsentBottomSheetIfNeeded when a
                // newer status arrives, so a stale MISSING cannot show the sheet after its config
                // fetch.
                viewModel.consentStatus.collectLatest { consentStatus ->
                    if (consentStatus == Consent.MISSING) {
                        showConsentBottomSheetIfNeeded()
                    } else {
                        dismissConsentBottomSheetIfNeeded()
                    }
                }
            }
        }
    }

    private fun setupUnlockPromptResultListener() {
        // Derived from the same key used as the prompt's tag, and listened for on
        // childFragmentManager, where the prompt is shown.
        val resultKey = FeatureBottomSheetResult.getResultKey(UNLOCK_PROMPT_KEY)
        childFragmentManager.setFragmentResultListener(
            resultKey,
            viewLifecycleOwner
        ) { _, bundle ->
            val action = bundle.getString("action")
            val url = bundle.getString("url")

            // Only "success" with a non-null url opens the browser; any other action, or none, is
            // ignored.
            when (action) {
                "success" -> {
                    if (url != null) {
                        context?.openBrowser(url)
                    }
                }
                "dismissed" -> {
                    // User dismissed the sheet, do nothing
                }
            }
        }
    }

    private suspend fun showConsentBottomSheetIfNeeded() {
        val partnerId = WeldeRaAuthenticator.instance.getMemberDetails().primaryMember?.plan?.partnerDetails?.partnerId
        // Any failure fetching the config yields null, which leaves the feature treated as
        // disabled.
        val config = runCatching {
            NetworkingProvider.instance
                .provideMemXApi()
                .getAppConfig(
                    platform = Platform().platformName,
                    version = ITPSNetworkingSDK.productVersion
                )
        }.getOrNull()
        val isFeatureEnabled = config?.featureSwitch?.creditDataAccessConsentEnabled ?: false
        if (!UserTypeHelper.isDTCUser(partnerId) || !isFeatureEnabled) {
            // Only show consent bottom sheet for DTC user
            return
        }
        val tag = "PersonalizationBottomSheet"
        // The tag check stops a second sheet when MISSING is emitted again or collection restarts
        // on STARTED; nothing is shown while this fragment is being removed.
        if (requireActivity().supportFragmentManager.findFragmentByTag(tag) == null && !isRemoving) {
            CreditPersonalizationBottomSheetFragment.newInstance().show(requireActivity().supportFragmentManager, tag)
        }
    }

    private fun dismissConsentBottomSheetIfNeeded() {
        // Must match the tag used when the sheet was shown on the activity's fragment manager.
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag("PersonalizationBottomSheet")
        if (fragment != null && fragment.isAdded) {
            // A fragment under that tag of another type is left alone.
            val bottomSheet = fragment as? CreditPersonalizationBottomSheetFragment
            bottomSheet?.let {
                it.setDismissedProgrammatically()
                it.dismiss()
            }
        }
    }

    /**
     * A failed config fetch or a disabled switch opens the issuer URL directly, and so does a
     * registry that says not to show the prompt. If a prompt with this tag already exists, the
     * click does nothing. Otherwise the prompt is created, and if the registry returns null the
     * URL opens directly.
     */
    fun showUnlockPromptIfNeeded(issuerUrl: String, brandName: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val config = runCatching {
                NetworkingProvider.instance
                    .provideMemXApi()
                    .getAppConfig(
                        platform = Platform().platformName,
                        version = ITPSNetworkingSDK.productVersion
                    )
            }.getOrNull()
            // runCatching also catches CancellationException, so this rethrows cancellation if the
            // view was destroyed during the fetch, before context or childFragmentManager is used.
            ensureActive()
            val isFeatureEnabled = config?.featureSwitch?.creditUnlockPromptEnabled ?: false
            // If feature switch is off, open URL directly without the bottom sheet
            if (!isFeatureEnabled) {
                context?.openBrowser(issuerUrl)
                return@launch
            }
            if (!FeatureBottomSheetRegistry.shouldShow(UNLOCK_PROMPT_KEY)) {
                // Prompt should not be shown — just open URL
                context?.openBrowser(issuerUrl)
                return@launch
            }
            val tag = UNLOCK_PROMPT_KEY
            if (childFragmentManager.findFragmentByTag(tag) == null && !isRemoving) {
                // The URL and brand name are passed under the issuerUrl and brandName keys.
                val bottomSheet = FeatureBottomSheetRegistry.create(
                    key = UNLOCK_PROMPT_KEY,
                    PARAM_ISSUER_URL to issuerUrl,
                    PARAM_BRAND_NAME to brandName
                )
                if (bottomSheet != null) {
                    // Its result comes back through the listener set up in
                    // setupUnlockPromptResultListener.
                    bottomSheet.show(childFragmentManager, tag)
                } else {
                    context?.openBrowser(issuerUrl)
                }
            }
        }
    }
}
