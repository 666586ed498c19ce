/*
 * Identity dashboard screen that rebuilds an alerts summary card, a two-column grid of feature
 * tiles and a list of bottom cards on every resume. onViewCreated reads theme colors once and
 * wires pull-to-refresh to reload member, social account and alert data. onResume subscribes to
 * new alerts and runs initTiles, which clears containers and observers before adding tiles. Grid
 * placement relies on currentTileNumber, currentCol and currentRow, which resetViews zeroes and
 * newTile advances. Each tile fills itself from an observed Either result, showing counts on Right
 * and an error state on Left.
 */
package com.pritario.feature.identity.screens.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.setTextWithArgs
import com.rendavia.weldera.util.viewBinding
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.ProductFeatureStatusProvider
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.data.SmmManager
import com.pritario.feature.identity.databinding.LlFragmentItpsDashboardBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.extension.discoveryModal
import com.pritario.feature.identity.networking.api.models.AlertBucket
import com.pritario.feature.identity.screens.FeatureHostActivity
import com.pritario.feature.identity.screens.ITPSFeatureFragment
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.feature.identity.screens.handleRefreshLayout
import com.pritario.feature.identity.util.ISchedulerProvider
import com.pritario.feature.identity.util.getFirstTimeLogin
import com.pritario.feature.identity.util.getSmmModalLoginCount
import com.pritario.feature.identity.util.getSmmModalShownCount
import com.pritario.feature.identity.util.getSmmShownInSession
import com.pritario.feature.identity.util.setSmmModalShownCount
import com.pritario.feature.identity.util.setSmmShownInSession
import com.pritario.feature.identity.viewmodel.IdentityDashboardModel
import com.pritario.feature.identity.viewmodel.MonitoredAccountsViewModel
import com.pritario.feature.identity.viewmodel.SmmViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.core.component.inject

/**
 * Minimum stored login count before the social media monitoring modal can appear.
 */
const val SMM_MODAL_LOGIN_COUNT = 5
/**
 * Once the stored modal count reaches this value the modal is no longer offered; showSmmModal also
 * writes this value directly to suppress the modal for good.
 */
const val SMM_MODAL_CLOSE_MAX_COUNT = 3

class ITPSDashboardFragment : ITPSFeatureFragment(), ItpsSdkKoinComponent {
    /**
     * Insertion index for the next tile in the grid; each show*Tile call post-increments it, and
     * resetViews sets it back to zero.
     */
    internal var currentTileNumber: Int = 0
    private val identityDashboardModel: IdentityDashboardModel by inject()
    private val monitoredAccountsViewModel: MonitoredAccountsViewModel by inject()
    internal val smmViewModel: SmmViewModel by inject()
    private val analyticsTracker: AnalyticsTracker by inject()
    private val memberManager: MemberManager by inject()
    private val alertManager: AlertManager by inject()
    private val smmManager: SmmManager by inject()
    private val schedulerProvider: ISchedulerProvider by inject()
    private val featureStatusProvider: ProductFeatureStatusProvider by inject()

    // Track where in the grid layout the new tiles should be added
    private var currentCol = 0
    /**
     * currentCol alternates between 0 and 1, and currentRow grows after each filled pair, which
     * gives a two-column layout.
     */
    private var currentRow = 0

    // Theme colors
    @ColorInt
    var colorAccent: Int = 0
    @ColorInt
    var colorSuccess: Int = 0
    @ColorInt
    var colorOnExtraBrandSecondary: Int = 0
    @ColorInt
    var colorCritical: Int = 0
    @ColorInt
    var colorAttention: Int = 0

