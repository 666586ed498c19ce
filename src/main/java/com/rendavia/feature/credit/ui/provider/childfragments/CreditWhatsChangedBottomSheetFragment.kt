/*
 * Shows a bottom sheet listing which credit factors changed for the provider passed in the
 * navigation arguments. The view model is built from that provider and exposes a UI state flow.
 * setupUI collects that flow while the view is at least STARTED: Loading shows a progress
 * indicator, and Content hides it, rebuilds the factor rows and fills in the review-details link
 * and the optional offers section. The link opens the report download screen for the same
 * provider, and the explore button asks a host screen to scroll to card offers before closing the
 * sheet.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.rendavia.credit.model.report.viewmodel.whatschanged.CreditWhatsChangedViewModel
import com.rendavia.credit.model.report.viewmodel.whatschanged.FactorChangedUIState
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditLayoutWhatsChangedFactorRowBinding
import com.rendavia.feature.credit.databinding.CreditLayoutWhatsChangedRowBinding
import com.rendavia.feature.credit.databinding.CreditWhatsChangedBottomsheetFragmentBinding
import com.rendavia.feature.credit.ui.CreditHomeScreenFragment
import com.rendavia.feature.credit.ui.CreditProviderFragment
import com.rendavia.feature.credit.ui.DownloadReportFragmentArgs
import com.rendavia.feature.credit.ui.util.formatResourceFormattedStringDesc
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.ui.makeSpanningString
import com.rendavia.weldera.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dev.icerock.moko.resources.desc.RawStringDesc
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.ResourceFormattedStringDesc
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.launch

class CreditWhatsChangedBottomSheetFragment : BottomSheetDialogFragment() {
    private val args: CreditWhatsChangedBottomSheetFragmentArgs by navArgs()
    /**
     * The factory needs args.provider, so the navigation arguments must carry it before the view
     * model is first read in setupUI.
     */
    private val viewModel: CreditWhatsChangedViewModel by viewModels {
        CreditWhatsChangedViewModel.getFactory(args.provider)
    }

    /**
     * Binds to the view returned by onCreateView, so that method must inflate the layout this
     * binding class was generated from.
     */
    private val binding by viewBinding(CreditWhatsChangedBottomsheetFragmentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.credit_whats_changed_bottomsheet_fragment, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only the bottom padding takes the system bar inset, so content sits above the navigation
        // bar while the other sides keep their padding. The insets are returned unchanged, so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                systemBars.bottom
            )
            insets
        }
        setupUI()
    }

    private fun setupUI() {
        // Resolved once, before the coroutine starts, and passed to every helper that turns string
        // descriptors into text.
        val context = requireContext()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and starts again when it
            // returns, so no views are touched while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.creditFactorsChangedUIState.collect { state ->
                    if (state is ViewState.Content) {
                        populateContent(context, state.content)
                    } else if (state is ViewState.Loading) {
                        binding.creditWhatsChangedProgress.isVisible = true
                        binding.creditWhatsChangedContent.isGone = true
                    }
                }
            }
        }
    }

    private fun populateContent(context: Context, list: List<FactorChangedUIState>) {
        binding.creditWhatsChangedProgress.isGone = true
        binding.creditWhatsChangedContent.isVisible = true
        binding.creditWhatsChangedTitle.text = StringDesc.Resource(MR.strings.credit_whats_changed).toString(context)
        addFactorRows(context, list)
        setupReviewDetailsLink(context)
        setupFinancialOffersSection(context)
    }

    private fun addFactorRows(context: Context, list: List<FactorChangedUIState>) {
        val inflater = LayoutInflater.from(context)
        // Clearing first means a repeated Content emission replaces the rows rather than appending
        // duplicates. The inner container is cleared at the next level for the same reason.
        binding.creditWhatsChangedContainer.removeAllViews()
        list.forEach { state ->
            val factorRowBinding = CreditLayoutWhatsChangedFactorRowBinding.inflate(inflater, binding.creditWhatsChangedContainer, false)
            factorRowBinding.whatsChangeFactorName.text = state.factorName.toString(context)

            factorRowBinding.whatsChangedLlContainer.removeAllViews()
            state.factorChanged.forEach { factorDetail ->
                val changeRowBinding = CreditLayoutWhatsChangedRowBinding.inflate(inflater, factorRowBinding.whatsChangedLlContainer, false)
                // A RawStringDesc is shown as its raw string. A ResourceFormattedStringDesc is
                // passed through formatResourceFormattedStringDesc and then resolved. Any other
                // descriptor is resolved directly with the context.
                changeRowBinding.whatsChangeFactorName.text = when (factorDetail) {
                    is RawStringDesc -> factorDetail.string
                    is ResourceFormattedStringDesc -> factorDetail.formatResourceFormattedStringDesc().toString(context)
                    else -> factorDetail.toString(context)
                }
                factorRowBinding.whatsChangedLlContainer.addView(changeRowBinding.root)
            }
            binding.creditWhatsChangedContainer.addView(factorRowBinding.root)
        }
    }

    private fun setupReviewDetailsLink(context: Context) {
        val clickableText = StringDesc.Resource(MR.strings.credit_here).toString(context)
        // The same resolved word is used as the format argument and as the span target, so the
        // clickable text always matches the word inside the sentence.
        val reviewMoreDetails = StringDesc.ResourceFormatted(MR.strings.whats_changed_review_more_details, clickableText).toString(context)

        binding.reviewDetails.apply {
            text = makeSpanningString(reviewMoreDetails, clickableText) {
                this@CreditWhatsChangedBottomSheetFragment
                    .findNavController()
                    .navigate(R.id.download_report_fragment, DownloadReportFragmentArgs(args.provider).toBundle())
            }
            // Without LinkMovementMethod, taps on the clickable span would not reach its handler.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupFinancialOffersSection(context: Context) {
        // When offers are unavailable, the container's visibility is left as the layout defines
        // it.
        if (CreditProductFeatureHelper.isFinancialOffersAvailable()) {
            binding.virtualCardContainer.isVisible = true
            binding.virtualCardDesc.text = StringDesc.Resource(MR.strings.credit_whats_changed_credit_offers_desc).toString(context)
            binding.whatsChangedExplore.text = StringDesc.Resource(MR.strings.credit_explore).toString(context)
            binding.whatsChangedExplore.setOnClickListener {
                // Searches only the fragments of parentFragmentManager and takes the first
                // CreditProviderFragment found.
                val creditProviderFragment = parentFragmentManager.fragments
                    .filterIsInstance<CreditProviderFragment>()
                    .firstOrNull()

                // Prefer the provider screen if it is showing, otherwise fall back to the home screen
                if (creditProviderFragment != null && creditProviderFragment.view != null) {
                    creditProviderFragment.scrollToCreditCardOffers()
                } else {
                    (parentFragmentManager.primaryNavigationFragment as? CreditHomeScreenFragment)
                        ?.scrollToCreditCardOffers()
                }
                // The sheet closes in every case, even if neither host fragment was found to
                // scroll.
                dismiss()
            }
        }
    }

}
