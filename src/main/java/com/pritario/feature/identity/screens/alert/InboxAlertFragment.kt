/*
 * Shows the inbox bucket of identity alerts in a swipeable RecyclerView list, with a
 * notification-permission banner and a one-time swipe hint. onViewCreated reads the theme surface
 * color, attaches the adapter, wires scroll-to-close and shows the banner if notifications are
 * off. observeData collects the view model's inbox results through
 * InboxAlertFragmentFilteredAlertsFlow, parses them with AlertParser and pushes them into the
 * adapter while resumed. refreshData asks alertManager for the inbox bucket again, and view-model
 * events either reload or show a snackbar. Open swipe rows are closed on scroll, pause, refresh
 * and when the page becomes visible.
 */
package com.pritario.feature.identity.screens.alert

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.avast.android.ui.R as UiR
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.setTextWithLink
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.google.android.material.snackbar.Snackbar
import com.pritario.feature.identity.R
import com.pritario.feature.identity.ProductFeatureStatusProvider
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.extension.discoveryModal
import com.pritario.feature.identity.getNortonSupportUrl
import com.pritario.feature.identity.networking.DebugPreferences
import com.pritario.feature.identity.networking.api.models.AlertBucket
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.util.disableAlertSwipeModal
import com.pritario.feature.identity.util.shouldShowAlertSwipeModal
import com.pritario.feature.identity.viewmodel.AlertListViewModel
import com.pritario.feature.identity.viewmodel.AlertListViewModelEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

@StabilityInferred(parameters = 0)
class InboxAlertFragment : FilterableAlertListFragment(), ItpsSdkKoinComponent {

    private val memberManager: MemberManager by inject()
    private val alertManager: AlertManager by inject()
    private val productFeatureStatusProvider: ProductFeatureStatusProvider by inject()
    private var inboxAlertAdapter: InboxAlertAdapter? = null
    private val debugPreferences: DebugPreferences by inject()
    private val alertListViewModel: AlertListViewModel by inject()
    private val TAG = "InboxAlertFragment"
    /**
     * Set only when checkIfNotificationPermissionIsGranted shows the banner, and cleared by
     * onResume once notifications are enabled, so the allow event is tracked at most once per
     * banner.
     */
    private var bannerShown = false
    private val analyticsTracker: AnalyticsTracker by inject()

    /** If screen was opened from DWM Tile. */
    private var fromDwmTile = false
    /** If screen was opened from Credit Activity. */
    private var fromCreditActivity = false
    private var isUnreadFilterActive = false
    /**
     * Guards the swipe hint for the life of this fragment instance, so repeated list updates show
     * it at most once.
     */
    private var alertSwipeModalShown = false

    @ColorInt
    private var colorSurface: Int = 0


    /**
     * Only a second input for combine in observeData; its value is ignored, but its initial empty
     * list lets combine emit as soon as the first alert list arrives.
     */
    private val newAlertViewModel_ = MutableStateFlow(listOf<MultiTypeListItem>())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve the surface color from the theme
        with(requireContext().obtainStyledAttributes(null,
            intArrayOf(UiR.attr.colorSurface), 0, 0)) {
                // Falls back to 0 when the theme has no surface color; the typed array must be
                // recycled after reading.
                colorSurface = getColor(0, 0)
                recycle()
            }

