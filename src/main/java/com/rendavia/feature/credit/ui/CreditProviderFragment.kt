/*
 * Shows one credit provider's home screen: the provider comes from the fragment arguments and keys
 * both the view model and the child fragment factory. While the view is at least started, the view
 * model's UI state drives which of the loader, error panel, swipe-refresh content and child
 * section containers are visible. Child sections report score pulls through the
 * CreditDataRefreshListener callbacks, which toggle the same loader views and pass completion on
 * to a parent that implements CreditPullCompletionListener. When the content state allows it, a
 * credit offers child is added from an entry point flow once per view.
 */
package com.rendavia.feature.credit.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaData
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaDataViewModel
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditProviderFragmentBinding
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.logger.LH
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import com.pritario.appsdk.App
import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.getFlatEntryPointFlow
import com.pritario.appsdk.requireApp

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Implements CreditDataRefreshListener so child sections can drive the loader, report errors and
 * hide all sections on this screen.
 */
class CreditProviderFragment : Fragment(),
    CreditDataRefreshListener {

    private val binding: CreditProviderFragmentBinding by viewBinding<CreditProviderFragmentBinding> {
        CreditProviderFragmentBinding.bind(it)
    }

    /**
     * Set in onAttach only when the parent fragment implements the interface, and cleared in
     * onDetach so no callback reaches a detached parent.
     */
    private var pullCompletionListener: com.rendavia.feature.credit.ui.CreditPullCompletionListener? =
        null

    private val tracker by lazy { AnalyticsTracker() }

    // Get provider ID from arguments
    private val providerId by lazy {
        // Read once, on first access, which is in onAttach; a missing or non-Provider argument
        // gives Provider.UNKNOWN.
        arguments?.getSerializable(ARG_PROVIDER_ID) as Provider?
            ?: Provider.UNKNOWN
    }

    // ViewModel providing the home screen metadata for this provider
    private lateinit var homeScreenMetaDataViewModel: CreditProviderHomeScreenMetaDataViewModel

    // Collector of the offers entry point flow for the current view
    private var offersCollectionJob: Job? = null

    companion object {
        const val ARG_PROVIDER_ID = "provider_id"
        /**
         * Tag of the offers child; addCreditOffersView checks it so the offers fragment is added
         * at most once per child fragment manager.
         */
        const val CREDIT_OFFERS_FRAGMENT_TAG = "marketplace_credit_offers"

        /**
         * Creates a new instance of CreditProviderFragment for the specified provider
         *
         * @param providerId The credit provider to display (EFX, TU, EXP, CATU)
         * @return A new CreditProviderFragment instance
         */
        fun newInstance(providerId: Provider): CreditProviderFragment {
            val fragment = CreditProviderFragment()
            val args = Bundle()
            // Stored as a Serializable, which is how the providerId delegate reads it back.
            args.putSerializable(ARG_PROVIDER_ID, providerId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Needs the App from requireApp, so call it only while the fragment is attached.
     */
    private fun setupCreditOfferEntryFlow(): Flow<List<EntryPoint>> {
        val app = requireApp()
        return getCreditOfferEntryPointFlow(app)
    }

    private fun getCreditOfferEntryPointFlow(app: App): Flow<List<EntryPoint>> {
        // distinctUntilChanged drops a list equal to the one just before it, then debounce(30L)
        // passes a list only after 30 ms with no newer one, so a burst of updates reaches the
        // collector as its last list.
        return app.getFlatEntryPointFlow(
            "feature-status",
            setOf("Card"),
        )
            .distinctUntilChanged()
            .debounce(30L)
    }

    override fun onDetach() {
        super.onDetach()
        pullCompletionListener = null
    }

    /**
     * The view model factory is keyed by providerId, so each provider's fragment gets its own
     * metadata state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize homeScreenMetaDataViewModel using the provider-specific view model
        homeScreenMetaDataViewModel = ViewModelProvider(
            this,
            CreditProviderHomeScreenMetaDataViewModel.getFactory(providerId)
        )[CreditProviderHomeScreenMetaDataViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so the screen is tracked again each time the view is
        // rebuilt, for example after returning from the back stack.
        LH.credit.d("CreditProviderFragment created for provider: $providerId")
        tracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.CREDIT.value,
            getAdobeAnalyticsScreenName(providerId).value
        )
        return inflater.inflate(R.layout.credit_provider_fragment, container, false)
    }

    override fun onStartPullScore() {
        // Shows the loader and the pull message without touching the content views.
        binding.apply {
            progressBar.isVisible = true
            pulsingLoader.isVisible = true
            scorePullMessageTv.isVisible = true
        }
    }

    override fun onFinishedPullScore() {
        binding.apply {
            progressBar.isVisible = false
            pulsingLoader.isVisible = false
            scorePullMessageTv.isVisible = false
        }
        // The parent is told only after this fragment has hidden its own loader.
        pullCompletionListener?.onFinishedPullScore()
    }

    override fun onError(error: ErrorData) {
        showError(error)
    }

    override fun hideAllSections() {
        // Hides only the five section containers; the loader, error panel and download button keep
        // their current visibility.
        binding.apply {
            creditScoreFactorsFragment.isVisible = false
            creditScoreHistoryFragment.isVisible = false
            creditReportDetailsFragment.isVisible = false
            creditOffersFragment.isVisible = false
            creditHomeScreenFooterFragment.isVisible = false
        }
    }

    override fun onAttach(context: Context) {
        // The factory is set here, before onCreate, so child fragments restored or created later
        // are built with this provider.
        super.onAttach(context)
        // Setup fragment factory with provider
        childFragmentManager.fragmentFactory =
            CreditProviderChildFragmentFactory(providerId)
        
        // Try to get parent as completion listener
        pullCompletionListener = parentFragment as? CreditPullCompletionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull to refresh asks the view model to refresh with true, while onResume passes false.
        binding.swipeRefreshLayout.setOnRefreshListener {
            homeScreenMetaDataViewModel.refreshHomeScreenMetaData(true)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and restarts when it
            // is started again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeScreenMetaDataViewModel.homeMetaDataUIState.collect { uiState ->
                    when (val viewState = uiState.viewState) {
                        is ViewState.Content -> {
                            // Content hides every loader and the error panel and stops the
                            // swipe-refresh spinner before the sections are laid out.
                            binding.progressBar.isVisible = false
                            binding.pulsingLoader.isVisible = false
                            binding.scorePullMessageTv.isVisible = false
                            binding.swipeRefreshLayout.isVisible = true
                            binding.swipeRefreshLayout.isRefreshing = false
                            binding.viewApiError.errorLl.isVisible = false
                            handleContentState(viewState.content)
                        }

                        is ViewState.Loading -> {
                            // While loading, the content and the download button stay hidden so
                            // stale sections do not show behind the loader.
                            binding.progressBar.isVisible = true
                            binding.pulsingLoader.isVisible = true
                            binding.scorePullMessageTv.isVisible = false
                            binding.swipeRefreshLayout.isVisible = false
                            binding.downloadReportFab.isVisible = false
                            binding.viewApiError.errorLl.isVisible = false
                        }

                        is ViewState.Error -> {
                            // Any other ViewState type falls through to the else branch and leaves
                            // the views as they are.
                            showError(viewState.error)
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun showError(errorData: ErrorData) {
        binding.apply {
            progressBar.isVisible = false
            pulsingLoader.isVisible = false
            scorePullMessageTv.isVisible = false
            // Hiding the swipe layout also removes pull to refresh, and with the error button
            // hidden the panel offers no retry.
            swipeRefreshLayout.isVisible = false
            downloadReportFab.isVisible = false
            viewApiError.errorLl.isVisible = true
            viewApiError.errorMessageTv.text = errorData.subTitle.toString(requireContext())
            viewApiError.errorTitleTv.text = errorData.title.toString(requireContext())
            // A null logo falls back to the currently_unavailable image.
            viewApiError.errorIcon.setImageResource(
                errorData.logo?.drawableResId
                    ?: MR.images.currently_unavailable.drawableResId
            )
            viewApiError.errorButton.isVisible = false
        }
    }

    private fun handleContentState(homeScreenMetaData: CreditProviderHomeScreenMetaData) {
        binding.apply {
            // Equals (showScoreFactor or showScoreReason) and not fetchNewScore; for example
            // showScoreFactor false, showScoreReason true and fetchNewScore false shows the
            // factors, and fetchNewScore true hides them.
            creditScoreFactorsFragment.isVisible =
                !(!(homeScreenMetaData.showScoreFactor || homeScreenMetaData.showScoreReason) || homeScreenMetaData.fetchNewScore)

            creditScoreHistoryFragment.isVisible =
                homeScreenMetaData.showCreditHistory && !homeScreenMetaData.fetchNewScore

            creditReportDetailsFragment.isVisible = homeScreenMetaData.showCreditReportDetails &&
                    !homeScreenMetaData.fetchNewScore

            creditOffersFragment.isVisible =
                homeScreenMetaData.shouldShowCreditCardOffers && !homeScreenMetaData.fetchNewScore

            // The footer is hidden when any of showUpsell, showKba or fetchNewScore is true, and
            // shown only when all three are false.
            creditHomeScreenFooterFragment.isVisible =
                !(homeScreenMetaData.showUpsell || homeScreenMetaData.showKba || homeScreenMetaData.fetchNewScore)

            // Unlike the sections, the download button does not depend on fetchNewScore.
            downloadReportFab.isVisible =
                (homeScreenMetaData.showDownloadReport)

            // Set again on every content state, replacing the previous listener.
            downloadReportFab.setOnClickListener {
                tracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_DOWNLOAD_INITIATED)
                navigateToDownloadReportFragment()
            }

            // Offers are added only when the CA credit score flag is off, credit insights are
            // enabled and no upsell is shown.
            if (!CreditProductFeatureHelper.isCaCreditScore && CreditProductFeatureHelper.isCreditInsightsEnabled) {
                if (!homeScreenMetaData.showUpsell) addCreditOffersView()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A null tertiary bureau gives a null provider, which matches no providerId, so nothing
        // refreshes.
        val tertiaryProvider =
            CreditProductFeatureHelper.getTertiaryBureau()?.let { CreditProductFeatureHelper.mapBureauToProvider(it) }

        // Only the instance showing the tertiary bureau's provider refreshes on resume
        if (providerId == tertiaryProvider) {
            homeScreenMetaDataViewModel.refreshHomeScreenMetaData(false)
        }
    }

    private fun addCreditOffersView() {
        // Both guards matter because handleContentState runs on every content emission: the first
        // skips a fragment already added, the second skips starting a second collector.
        if (childFragmentManager.findFragmentByTag(CREDIT_OFFERS_FRAGMENT_TAG) != null) return
        if (offersCollectionJob?.isActive == true) return
        val entryPointFlow = setupCreditOfferEntryFlow()
        offersCollectionJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the entry point whose fragmentTag equals CREDIT_OFFERS_FRAGMENT_TAG is
                // used; lists without it are ignored and collection goes on.
                entryPointFlow
                    .collect { entryPoints ->
                        val entryPoint = entryPoints.firstOrNull { it.fragmentTag ==
                           CREDIT_OFFERS_FRAGMENT_TAG
                        }
                        if (entryPoint != null) {
                            // Checked again for each emitted list so a later emission does not
                            // replace an offers fragment that is already present.
                            if (childFragmentManager.findFragmentByTag(
                                    CREDIT_OFFERS_FRAGMENT_TAG
                                ) == null
                            ) {
                                // The fragment class is built through its no-argument constructor,
                                // and commitAllowingStateLoss lets the commit run even after the
                                // state has been saved.
                                childFragmentManager.beginTransaction()
                                    .replace(
                                        binding.creditOffersFragment.id,
                                        entryPoint.fragmentClass.getDeclaredConstructor().newInstance() as Fragment,
                                        CREDIT_OFFERS_FRAGMENT_TAG
                                    )
                                    .commitAllowingStateLoss()
                            }
                        }
                    }
            }
        }
    }

    internal fun scrollToCreditCardOffers() {
        // Scrolls to the offers container's top offset inside the scroll view.
        binding.nestedScrollView.smoothScrollTo(0, binding.creditOffersFragment.top)
    }

    private fun navigateToDownloadReportFragment() {
        // The provider is passed to the download screen through its generated argument bundle.
        val args = DownloadReportFragmentArgs(providerId).toBundle()
        findNavController().navigate(R.id.download_report_fragment, args)
    }

    // Maps Provider to the analytics screen name
    private fun getAdobeAnalyticsScreenName(provider: Provider): WeldeRaIdentityConstants.ScreenName {
        // Provider.UNKNOWN uses the EQUIFAX screen name.
        return when (provider) {
            Provider.EFX -> WeldeRaIdentityConstants.ScreenName.EQUIFAX
            Provider.TU -> WeldeRaIdentityConstants.ScreenName.TRANSUNION
            Provider.EXP -> WeldeRaIdentityConstants.ScreenName.EXPERIAN
            Provider.CATU -> WeldeRaIdentityConstants.ScreenName.TRANSUNION_CA
            Provider.UNKNOWN -> {
                WeldeRaIdentityConstants.ScreenName.EQUIFAX
            }
        }
    }

    /**
     * Refreshes data on all child fragments that listen for post-pull refreshes
     */
    fun refreshAllChildFragments() {
        // Only direct children of this fragment are checked, and only those implementing
        // RefreshPostCreditPullListener are refreshed.
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is RefreshPostCreditPullListener) {
                fragment.refreshData()
            }
        }
    }
}
