/*
 * Shows a bottom sheet listing which credit score factors changed for one provider. onViewCreated
 * injects dependencies, reads the provider id from the arguments, asks the view model to fetch the
 * report and collects its state. A Content state adds one row per changed factor and a tappable
 * link that opens DownloadReportFragment. The explore button logs an analytics event, scrolls a
 * sibling CreditScoresListFragment to its card offers and closes the sheet.
 */
package com.weldera.memberapp.ui.creditscores

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldera.memberapp.App
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.R
import com.weldera.memberapp.ViewModelFactory
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.databinding.FragmentCreditInsightSeeWhatsChangedBinding
import com.weldera.memberapp.ui.customview.ScoreFactorChangedRowView
import com.weldera.memberapp.ui.extension.makeSpanningString
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.ui.util.viewBinding
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class CreditInsightWhatChangedFragment : BottomSheetDialogFragment() {

    /**
     * Bound to the view returned by onCreateView, so it is only usable between onViewCreated and
     * the view's destruction.
     */
    private val binding: FragmentCreditInsightSeeWhatsChangedBinding by viewBinding(FragmentCreditInsightSeeWhatsChangedBinding::bind)

    private lateinit var viewModel: CreditInsightWhatsChangedViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var memberManager: MemberManager

    @Inject
    lateinit var productFeatureStatusProvider: ProductFeatureStatusProvider

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.LLThemeBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_credit_insight_see_whats_changed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection has to come before the next line, which reads viewModelFactory; lateinit
        // fields throw if read before they are set.
        App.get(requireActivity().baseContext).memberComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[CreditInsightWhatsChangedViewModel::class.java]
        // Stays -1 when there are no arguments or the key is missing, for example when the
        // fragment is built without newInstance; that value goes to the view model unchanged.
        var provider = -1
        arguments?.let {
            provider = it.getInt(CREDIT_INSIGHTS_PROVIDER, -1)
        }
        viewModel.fetchWhatsChangedReport(provider)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed;
        // collectLatest cancels handling of an older state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.whatsChangedState.collectLatest { viewState ->
                when (viewState.viewState) {
                    // Only Content changes the screen; every other state leaves the inflated
                    // layout as it is.
                    ViewState.Content -> showFactorsChanged(viewState.factorChangedList)
                    ViewState.Initial -> {}
                    ViewState.Error -> {}
                    ViewState.Empty -> {}
                    ViewState.Hidden -> {}
                }
            }
        }

        binding.whatsChangedExplore.setOnClickListener {
            AnalyticsTracker.trackEvent(
                WeldeRaIdentityConstants.EventName.CREDIT_INSIGHT_VIRTUAL_CARDS_TAP,
            )
            // Searches the fragments in the same fragment manager; if no list fragment is found,
            // only the tracking and dismiss run.
            parentFragmentManager.fragments
                .filterIsInstance<CreditScoresListFragment>()
                .firstOrNull()
                ?.let {
                    // post queues the scroll on the list fragment's view, so it runs after this
                    // click handler, including dismiss, has returned.
                    it.view?.post {
                        it.scrollToCreditCardOffers()
                    }
                }
            dismiss()
        }

        // Shown only when financial offers are available; otherwise the container keeps the
        // visibility set in the layout.
        if (productFeatureStatusProvider.isFinancialOffersAvailable()) {
            binding.virtualCardContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Appends one row per factor after the container's existing children; nothing is removed
     * first.
     */
    private fun showFactorsChanged(factors: ImmutableList<WhatsChangedState.FactorChanged>) {
        factors.forEach { factor ->
            val factorRow = ScoreFactorChangedRowView(requireContext())
            factorRow.addFactorChanged(factor.factorName, factor.factorChanged.toMutableList())
            binding.seeWhatsChangedLlContainer.addView(factorRow)
        }

        val string = requireContext().getString(
            R.string.whats_changed_review_more_details,
        )
        val subString = requireContext().getString(R.string.here)

        // The full sentence and the word to link are passed with a click handler for that word.
        binding.reviewDetails.apply {
            text = this.makeSpanningString(string, subString) {
                // show download report fragment
                DownloadReportFragment().show(parentFragmentManager, DownloadReportFragment::class.java.simpleName)
            }
            // LinkMovementMethod lets clickable spans in the text receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        /**
         * The partner id is stored in the arguments Bundle, which the system keeps when it
         * recreates the fragment, so onViewCreated can read it back.
         */
        fun newInstance(creditInsightsPartner: Int): CreditInsightWhatChangedFragment {
            val fragment = CreditInsightWhatChangedFragment()
            fragment.arguments = Bundle().apply {
                putInt(CREDIT_INSIGHTS_PROVIDER, creditInsightsPartner)
            }
            return fragment
        }

        private const val CREDIT_INSIGHTS_PROVIDER = "credit_insights_provider"
        private const val CREDIT_INSIGHT_DTC_PARTNER_ID = "1000"

    }
}
