/*
 * Shows a credit-activity card that switches between loading, error, activity-tile and zero
 * states, with an embedded credit-offers child fragment below it. onViewCreated first checks the
 * navigation args: if the service is unavailable it shows an error view and stops. Otherwise it
 * collects the activity-scoped view model's state while the view is started and sends each state
 * to one of the show/add methods. A Content state with a non-null alert total also calls
 * addCreditOffersView, which watches the app's entry-point flow and inserts the matching fragment
 * under a fixed tag, then may scroll to it.
 */
package com.rendavia.feature.marketplace.creditstandard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.avast.android.ui.R as UiR
import com.rendavia.feature.marketplace.R
import com.rendavia.feature.marketplace.databinding.MarketplaceFragmentCreditStandardBinding
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.ui.addHorizontalTile
import com.rendavia.weldera.util.viewBinding
import com.rendavia.marketplace.creditstandard.CreditStandardStringProvider
import com.rendavia.marketplace.creditstandard.viewmodel.CreditStandardData
import com.rendavia.marketplace.creditstandard.viewmodel.CreditStandardViewModel
import com.pritario.appsdk.App
import com.pritario.appsdk.EntryPoint
import com.pritario.appsdk.getFlatEntryPointFlow
import com.pritario.appsdk.requireApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class CreditStandardFragment : Fragment(R.layout.marketplace_fragment_credit_standard) {

    companion object {
        /**
         * Serves two purposes: it selects the entry point whose fragmentTag matches, and it is the
         * child fragment's tag, which the duplicate checks in addCreditOffersView look up.
         */
        const val CREDIT_OFFERS_FRAGMENT_TAG = "marketplace_credit_offers"
    }

    private val binding: MarketplaceFragmentCreditStandardBinding by viewBinding(MarketplaceFragmentCreditStandardBinding::bind)

    private val args: CreditStandardFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so every fragment in that activity that asks for this view model
     * gets the same instance. The factory lambda runs only when the instance is first created.
     */
    private val creditStandardViewModel: CreditStandardViewModel by activityViewModels {
        CreditStandardViewModel.Factory(getCreditStandardStringProvider())
    }

    /**
     * Stays 0 if the context is null or the theme does not define the attribute, and is then
     * passed as the tiles' titleAppearanceRes.
     */
    @StyleRes
    private var textAppearanceHeadline4: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            // Passing a null attribute set means the value comes from the theme only.
            // getResourceId(0, 0) falls back to 0 when the attribute is absent. recycle returns
            // the TypedArray to the framework pool.
            val typedArray =
                it.obtainStyledAttributes(null, intArrayOf(UiR.attr.textAppearanceHeadline4), 0, 0)
            textAppearanceHeadline4 = typedArray.getResourceId(0, 0)
            typedArray.recycle()
        }

        // Returns before state collection starts and before the alert-details click listener is
        // set, so nothing else on the screen changes after this error view.
        if (args.serviceUnavailable) {
            showApiErrorView()
            return
        }

        // The inner block runs each time the view lifecycle reaches STARTED and is cancelled when
        // it drops below STARTED, so collection restarts from the flow's current value on each
        // return.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                creditStandardViewModel.creditStandardViewState.collectLatest {
                    when (it) {
                        is ViewState.Loading -> showLoadingView()
                        is ViewState.Content -> {
                            // A null total renders nothing and leaves the previous view state on
                            // screen. For example, 3 alerts shows the activity tiles, 0 shows the
                            // zero state, and in both cases the offers section is then added.
                            it.content.totalAlerts?.let { totalAlerts ->
                                if (totalAlerts > 0) {
                                    addCreditActivityView(it.content)
                                } else {
                                    addZeroStateView(it.content)
                                }
                                addCreditOffersView()
                            }
                        }
                        is ViewState.Error -> {
                            showErrorCreditActivityView()
                        }
                        else -> Unit
                    }
                }
            }
        }

        binding.viewAlertDetails.setOnClickListener {
            navigateToAlerts()
        }
    }

    /**
     * Shows a spinner with loading text in the card's center area. The zero-state view and the
     * alert-details link are left as they were.
     */
    private fun showLoadingView() {
        binding.apply {
            creditActivityContainer.visibility = View.GONE
            subtitleTv.visibility = View.GONE
            creditActivityCenterIcon.visibility = View.GONE
            creditActivityCenterProgressBar.visibility = View.VISIBLE
            creditActivityCenterDescription.visibility = View.VISIBLE
            creditActivityCenterDescription.text =
                creditActivityCenterDescription.resources.getString(R.string.marketplace_credit_activity_loading_text)
        }
    }

    /**
     * Same center area as loading, with the icon in place of the spinner; it also hides the
     * alert-details link.
     */
    private fun showErrorCreditActivityView() {
        binding.apply {
            subtitleTv.visibility = View.GONE
            creditActivityContainer.visibility = View.GONE
            creditActivityCenterProgressBar.visibility = View.GONE
            creditActivityCenterIcon.visibility = View.VISIBLE
            creditActivityCenterDescription.visibility = View.VISIBLE
            creditActivityCenterDescription.text =
                creditActivityCenterDescription.context.getString(R.string.marketplace_all_recurring_error)
            viewAlertDetails.visibility = View.GONE
        }
    }

    /**
     * Fills the container with three count tiles. A null total becomes 0, so a missing
     * hardInquiryTotal shows the title "0" and picks the plural form for quantity 0.
     */
    private fun addCreditActivityView(data: CreditStandardData) {
        binding.apply {
            creditActivityCenterIcon.visibility = View.GONE
            creditActivityCenterDescription.visibility = View.GONE
            creditActivityCenterProgressBar.visibility = View.GONE
            subtitleTv.visibility = View.VISIBLE
            subtitleTv.text = data.creditActivityTriple.second

            creditActivityContainer.visibility = View.VISIBLE
            zeroStateView.visibility = View.GONE
            viewAlertDetails.visibility = View.VISIBLE

            creditActivityContainer.addHorizontalTile(
                R.id.marketplace_tile_view_credit_activity_hard_inquiries,
                (data.hardInquiryTotal ?: 0).toString(),
                R.drawable.marketplace_ic_hard_inquiries,
                0,
                titleAppearanceRes = textAppearanceHeadline4,
                dividerVisibilityBottom = true,
                descriptionText = context?.resources?.getQuantityString(
                    R.plurals.marketplace_credit_activity_hard_inquiries,
                    data.hardInquiryTotal ?: 0,
                    data.hardInquiryTotal
                ) ?: "",
                tileHeight = resources.getDimensionPixelSize(UiR.dimen.grid_13)
            )
            // Unlike the other two tiles, this plural lookup passes no format arguments, so the
            // plural strings get no count inserted.
            creditActivityContainer.addHorizontalTile(
                R.id.marketplace_tile_view_credit_activity_new_accounts,
                (data.newAccountTotal ?: 0).toString(),
                R.drawable.marketplace_ic_new_accounts,
                0,
                titleAppearanceRes = textAppearanceHeadline4,
                dividerVisibilityBottom = true,
                descriptionText = resources.getQuantityString(
                    R.plurals.marketplace_credit_activity_new_account,
                    data.newAccountTotal ?: 0,
                ),
                tileHeight = resources.getDimensionPixelSize(UiR.dimen.grid_13)
            )
            creditActivityContainer.addHorizontalTile(
                R.id.marketplace_tile_view_credit_activity_credit_balance,
                (data.creditBalanceChangeTotal ?: 0).toString(),
                R.drawable.marketplace_ic_credit_balance,
                0,
                titleAppearanceRes = textAppearanceHeadline4,
                dividerVisibilityBottom = true,
                descriptionText = context?.resources?.getQuantityString(
                    R.plurals.marketplace_credit_activity_credit_balance_changes,
                    data.creditBalanceChangeTotal ?: 0,
                    data.creditBalanceChangeTotal
                ) ?: "",
                tileHeight = resources.getDimensionPixelSize(UiR.dimen.grid_13)
            )
        }
    }

    /**
     * Returns early when the fragment was already added, for example on a later Content emission,
     * so no second collector is launched.
     */
    private fun addCreditOffersView() {
        // Prevent adding Fragment more than once.
        if (childFragmentManager.findFragmentByTag(CREDIT_OFFERS_FRAGMENT_TAG) != null) return

        val creditOfferEntryFlow = setupCreditOfferEntryFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If no entry point carries the offers tag, the emission is ignored and the
                // collector waits for the next list.
                creditOfferEntryFlow.collect { entryPoints ->
                    val fragmentEntry =
                        entryPoints.find { it.fragmentTag == CREDIT_OFFERS_FRAGMENT_TAG } ?: return@collect

                    // Checked again here because the entry-point flow can emit many times; once
                    // the fragment is attached, later emissions do nothing.
                    if (childFragmentManager.findFragmentByTag(CREDIT_OFFERS_FRAGMENT_TAG) == null) {
                        // The fragment is built reflectively through its no-argument constructor,
                        // and the cast throws if the class is not a Fragment.
                        childFragmentManager.beginTransaction()
                            .replace(
                                binding.creditOffersFragmentContainer.id,
                                fragmentEntry.fragmentClass.getDeclaredConstructor().newInstance() as Fragment,
                                CREDIT_OFFERS_FRAGMENT_TAG
                            )
                            .commit()

                        // Scrolls only right after a new fragment is committed, never on later
                        // emissions.
                        if (args.scrollToOffers) {
                            scrollToOffersContainer()
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes the subtitle from the triple's second value and the zero-state message from its third.
     * The activity tiles and the alert-details link are hidden.
     */
    private fun addZeroStateView(data: CreditStandardData) {
        binding.apply {
            creditActivityContainer.visibility = View.GONE
            viewAlertDetails.visibility = View.GONE
            zeroStateView.visibility = View.VISIBLE
            creditActivityCenterIcon.visibility = View.GONE
            creditActivityCenterProgressBar.visibility = View.GONE
            creditActivityCenterDescription.visibility = View.GONE
            subtitleTv.visibility = View.VISIBLE
            subtitleTv.text = data.creditActivityTriple.second
            zeroStateTv.text = data.creditActivityTriple.third
        }
    }

    /**
     * Hides the whole card and the offers container and shows the shared error layout without a
     * message. The button finishes the hosting activity.
     */
    private fun showApiErrorView() {
        binding.apply {
            creditActivityCard.visibility = View.GONE
            creditOffersFragmentContainer.visibility = View.GONE
            viewApiError.errorLl.visibility = View.VISIBLE
            viewApiError.errorMessageTv.visibility = View.GONE
            viewApiError.errorTitleTv.text =
                resources.getString(R.string.marketplace_credit_standard_service_unavailable)
            viewApiError.errorButton.visibility = View.VISIBLE
            viewApiError.errorButton.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    /**
     * The 200 ms delay gives the child fragment time to lay out. If the container still has no
     * height, it does not scroll and does not retry.
     */
    private fun scrollToOffersContainer() {
        binding.creditOffersFragmentContainer.postDelayed({
            // Check if the view has been measured (height > 0)
            if (binding.creditOffersFragmentContainer.height <= 0) return@postDelayed

            // Find the ScrollView parent by traversing up the view hierarchy
            var parentView = binding.creditOffersFragmentContainer.parent
            var scrollView: ScrollView? = null

            // Walks up the parent chain to the nearest ScrollView; when there is none, no scroll
            // happens.
            while (parentView != null) {
                if (parentView is ScrollView) {
                    scrollView = parentView
                    break
                }
                parentView = parentView.parent
            }

            // If ScrollView is found, scroll to the fragment container
            scrollView?.let {
                // Calculate the y position of the target view relative to the ScrollView's content
                var targetTop = 0
                var currentView: View? = binding.creditOffersFragmentContainer
                // The content root is the ScrollView's first child, and the offset is summed up to
                // it.
                val contentRoot = it.getChildAt(0)

                // Walk up the tree to calculate total offset from the content root
                while (currentView != null && currentView != contentRoot) {
                    // Each top is relative to the view's own parent. For example, a container at
                    // top 40 inside a layout at top 300 gives targetTop 340; with paddingTop 16
                    // the scroll goes to 324, clamped at 0.
                    targetTop += currentView.top
                    currentView = currentView.parent as? View
                }

                // Smoothly scroll to the calculated y position
                it.smoothScrollTo(0, maxOf(0, targetTop - it.paddingTop))
            }
        }, 200)
    }

    /**
     * Sends an implicit VIEW intent for the alerts deep link. The resolveActivity check means
     * nothing happens, with no exception, when no activity handles the link.
     */
    private fun navigateToAlerts() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("weldera://alerts/inbox?fromCreditActivity=true")
        )
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Called from the view model factory when the view model is first created; requireContext
     * throws if the fragment is not attached at that moment.
     */
    private fun getCreditStandardStringProvider(): CreditStandardStringProvider {
        return AndroidCreditStandardStringProvider(requireContext())
    }

    private fun setupCreditOfferEntryFlow(): Flow<List<EntryPoint>> {
        return requireApp().getCreditOfferEntryPointFlow()
    }

    /**
     * Asks the app for the flat entry-point list for this purpose and spec set.
     * distinctUntilChanged drops a list equal to the previous one, and debounce(30) passes on only
     * the last list of a burst after 30 ms without new emissions.
     */
    private fun App.getCreditOfferEntryPointFlow(): Flow<List<EntryPoint>> {
        return getFlatEntryPointFlow(
            purpose = "feature-status",
            specs = setOf("Card")
        ).distinctUntilChanged()
            .debounce(30)
    }
}
