/*
 * Shows a credit card offer's details as a Compose screen inside a fragment. onCreateView reads
 * the offer JSON and display values from the arguments, decodes the offer, and renders
 * CreditOfferDetailsScreen padded for the system bars. The apply-now callback is supplied through
 * LocalOnApplyNowClick. It checks the app config and then either opens the issuer URL in the
 * browser or shows an unlock prompt bottom sheet in the child fragment manager. The sheet's result
 * returns through a listener registered in onViewCreated, which opens the returned URL on
 * "success".
 */
package com.rendavia.feature.marketplace.cc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.avast.android.ui.compose.UiTheme
import com.rendavia.feature.marketplace.R
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.Platform
import com.rendavia.itps.networking.api.models.marketplace.CreditCardOffer
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.itps.ui.navigation.FeatureBottomSheetRegistry
import com.rendavia.itps.ui.navigation.FeatureBottomSheetResult
import com.rendavia.weldera.util.openBrowser
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class CreditOfferDetailsFragment : Fragment() {
    companion object {
        private const val PARAM_BRAND_NAME = "brandName"
        private const val PARAM_ISSUER_URL = "issuerUrl"
        /**
         * This one key serves as the registry key, the base of the result key and the fragment
         * tag, so all three stay in step.
         */
        private const val UNLOCK_PROMPT_KEY = "credit_unlock_prompt"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val encodedOfferModel = requireArguments().getString("credit_offer_json")
        val acceptUrl = requireArguments().getString("accept_url")
        val brandName = requireArguments().getString("brand_name")
        val leadId = requireArguments().getString("lead_id")
        val selectedBadge = requireArguments().getString("selected_badge")
        // The containsKey check keeps a missing score as null, so it is not read back as 0 by
        // getInt.
        val creditScore: Int? =
            if (requireArguments().containsKey("credit_score")) {
                requireArguments().getInt("credit_score")
            } else {
                null
            }
        val offerModel: CreditCardOffer =
            Json.decodeFromString(
                encodedOfferModel.toString(),
            )
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the ComposeView detaches. This lets it follow the view across back-stack
            // changes.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The remember call is keyed on the fragment instance, so the callback lambda
                // keeps the same identity across recompositions.
                CompositionLocalProvider(
                    LocalOnApplyNowClick provides
                        remember(this@CreditOfferDetailsFragment) {
                            { issuerUrl: String, brandName: String ->
                                showUnlockPromptIfNeeded(issuerUrl, brandName)
                            }
                        },
                ) {
                    UiTheme {
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .padding(
                                        WindowInsets.systemBars
                                            .only(WindowInsetsSides.Vertical + WindowInsetsSides.Horizontal)
                                            .asPaddingValues(),
                                    ),
                        ) {
                            // A missing accept URL becomes an empty string. A missing brand name
                            // falls back to the localized issuer text.
                            CreditOfferDetailsScreen(
                                offerAcceptUrl = acceptUrl ?: "",
                                creditOffers = offerModel,
                                brandName =
                                    brandName
                                        ?: stringResource(R.string.marketplace_the_issuer),
                                baseUrl = CreditOffersFragment.REDIRECT_URL_PREFIX,
                                leadId = leadId,
                                badge = selectedBadge,
                                creditScore = creditScore,
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUnlockPromptResultListener()
    }

    private fun setupUnlockPromptResultListener() {
        // Because the listener is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed, which is why it is registered in onViewCreated. The result key must match the
        // one the sheet reports under. A "dismissed" result takes no action.
        childFragmentManager.setFragmentResultListener(
            FeatureBottomSheetResult.getResultKey(UNLOCK_PROMPT_KEY),
            viewLifecycleOwner,
        ) { _, bundle ->
            when (bundle.getString("action")) {
                "success" -> {
                    bundle.getString("url")?.let { context?.openBrowser(it) }
                }
                "dismissed" -> {
                }
            }
        }
    }

    private fun showUnlockPromptIfNeeded(
        issuerUrl: String,
        brandName: String,
    ) {
        // The launch runs in the view lifecycle scope, so the config request is cancelled if the
        // view goes away.
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed config request counts as the prompt being disabled.
            val creditUnlockPromptEnabled =
                runCatching {
                    NetworkingProvider.getInstance().provideMemXApi()
                        .getAppConfig(ITPSNetworkingSDK.productVersion, Platform().getPlatformName())
                }.getOrNull()?.featureSwitch?.creditUnlockPromptEnabled ?: false
            // If the view was destroyed during the request, this throws CancellationException, so
            // no browser is opened and no sheet is shown afterwards.
            ensureActive()
            // The browser opens directly when the config switch is off, when the request failed,
            // or when the registry says the prompt should not show.
            if (!creditUnlockPromptEnabled || !FeatureBottomSheetRegistry.shouldShow(UNLOCK_PROMPT_KEY)) {
                context?.openBrowser(issuerUrl)
                return@launch
            }
            // The tag check stops a second sheet from opening on a repeated tap. While the
            // fragment is being removed, neither the sheet nor the browser opens.
            if (childFragmentManager.findFragmentByTag(UNLOCK_PROMPT_KEY) != null || isRemoving) {
                return@launch
            }
            val sheet =
                FeatureBottomSheetRegistry.create(
                    UNLOCK_PROMPT_KEY,
                    PARAM_ISSUER_URL to issuerUrl,
                    PARAM_BRAND_NAME to brandName,
                )
            // If the registry cannot create the sheet, the tap still opens the issuer URL.
            if (sheet != null) {
                sheet.show(childFragmentManager, UNLOCK_PROMPT_KEY)
            } else {
                context?.openBrowser(issuerUrl)
            }
        }
    }
}
