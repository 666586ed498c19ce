/*
 * Shows a widget with two horizontal tiles, one for credit-standard alerts and one for credit
 * offers, fed by two activity-scoped view models. On view creation it sets the headline style and
 * a loading state, asks for offers with an access token, then combines both view models' flows so
 * that each new value from either one runs handleCombinedState. The last tile drawn for each
 * source is cached in a TileState, so a tile equal to the last one is not added again. Both caches
 * are cleared whenever the offers result settles. Tapping the widget opens CreditStandardActivity,
 * and onRefreshTriggered repeats both requests.
 */
package com.rendavia.feature.marketplace.creditstandard.entrypoint

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.feature.marketplace.R
import com.rendavia.feature.marketplace.creditstandard.AndroidCreditStandardStringProvider
import com.rendavia.feature.marketplace.creditstandard.CreditStandardActivity
import com.rendavia.feature.marketplace.databinding.MarketplaceCreditStandardEntryPointFragmentBinding
import com.rendavia.itps.kmp.core.Refreshable
import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.api.models.marketplace.OfferResource
import com.rendavia.itps.ui.addHorizontalTile
import com.rendavia.weldera.util.viewBinding
import com.rendavia.marketplace.MemberApiClientProvider
import com.rendavia.marketplace.creditcard.Provider
import com.rendavia.marketplace.creditstandard.CreditStandardStringProvider
import com.rendavia.marketplace.creditstandard.viewmodel.CreditStandardData
import com.rendavia.marketplace.creditstandard.viewmodel.CreditStandardViewModel
import com.rendavia.marketplace.model.creditoffers.viewmodel.CreditCardViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.avast.android.ui.R as UiR

@StabilityInferred(parameters = 0)
class CreditStandardEntryPointFragment : Fragment(R.layout.marketplace_credit_standard_entry_point_fragment), Refreshable {
    private val binding by viewBinding(MarketplaceCreditStandardEntryPointFragmentBinding::bind)
    /**
     * The getter builds a new provider on each read. It is read only inside the view model factory
     * lambda below, which runs only when the activity's store has no CreditStandardViewModel yet.
     */
    private val creditStandardStringProvider: CreditStandardStringProvider
        get() = AndroidCreditStandardStringProvider(requireContext())
    /**
     * Looked up again from the Provider singleton on each read, both when offers are first fetched
     * and on each refresh.
     */
    private val memberApiClientProvider: MemberApiClientProvider
        get() =
            Provider
                .getInstance()
                .memberApiClientProvider

    /**
     * Scoped to the host activity, so any other fragment of that activity asking for this type
     * gets the same instance and the same state.
     */
    private val creditStandardWidgetViewModel: CreditStandardViewModel by activityViewModels {
        CreditStandardViewModel.Factory(creditStandardStringProvider)
    }

    private val creditCardViewModel: CreditCardViewModel by activityViewModels {
        CreditCardViewModel.factory
    }

    /**
     * Data class equality compares title, subtitle and icon together. This lets the update methods
     * skip a tile that is identical to the one last added.
     */
    private data class TileState(
        val title: String?,
        val subtitle: String?,
        val icon: Int,
    )

    /**
     * Holds the tile last added for each source. Null means no tile has been added since the
     * container was last cleared.
     */
    private var lastCreditActivitiesTile: TileState? = null
    private var lastCreditOffersTile: TileState? = null

