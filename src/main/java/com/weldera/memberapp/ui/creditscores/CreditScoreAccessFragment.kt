/*
 * Builds a credit-access screen whose help link and access button both open a credit-view page in
 * the browser, adding a "ctaurl" parameter to the redirect URL from the app config. It injects
 * dependencies, then reads the logged-in member's marketing details to show the helper section and
 * set the ctaUrl that the button handler shares. For enrolled members the button reuses that
 * stored ctaUrl; for other members it first fetches one from the credit manager while a loader
 * spins. Any failure replaces the content with the error view and clears all subscriptions.
 */
package com.weldera.memberapp.ui.creditscores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.ui.extension.openBrowser
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseFragment
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentCreditScoreAccessBinding
import com.weldera.memberapp.ui.extension.setTextWithLink
import com.weldera.memberapp.ui.extension.toggleLoadingUi
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.addQueryParamsToUrlWithHash
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.util.ISchedulerProvider
import javax.inject.Inject

/**
 *  Opens the TransUnion credit view in the browser. If the member is already enrolled, the stored helper URL
 *  is passed along; otherwise a CTA URL is fetched first and passed to the TransUnion page.
 */
class CreditScoreAccessFragment : BaseFragment() {

    private val binding by viewBinding(FragmentCreditScoreAccessBinding::bind)

    /**
     * These fields are filled by the inject call in onViewCreated, so nothing may read them before
     * that call runs.
     */
    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var creditManager: CreditScoresManager

    @Inject
    lateinit var schedulerProvider: ISchedulerProvider

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_credit_score_access, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        App[requireActivity().baseContext].memberComponent().inject(this)
        // Both the member subscription and the click listener use this variable, and it starts
        // empty. A tap before the member emits sends an empty ctaurl. After the member emits, it
        // may be null if no helper URL exists.
        var ctaUrl: String? = ""
        val redirectUrl = memberManager.appConfig_.value?.endPoints?.creditViewTransunionUrl
        // The !! in the map throws when the plan or its marketing details are missing, which sends
        // the stream to the error lambda.
        subscriptions.add(
            memberManager.loggedInMember_
                .subscribeOn(schedulerProvider.io())
                .map { member ->
                    member.plan?.marketingDetails!!
                }.observeOn(schedulerProvider.ui())
                .subscribe({ marketingDetails ->
                    val showHelper = marketingDetails.creditViewMarketingDetails?.showHelperMessage ?: true
                    // Replaces the shared ctaUrl, which enrolled members' button taps read later.
                    ctaUrl = marketingDetails.creditViewMarketingDetails?.helperUrl
                    // The help link is built the same way as the enrolled button URL, so both
                    // carry the same ctaurl value.
                    val helpLink = redirectUrl!!.addQueryParamsToUrlWithHash(mapOf("ctaurl" to ctaUrl))
                    // Only this line makes the section visible, so when showHelper is false the
                    // section keeps its layout default.
                    if (showHelper) {
                        binding.helperSection.visibility = View.VISIBLE
                    }
                    binding.creditHelpTv.setTextWithLink(
                        R.string.credit_access_help_message,
                        helpLink,
                        0,
                        true
                    ) {
                        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_UK_HELPER_TRY_HERE)
                    }
                }, {
                    // With no argument, handleError shows the default error text and disposes
                    // every subscription, including this one.
                    handleError()
                    WeldeRaAnalytics.log("Error fetching credit view marketing details, ${it.message ?: ""}")
                })
        )

        binding.accessCreditBtn.setOnClickListener {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_UK_ACCESS_BUTTON_TAP)
            // Enrolled members open the page at once with the stored ctaUrl, while other members
            // need a fresh ctaUrl from the server first.
            if (productFeatureStatusProvider.isCreditViewEnrolled()) {
                openBrowser(requireContext(), redirectUrl!!.addQueryParamsToUrlWithHash(mapOf("ctaurl" to ctaUrl)))
            } else {
                binding.pulsingLoader.toggleLoadingUi(binding.accessCreditBtn, true)
                subscriptions.add(creditManager.fetchCreditViewCta()
                    .subscribeOn(schedulerProvider.io())
                    .map {
                        // A null ctaUrl becomes an error, so the null case takes the same failure
                        // path as a failed request.
                        if (it.ctaUrl == null) {
                            throw Exception()
                        }
                        return@map it.ctaUrl!!
                    }
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        {
                            openBrowser(requireContext(), redirectUrl!!.addQueryParamsToUrlWithHash(mapOf("ctaurl" to it)))
                            binding.pulsingLoader.toggleLoadingUi(binding.accessCreditBtn, false)
                        },
                        {
                            handleError(Errors.defaultMessage())
                            binding.pulsingLoader.toggleLoadingUi(binding.accessCreditBtn, false)
                            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_UK_ACCESS_BUTTON_ERROR)
                            WeldeRaAnalytics.log("Fetch Credit View CTA failed, ${it.message ?: ""}")
                        }
                    ))
            }
        }
    }

    /**
     * Hides the scroll content and bottom sheet and shows the error layout, then disposes any
     * pending stream. The button listener stays attached, so a later tap can start a new fetch.
     */
    private fun handleError(message: String? = null) = with(binding) {
        viewApiError.errorLl.isVisible = true
        listOf(creditScroll, creditBottomsheet).forEach {
            it.isVisible = false
        }
        viewApiError.errorMessageTv.text = message ?: Errors.defaultMessage()
        subscriptions.clear()
    }
}