    /**
     * Binds to the root view returned by onCreateView, so it can only be read once that view
     * exists.
     */
    private val binding: LlFragmentItpsDashboardBinding by viewBinding(
        LlFragmentItpsDashboardBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen view is reported once per fragment creation, not on every resume.
        analyticsTracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.HOME.value,
            WeldeRaIdentityConstants.ScreenName.SDK_DASHBOARD.value
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds it to the container itself.
        return inflater.inflate(R.layout.ll_fragment_itps_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup colors
        val typedArray = requireContext().obtainStyledAttributes(
            null,
            intArrayOf(
                com.avast.android.ui.R.attr.colorAccent,
                com.avast.android.ui.R.attr.colorSuccess,
                com.avast.android.ui.R.attr.colorOnExtraBrandSecondary,
                com.avast.android.ui.R.attr.colorCritical,
                com.avast.android.ui.R.attr.colorAttention
            )
        )
        // Indices follow the order of the attribute array above, and 0 is the fallback when the
        // theme lacks an attribute.
        colorAccent = typedArray.getColor(0, 0)
        colorSuccess = typedArray.getColor(1, 0)
        colorOnExtraBrandSecondary = typedArray.getColor(2, 0)
        colorCritical = typedArray.getColor(3, 0)
        colorAttention = typedArray.getColor(4, 0)
        // The TypedArray is recycled only after all five colors have been copied into fields.
        typedArray.recycle()

        // Setup swipe refresh
        binding.llSwipeRefreshLayoutDashboard.apply {
            setColorSchemeColors(colorSuccess, colorAccent, colorCritical)
            // Refresh only triggers the three loads. Their results reach the screen through the
            // alert subscription and the tile observers, not through this listener.
            setOnRefreshListener {
                memberManager.loadMemberData()
                smmManager.getAccounts()
                alertManager.requestAlerts(AlertBucket.INBOX)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume keeps the tiles in step with feature switches and data that
        // may have changed while another screen was on top.
        setUpDashboard()
    }

    private fun setUpDashboard() {
        setUpAlertsSection()
        initTiles()
    }

    private fun setUpAlertsSection() {
        // The alert stream is read on the io scheduler and delivered on the ui scheduler, so the
        // card updates run on the main thread.
        subscriptions.add(
            (alertManager.newAlerts_
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())).handleRefreshLayout(binding.llSwipeRefreshLayoutDashboard)
                .doOnSubscribe {
                    // The click listener is attached as soon as the subscription starts, so the
                    // card is clickable even before the first result arrives.
                    binding.llCardAlertDetails.setOnClickListener {
                        findNavController().navigate(R.id.ll_alert_navigation)
                    }
                }
                .subscribe(
                    { alertsEither ->
                        when (alertsEither) {
                            is Either.Right -> {
                                // Filter to count unread alerts
                                val newAlerts = alertsEither.value.filter { alert -> !alert.isRead }
                                // Only unread alerts are counted. For example, five alerts with
                                // two already read give 3, which selects the critical icon and
                                // color.
                                val newAlertsCount = newAlerts.size

                                if (newAlertsCount > 0) {
                                    // Show alerts found card
                                    binding.llCardAlertDetails.apply {
                                        leftIcon = R.drawable.ll_ic_alert_error
                                        // The count is passed twice: once to choose the plural
                                        // form and once to fill its placeholder, so 3 gives the
                                        // form for many with 3 in the text.
                                        text(
                                            requireContext().resources.getQuantityString(
                                                R.plurals.ll_new_alert_count,
                                                newAlertsCount,
                                                newAlertsCount
                                            ),
                                            R.id.ll_card_alert_details,
                                            colorCritical
                                        )
                                    }
                                } else {
                                    // Show "No new alerts" card
                                    binding.llCardAlertDetails.apply {
                                        // Zero unread alerts shows the success icon and color
                                        // instead.
                                        leftIcon = R.drawable.ll_ic_state_good
                                        text(
                                            getString(R.string.ll_no_new_alerts),
                                            R.id.ll_card_alert_details,
                                            colorSuccess
                                        )
                                    }
                                }
                            }
                            is Either.Left -> {
                                AvastLog.app.e("ItpsFeature DashboardFragment: trouble loading AlertsView")
                                // A Left result and a stream error both fall back to the same
                                // neutral trouble-loading card.
                                showTroubleLoadingAlertsView()
                            }
                        }
                    },
                    { throwable ->
                        AvastLog.app.e(throwable, "ItpsFeature DashboardFragment: trouble loading AlertsView")
                        showTroubleLoadingAlertsView()
                    }
                )
        )
    }

    private fun showSmmModal(canShow: Boolean = true, fromLogin: Boolean = false) {
        // When canShow is false the close limit is stored, so the count check below fails on every
        // later call and the modal never appears again.
        if (!canShow) {
            requireContext().setSmmModalShownCount(SMM_MODAL_CLOSE_MAX_COUNT)
            return
        }
        // Example: a modal shown twice (2 < 3) with a login count of 5 (>= 5) passes. A modal
        // shown three times, or a login count of 4, does not.
        if (requireContext().getSmmModalShownCount() < SMM_MODAL_CLOSE_MAX_COUNT && requireContext().getSmmModalLoginCount() >= SMM_MODAL_LOGIN_COUNT) {
            if (!requireContext().getSmmShownInSession()) {
                if (!requireContext().getFirstTimeLogin()) {
                    // The session flag is set before the modal is shown, so another resume in the
                    // same session skips it.
                    requireContext().setSmmShownInSession(true)
                    // Both the link button and the dismiss button add one to the shown count, so
                    // three taps in total reach SMM_MODAL_CLOSE_MAX_COUNT.
                    requireContext().discoveryModal(
                        R.string.ll_smm_popup_title,
                        R.string.ll_smm_popup_message,
                        R.drawable.ll_img_smm_modal,
                        R.string.ll_smm_link_account,
                        { _, _ ->
                            requireContext().setSmmModalShownCount(requireContext().getSmmModalShownCount() + 1)
                            findNavController().navigate(R.id.ll_action_view_smm)
                        },
                        R.string.ll_cap_dismiss,
                        { _, _ ->
                            requireContext().setSmmModalShownCount(requireContext().getSmmModalShownCount() + 1)
                        },
                        getString(R.string.ll_accessibility_smm_popup_image)
                    )
                }
            }
        }
    }

    /**
     * Builds the grid in a fixed order. The monitoring tile comes first, then the social media
     * tile when both the remote feature switch and the product status allow it, then the
     * parity-based dark web tile, then the bottom cards. A null appConfig or featureSwitch skips
     * the social tile without error.
     */
    @SuppressLint("CheckResult")
    private fun initTiles() {
        // reset current tile count
        resetViews()
        // PII tile - always show
        showMonitoringTile()

        // SMM tile - show if the feature is enabled
        memberManager.appConfig.value?.featureSwitch?.let { featureSwitch ->
            if (featureSwitch.socialMediaMonitoring &&
                featureStatusProvider.isSocialMediaMonitoring
            ) {
                showSMMTile()
            }
        }

        // for Odd number of tiles, use Dark Web monitoring tile
        if (binding.llDashboardTilesContainer.childCount % 2 != 0) {
            // The parity check counts the tiles already in the container to keep the two-column
            // grid full. One tile gives an odd count, so the dark web tile is added second; two
            // tiles give an even count, so it is left out.
            showDWMTile()
        }

        // Bottom cards - only Plan details is added here, but in a container that supports multiple cards
        if (featureStatusProvider.isPlanDetailsAvailable) {
            // The bottom card uses the default isNew value of false, so the arrow stays visible
            // and the new badge stays hidden.
            binding.llDashboardBottomCardsContainer.addView(
                newBottomCard(
                    R.drawable.ll_ic_plan_details_dashboard_icon,
                    R.string.ll_plan_details_dashboard_title,
                    R.id.ll_dashboard_bottom_plan_details_card,
                    function = {
                        findNavController().navigate(R.id.ll_plan_details_navigation)
                    }
                )
            )
        }
    }

    private fun showMonitoringTile() {
        // currentTileNumber++ passes the current index and then advances it, so after a reset this
        // tile is inserted at index 0.
        val tile = newTile(R.id.ll_dashboard_pii_card, currentTileNumber++)
        tile.title(getString(if (featureStatusProvider.isDarkWebMonitoringForBusinesses) R.string.ll_business_and_personal else R.string.ll_personal_information))
        tile.setOnClickListener {
            val toMonitoring = Intent(requireContext(), FeatureHostActivity::class.java)
            // The extras tell FeatureHostActivity which feature to host. The feature details are
            // sent as the JSON encoding of a null value, and the scroll position as -1.
            toMonitoring.putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.MONITORING)
            toMonitoring.putExtra(
                "KEY_FEATURE_DETAILS",
                Json.encodeToString(FeatureDetails.serializer().nullable, null)
            )
            toMonitoring.putExtra("KEY_SCROLL_TO_POSITION", -1)
            startActivity(toMonitoring)
        }

        // This observer is tied to the view lifecycle, and resetViews removes it on the next
        // resume before the tile is rebuilt.
        monitoredAccountsViewModel.piiInfoCount.observe(viewLifecycleOwner) { piiEither ->
            tile.featureIcon(R.drawable.ll_ic_feature_pii)
            when (piiEither) {
                is Either.Right -> {
                    tile.updateSuccessStateForTile()
                    // A format string shows count out of total, and the plural below falls back to
                    // a quantity of 0 when count is null.
                    tile.binding.llIdentityFeatureItemsCountTv.setTextWithArgs(
                        R.string.ll_monitored_count,
                        piiEither.value.count,
                        piiEither.value.total
                    )
                    tile.setSecondaryText(
                        tile.resources.getQuantityString(
                            R.plurals.ll_categories_monitored_no_arg,
                            piiEither.value.count ?: 0
                        )
                    )
                }
                is Either.Left -> tile.updateErrorTile()
            }
        }
    }

    private fun showSMMTile() {
        var smmTile: DashboardTile? = null
        // The tile is created inside the collector, and smmTile ?: keeps a single tile across
        // repeated onboarded emissions instead of adding a new grid cell each time.
        val smmJob = lifecycleScope.launch {
            smmManager.onboarded.collectLatest { onboarded ->
                smmTile = smmTile ?: newTile(R.id.ll_dashboard_smm_card, currentTileNumber++)
                smmTile?.apply {
                    title(getString(R.string.ll_smm_title))
                    setOnClickListener {
                        findNavController().navigate(R.id.ll_action_view_smm)
                    }
                }

                // Removing the observers first keeps a single observer on smmAccountsCount however
                // often onboarded emits.
                smmViewModel.smmAccountsCount.removeObservers(viewLifecycleOwner)
                smmViewModel.smmAccountsCount.observe(viewLifecycleOwner) { smmEither ->
                    smmTile?.featureIcon(R.drawable.ll_ic_feature_smm)
                    when (smmEither) {
                        is Either.Right -> {
                            smmTile?.apply {
                                updateSuccessStateForTile()
                                binding.llIdentityFeatureItemsCountTv.setTextWithArgs(
                                    R.string.ll_monitored_count,
                                    smmEither.value.count,
                                    smmEither.value.total
                                )
                                setSecondaryText(
                                    resources.getString(R.string.ll_monitored)
                                )
                            }
                        }
                        is Either.Left -> smmTile?.updateErrorTile()
                    }
                }
            }
        }
        // The collector job is kept in the inherited jobs collection alongside the fragment's
        // other work.
        jobs.add(smmJob)
        // The modal is offered only while onboarded is false or null. A true value passes canShow
        // as false, which permanently suppresses the modal through showSmmModal.
        showSmmModal(!(smmManager.onboarded.value ?: false))
    }

    private fun showDWMTile() {
        val dwmTile = newTile(R.id.ll_dashboard_dwm_card, currentTileNumber++)
        dwmTile.title(getString(R.string.ll_dwm_title))
        dwmTile.setOnClickListener {
            findNavController().navigate(R.id.ll_action_view_dwm)
        }

        identityDashboardModel.dwmNewAlertsCount.observe(viewLifecycleOwner) { dwmEither ->
            dwmTile.featureIcon(R.drawable.ll_ic_feature_dwm)
            when (dwmEither) {
                is Either.Right -> {
                    dwmTile.updateSuccessStateForTile()
                    // dwmEither.value is an Int that serves both as the displayed count and as the
                    // plural quantity.
                    dwmTile.setCount(dwmEither.value.toString())
                    dwmTile.setSecondaryText(
                        dwmTile.resources.getQuantityString(
                            R.plurals.ll_new_alerts,
                            dwmEither.value
                        )
                    )
                }
                is Either.Left -> dwmTile.updateErrorTile()
            }
        }
    }

    /**
     * Builds a DashboardCard with an id, an icon and a title. Passing isNew as true allows two
     * title lines, hides the arrow and shows the new badge.
     */
    private fun newBottomCard(
        @DrawableRes icon: Int,
        @StringRes title: Int,
        @IdRes id: Int,
        isNew: Boolean? = false,
        function: ((View) -> Unit)? = null
    ) =
        DashboardCard(requireContext()).apply {
            setId(id)
            // The Kotlin lambda is wrapped in a View.OnClickListener; a null function leaves the
            // card with a null listener.
            setOnClickListener(function?.let { View.OnClickListener { view -> it(view) } })
            leftIcon = icon
            text(getString(title), R.id.ll_bottom_card_title_tv)

            if (isNew == true) {
                binding.llDashboardCardTitleTv.maxLines = 2
                binding.llDashboardCardArrow.visibility = View.GONE
                binding.llDashboardNew.visibility = View.VISIBLE
            }
        }

    /**
     * Creates a tile, places it at the cell given by currentCol and currentRow, inserts it at
     * index in the container and then advances the cell. After a reset, the first tile lands at
     * row 0, col 0, the second at row 0, col 1, and the third at row 1, col 0.
     */
    internal fun newTile(
        @IdRes id: Int,
        index: Int
    ): DashboardTile {
        val tile = DashboardTile(binding.llDashboardTilesContainer.context).apply {
            setId(id)
        }

        val tileParams = GridLayout.LayoutParams().apply {
            height = tile.resources.getDimensionPixelSize(R.dimen.ll_dp_184)

            //  other way this need to be set to 0 to work with automatic spans (GridLayout.spec)
            width = 0

            // A weight of 1f with a width of 0 lets the two columns share the container width
            // equally.
            columnSpec = GridLayout.spec(currentCol, 1f)
            rowSpec = GridLayout.spec(currentRow, 1f)
        }

        tile.layoutParams = tileParams
        // index is the child position and must not exceed the current child count, or addView
        // throws.
        binding.llDashboardTilesContainer.addView(tile, index)

        if (currentCol == 0) {
            currentCol++
        } else if (currentCol == 1) {
            currentRow++
            currentCol = 0
        }

        return tile
    }

    private fun showTroubleLoadingAlertsView() {
        binding.llCardAlertDetails.apply {
            // The neutral icon and the brand secondary color set a loading failure apart from the
            // critical and success states.
            leftIcon = R.drawable.ll_ic_status_neutral
            text(
                getString(R.string.ll_trouble_loading_alerts),
                R.id.ll_card_alert_details,
                colorOnExtraBrandSecondary
            )
        }
    }

    /**
     * Clears tiles, bottom cards and the LiveData observers, then zeroes the grid counters so that
     * initTiles starts again at index 0, row 0, col 0.
     */
    private fun resetViews() {
        // The removed tiles' observers go with them, so each resume observes once.
        monitoredAccountsViewModel.piiInfoCount.removeObservers(viewLifecycleOwner)
        smmViewModel.smmAccountsCount.removeObservers(viewLifecycleOwner)
        identityDashboardModel.dwmNewAlertsCount.removeObservers(viewLifecycleOwner)
        binding.llDashboardTilesContainer.removeAllViews()
        binding.llDashboardBottomCardsContainer.removeAllViews()
        currentTileNumber = 0
        currentCol = 0
        currentRow = 0
    }
}
