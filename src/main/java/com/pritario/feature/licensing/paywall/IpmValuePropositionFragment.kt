/*
 * Shows a value-proposition screen from the campaigns library in a child container, then sends the
 * user to the plans screen in purchase mode once that screen finishes or cannot be built. The
 * companion's arguments() writes the plans layout, campaign and hashtags into a bundle, and the
 * lazy properties read them back for navigateToPlansFragment. The child is added only on a fresh
 * creation. Because the host implements ValuePropositionScreenNavigation, the child's actions
 * arrive in onValuePropositionNavigateAction.
 */
package com.pritario.feature.licensing.paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.avast.android.campaigns.fragment.valueproposition.ui.ValuePropositionScreenAction
import com.avast.android.campaigns.fragment.valueproposition.ui.ValuePropositionScreenNavigation
import com.pritario.feature.licensing.LH
import com.pritario.feature.licensing.PlansLayout
import com.pritario.feature.licensing.Provider
import com.pritario.feature.licensing.R
import com.pritario.feature.licensing.databinding.LicenseFragmentIpmValuePropositionBinding
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.license.provider.model.StoreCatalogAction

@StabilityInferred(parameters = 0)
class IpmValuePropositionFragment : Fragment(), ValuePropositionScreenNavigation {
    @Suppress("DEPRECATION")
    private val plansLayout: PlansLayout by lazy { arguments?.getParcelable<PlansLayout>(ARG_PLANS_LAYOUT)!! }

    @Suppress("DEPRECATION")
    private val campaign: Campaign by lazy {
        // navigate() lets campaign default to null, so a caller that leaves it out stores null.
        // This then throws IllegalArgumentException on the first read, which onViewCreated makes
        // right away.
        arguments?.getParcelable<Campaign>(ARG_CAMPAIGN)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    /**
     * A missing hashtags entry becomes the empty string, but requireArguments throws if the
     * fragment has no arguments at all.
     */
    private val hashtags: String by lazy { requireArguments().getString(ARG_HASHTAGS).orEmpty() }

    private val campaigns by lazy { Provider.campaigns }
    /**
     * The session id is read once per fragment instance and reused for the child request.
     */
    private val analyticsSession: String by lazy { Provider.analyticsSession.sessionId.toString() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LicenseFragmentIpmValuePropositionBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the child fragment manager restores the child it added before, so
        // replacing it again would throw away that child's state.
        if (savedInstanceState == null) {
            // A null result means no value-proposition screen was returned for this campaign
            // category, so the error is logged and the user goes straight to plans.
            campaigns.provideValuePropositionFragment(
                campaign.category,
                analyticsSession
            )?.let {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_holder, it)
                    .commit()
            } ?: run {
                // log error and navigate to plans fragment
                LH.lf.e("Failed to load IPM Value Proposition fragment")
                navigateToPlansFragment()
            }
        }
    }

    override fun onValuePropositionNavigateAction(action: ValuePropositionScreenAction) {
        // Finish records the shown flag in preferences before leaving; a Deeplink action is
        // ignored here.
        return when (action) {
            is ValuePropositionScreenAction.Finish -> {
                // User finished the IPM Value Proposition flow, navigate to plans fragment, make sure VP is not shown again
                Provider.getPreferences(requireContext()).setValuePropositionShown()
                navigateToPlansFragment()
            }

            is ValuePropositionScreenAction.Deeplink -> Unit
        }
    }

    private fun navigateToPlansFragment() {
        // Popping first lets the plans screen take this screen's place on the back stack, so Back
        // from plans does not return here.
        findNavController().popBackStack()
        // Replace this screen with the plans screen in "purchase" mode
        GetPlansFragment.navigate(
            navController = findNavController(),
            storeCatalogAction = StoreCatalogAction.Purchase,
            plansLayout = plansLayout,
            campaign = campaign,
            hashtags = hashtags
        )
    }

    companion object {
        private const val ARG_PLANS_LAYOUT = "plans_layout"
        private const val ARG_CAMPAIGN = "campaign"
        private const val ARG_HASHTAGS = "hashtags"

        /**
         * Options are passed through unchanged; null leaves the destination's default navigation
         * behaviour.
         */
        internal fun navigate(
            navController: NavController,
            options: NavOptions? = null,
            plansLayout: PlansLayout,
            campaign: Campaign? = null,
            hashtags: String = ""
        ) {
            navController.navigate(
                /* resId */ R.id.license_fragment_ipm_value_proposition,
                /* args */ arguments(plansLayout, campaign, hashtags),
                /* navOptions */ options
            )
        }

        /**
         * The keys must match the ones the lazy properties read; a null campaign is stored as
         * null, which the campaign property later rejects.
         */
        internal fun arguments(
            plansLayout: PlansLayout,
            campaign: Campaign? = null,
            hashtags: String = ""
        ): Bundle = bundleOf(
            ARG_PLANS_LAYOUT to plansLayout,
            ARG_CAMPAIGN to campaign,
            ARG_HASHTAGS to hashtags
        )
    }
}