        initAdapter()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView also calls onScrolled with 0 and 0 after a layout pass, so only a
                // real vertical scroll closes open swipe rows.
                if (dy != 0) {
                    inboxAlertAdapter?.closeAllLayouts(true)
                }
            }
        })
        checkIfNotificationPermissionIsGranted()
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackScreen(WeldeRaIdentityConstants.SubSection.ALERTS.value, WeldeRaIdentityConstants.ScreenName.INBOX.value)
        // Check if notifications are enabled
        if (bannerShown && NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.PUSH_PRESCREEN_ALLOW)
            binding.llAlertToolbarView.notificationBanner.llNotificationBannerCl.visibility = View.GONE
            bannerShown = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            // Closes any swipe rows left open, with the adapter's default animation, when this
            // page becomes the visible one.
            inboxAlertAdapter?.closeAllLayouts()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun refreshData() {
        // The spinner is cleared when the next result arrives, whether it reaches the adapter or not.
        binding.swipeRefreshLayout.isRefreshing = true
        // Load inbox alerts
        alertManager.requestAlertsByStatus(AlertBucket.INBOX)
        // Rows are closed without animation because the list is about to be replaced.
        inboxAlertAdapter?.closeAllLayouts(animate = false)
    }

    override fun onPause() {
        super.onPause()
        inboxAlertAdapter?.closeAllLayouts(animate = false)
    }

    override fun observeData() {
        // Hidden again only in updateAdapter, so it stays visible until a result passes the
        // filter; an error or an empty list with no active filter leaves it showing.
        binding.pulsingLoader.visibility = View.VISIBLE

        // proceed only with successful results that are not empty, unless a filter is active; each
        // result, an error or an unchanged list too, ends a pull-to-refresh
        val newAlertsDataFlow = InboxAlertFragmentFilteredAlertsFlow(
            alertListViewModel.inboxAlertsStateFlow.onEach { binding.swipeRefreshLayout.isRefreshing = false }, this)
            .map { either -> (either as Either.Right).value }
            .distinctUntilChanged()

        viewLifecycleOwner.lifecycleScope.launch {
            launch {
            // Collection restarts on each resume, so distinctUntilChanged starts fresh and the
            // current list is pushed to the adapter again after a pause.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                newAlertsDataFlow
                    // convert to [List<MultiTypeListItem>] format
                    .combine(newAlertViewModel_) { alerts, _ ->
                        AlertParser.process(alerts)
                    }
                    .collect { items ->
                        updateAdapter(items)
                        // alert swipe discovery dialog
                        if (!alertSwipeModalShown && shouldShowAlertSwipeDialog()) {
                            alertSwipeModalShown = true
                            showAlertSwipeModal()
                        }
                    }
            }
            }
            launch {
                // Runs outside repeatOnLifecycle, so events are handled from view creation until
                // the view is destroyed, even while paused.
                alertListViewModel.alertListViewModelEventFlow.collect { action ->
                    when (action) {
                        is AlertListViewModelEvent.RemoveAlert -> {
                            // A removed alert triggers a full reload of the inbox bucket, not a
                            // local removal.
                            refreshData()
                        }
                        is AlertListViewModelEvent.ShowSnackbar -> {
                            Snackbar.make(binding.root, action.msg, Snackbar.LENGTH_LONG).show()
                        }

                        is AlertListViewModelEvent.ShowSnackBarWithAction -> {
                            showSnackBar(action.message, action.actionText, action.funToExecute)
                        }
                    }
                }
            }
        }

    }

    private fun checkIfNotificationPermissionIsGranted() {
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            binding.llAlertToolbarView.notificationBanner.llNotificationBannerCl.visibility =
                View.VISIBLE
            // Background alpha is on a 0 to 255 scale, so 51 makes the banner about 20% opaque.
            binding.llAlertToolbarView.notificationBanner.llNotificationBannerCl.background.alpha =
                51

            binding.llAlertToolbarView.notificationBanner.btnTurnOn.setOnClickListener {
                // Opens this app's own notification settings page; onResume hides the banner if
                // the user turns notifications on there.
                val settingsIntent: Intent =
                    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                ContextCompat.startActivity(requireContext(), settingsIntent, null)
                analyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.PUSH_ALERTS_LIST_GO_TO_SETTINGS)
            }
            bannerShown = true
        }
    }

    private fun initAdapter() {
        // A fragment instance can outlive its view, so an existing adapter and its items are
        // reattached to the new RecyclerView instead of being rebuilt.
        inboxAlertAdapter?.let { adapter ->
            binding.recyclerView.adapter = adapter
        } ?: run {
            inboxAlertAdapter = InboxAlertAdapter(requireActivity(), alertManager).also { adapter ->
                adapter.setHasStableIds(true)
                binding.recyclerView.adapter = adapter
            }
        }
    }

    private fun updateAdapter(result: List<MultiTypeListItem>) {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.pulsingLoader.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE

        // Relies on initAdapter having run in onViewCreated; a null adapter here throws.
        inboxAlertAdapter!!.updateItems(result)
    }

    /**
     *  Check if the alert swipe discovery dialog needs to be shown
     */
    private fun shouldShowAlertSwipeDialog(): Boolean {
        // The first matching branch decides: in DWM mode or either restoration-lite mode the hint
        // is never shown, even if the stored modal state would allow it.
        return when {
            productFeatureStatusProvider.isDWMMode -> false
            productFeatureStatusProvider.isRestorationLite -> false
            productFeatureStatusProvider.isRestorationLiteNoCases -> false
            !debugPreferences.isAlertDiscoveryDialogEnabledInThisMode() -> false
            requireContext().shouldShowAlertSwipeModal() -> true
            else -> false
        }
    }

    private fun handleError(error: CharSequence) {
        binding.recyclerView.isVisible = false
        binding.viewApiError.llErrorRl.isVisible = true
        binding.viewZeroState.isVisible = false
        // When the device is offline the wifi message replaces whatever error text was passed in.
        val errorText: CharSequence = if (!OsUtil.isConnected(requireContext())) {
            Errors.wifiMessage()
        } else error
        // The support link is built from the current app configuration each time an error is
        // shown.
        binding.viewApiError.llErrorMessageTv.setTextWithLink(errorText, getNortonSupportUrl(memberManager.appConfig.value))
    }

    private fun showSnackBar(message: CharSequence, actionText: CharSequence, action: () -> Unit) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).setAction(actionText) { action() }.show()
    }

    private fun showAlertSwipeModal() {
        requireContext().discoveryModal(
            title = R.string.ll_alert_swipe_title,
            message = R.string.ll_alert_swipe_message,
            image = R.raw.ll_alert_swipe_modal,
            positiveRes = R.string.ll_got_it,
            positiveListener = { _, _ ->
                requireContext().disableAlertSwipeModal()
            }
        )
    }

    fun fromDwmTile(fromDwmTile: Boolean) {
        this.fromDwmTile = fromDwmTile
    }

    fun fromCreditActivity(fromCreditActivity: Boolean) {
        this.fromCreditActivity = fromCreditActivity
    }

    fun isUnreadFilterActive(isUnreadFilterActive: Boolean) {
        this.isUnreadFilterActive = isUnreadFilterActive
    }
}