    /**
     * Stays 0 if there is no context or the theme does not define the attribute, because
     * getResourceId returns its default of 0.
     */
    @StyleRes
    private var textAppearanceHeadline4 = 0

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)
        setupTextAppearance()
        // Runs before observing starts, so the spinner is visible and the tiles are hidden until a
        // result arrives.
        setupInitialViewState()
        fetchCreditOffers()
        observeCreditStandardAndOffersState()
        setupWidgetContainerClickListener()
    }

    private fun setupTextAppearance() {
        context?.run {
            // A null attribute set makes the lookup read only from the theme. The TypedArray must
            // be recycled once the id has been read.
            val typedArray = obtainStyledAttributes(null, intArrayOf(UiR.attr.textAppearanceHeadline4), 0, 0)
            textAppearanceHeadline4 = typedArray.getResourceId(0, 0)
            typedArray.recycle()
        }
        binding.titleTv.text = context?.getString(R.string.marketplace_offer_details_credit)
    }

    private fun setupInitialViewState() {
        binding.container.orientation = LinearLayout.HORIZONTAL
        binding.widgetContainer.isEnabled = false
        binding.container.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
    }

    private fun fetchCreditOffers() {
        lifecycleScope.launch {
            creditCardViewModel.getOffersByLeadId(memberApiClientProvider.getAccessToken())
        }
    }

    private fun observeCreditStandardAndOffersState() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine waits until both flows have emitted once, then emits a pair on every
                // later value from either flow.
                combine(
                    creditStandardWidgetViewModel.creditStandardViewState,
                    creditCardViewModel.offerResource,
                ) { creditStandardState, offersState ->
                    creditStandardState to offersState
                }.collectLatest { (creditStandardState, offersState) ->
                    handleCombinedState(creditStandardState, offersState)
                }
            }
        }
    }

    private fun handleCombinedState(
        creditStandardState: ViewState<CreditStandardData, String>,
        offersState: Result<List<OfferResource>>,
    ) {
        // Computed before the handlers run. The Error branch of handleOfferResourceState calls
        // showContentState, and showServiceUnavailableState must run after it to hide the
        // container again.
        val isServiceUnavailable =
            (creditStandardState is ViewState.Error) &&
                (offersState is Result.Error)

        // When offers are Success or Error, both tiles are rebuilt from scratch. For example,
        // alerts Content plus offers Success removes all views, then adds the alerts tile and then
        // the offers tile. While offers are Loading, the views and caches are kept.
        resetTilesIfOfferResourceSettled(offersState)

        handleCreditStandardState(creditStandardState)
        handleOfferResourceState(offersState)

        if (isServiceUnavailable) {
            showServiceUnavailableState()
        }
    }

    private fun resetTilesIfOfferResourceSettled(offersState: Result<List<OfferResource>>) {
        if (offersState is Result.Success || offersState is Result.Error) {
            binding.container.removeAllViews()
            lastCreditActivitiesTile = null
            lastCreditOffersTile = null
        }
    }

    private fun handleCreditStandardState(creditStandardState: ViewState<CreditStandardData, String>) {
        when (creditStandardState) {
            is ViewState.Loading -> {
                binding.loading.visibility = View.VISIBLE
            }
            is ViewState.Content -> {
                // A null alert total is shown as "0" in the tile title.
                val alertSize = creditStandardState.content.totalAlerts ?: 0
                updateCreditActivitiesTileIfChanged(
                    TileState(
                        alertSize.toString(),
                        creditStandardState.content.creditActivityTriple.first,
                        R.drawable.marketplace_ic_document_widget,
                    ),
                )
            }
            is ViewState.Error -> {
                // The error tile has no title. Its subtitle is null if the fragment is detached
                // when getString is called.
                updateCreditActivitiesTileIfChanged(
                    TileState(
                        null,
                        context?.getString(R.string.marketplace_all_recurring_error),
                        R.drawable.marketplace_ic_warning_small_circle,
                    ),
                )
            }
            else -> Unit
        }
    }

    private fun handleOfferResourceState(offersState: Result<List<OfferResource>>) {
        when (offersState) {
            is Result.Success -> {
                // Hides the spinner and enables the widget before the offers tile is added.
                showContentState()
                // The title is the number of offers, for example "3" for a list of three.
                updateCreditOffersTileIfChanged(
                    TileState(
                        offersState.data.size.toString(),
                        context?.getString(R.string.marketplace_credit_standard_widget_offers),
                        R.drawable.marketplace_ic_credit_card_widget,
                    ),
                )
            }
            is Result.Error -> {
                showContentState()
                updateCreditOffersTileIfChanged(
                    TileState(
                        null,
                        context?.getString(R.string.marketplace_credit_standard_widget_offers_failed),
                        R.drawable.marketplace_ic_warning_small_circle,
                    ),
                )
            }
            is Result.Loading -> {
                // The container stays hidden until offers settle as Success or Error.
                binding.loading.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
            }
        }
    }

    private fun showContentState() {
        binding.loading.visibility = View.GONE
        binding.widgetContainer.isEnabled = true
        binding.container.visibility = View.VISIBLE
    }

    /**
     * Reached only when both sources have failed. It replaces the widget's click listener, so a
     * tap opens the activity with SERVICE_UNAVAILABLE set to true. That listener stays in place
     * for later emissions.
     */
    private fun showServiceUnavailableState() {
        binding.container.visibility = View.GONE
        binding.subtitleTv.text = context?.getString(R.string.marketplace_service_unavailable)
        binding.widgetContainer.isEnabled = true
        binding.widgetContainer.setOnClickListener {
            val intent = Intent(context, CreditStandardActivity::class.java)
            intent.putExtra("SERVICE_UNAVAILABLE", true)
            context?.startActivity(intent)
        }
    }

    private fun setupWidgetContainerClickListener() {
        // The widget stays disabled until showContentState or showServiceUnavailableState enables
        // it.
        binding.widgetContainer.isEnabled = false
        binding.widgetContainer.setOnClickListener {
            val intent = Intent(context, CreditStandardActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Triggers a new alerts count and a new offers request with a fresh token. The results arrive
     * through the collector started in observeCreditStandardAndOffersState.
     */
    override fun onRefreshTriggered() {
        creditStandardWidgetViewModel.updateAlertsCount(true)
        lifecycleScope.launch {
            creditCardViewModel.getOffersByLeadId(memberApiClientProvider.getAccessToken())
        }
    }

    private fun updateCreditActivitiesTileIfChanged(newTile: TileState) {
        // The cache is written only after the tile has been added, so the next emission is
        // compared against what is actually shown.
        if (lastCreditActivitiesTile != newTile) {
            addNumOfCreditActivitiesTile(newTile.icon, newTile.title, newTile.subtitle)
            lastCreditActivitiesTile = newTile
        }
    }

    private fun updateCreditOffersTileIfChanged(newTile: TileState) {
        if (lastCreditOffersTile != newTile) {
            addNumOfCreditOffersTile(newTile.icon, newTile.title, newTile.subtitle)
            lastCreditOffersTile = newTile
        }
    }

    /**
     * Every caller passes all three arguments, so the defaults are not used here. The fixed view
     * id and the grid_13 width are the same on every call.
     */
    private fun addNumOfCreditActivitiesTile(
        icon: Int = R.drawable.marketplace_ic_document_widget,
        title: String? = null,
        description: String? = null,
    ) {
        binding.container.addHorizontalTile(
            R.id.marketplace_tile_view_credit_standard_alerts,
            title,
            icon,
            0,
            textAppearanceHeadline4,
            showDescription = true,
            description = description,
            width = resources.getDimensionPixelSize(UiR.dimen.grid_13),
        )
    }

    /**
     * Mirrors the alerts tile, with its own view id and the credit card icon as its default.
     */
    private fun addNumOfCreditOffersTile(
        icon: Int = R.drawable.marketplace_ic_credit_card_widget,
        title: String? = null,
        description: String? = null,
    ) {
        binding.container.addHorizontalTile(
            R.id.marketplace_tile_view_credit_standard_offers,
            title,
            icon,
            0,
            textAppearanceHeadline4,
            showDescription = true,
            description = description,
            width = resources.getDimensionPixelSize(UiR.dimen.grid_13),
        )
    }
}
