/*
 * Renders each inbox state into the fragment's views. A Left carries an error message; a Right
 * carries the alert list, which drives the zero state, toolbars, filter chips and the list posted
 * to newAlertViewModel_. Every branch stops the swipe refresh and posts a list, possibly an empty
 * one.
 */
package com.pritario.feature.identity.screens.alert

import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.setTextWithLink
import com.google.android.material.snackbar.Snackbar
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.Alert
import com.pritario.feature.identity.getNortonSupportUrl
import com.pritario.feature.identity.util.Errors
import java.util.LinkedList
import kotlinx.coroutines.flow.FlowCollector

internal class AlertStateCollector(
    private val fragment: InboxAlertFragment,
) : FlowCollector<Either<CharSequence, List<Alert>>> {

    override suspend fun emit(either: Either<CharSequence, List<Alert>>) {
        // Starts empty, so a Left posts an empty list and clears the shown alerts.
        val viewData: ArrayList<MultiTypeListItem<Alert>> = ArrayList()
        when (either) {
            is Either.Left -> {
                // With an empty message the error banner and zero state are left as they are, but
                // the cleanup below still runs.
                if (either.value.isNotEmpty()) {
                    fragment.binding.viewApiError.llErrorRl.visibility = View.VISIBLE
                    // Connectivity is checked at emission time: when connected, the default
                    // message gets a support link; otherwise the wifi message is shown.
                    if (OsUtil.isConnected(fragment.requireContext())) {
                        fragment.binding.viewApiError.llErrorMessageTv.setTextWithLink(
                            Errors.defaultMessage(),
                            fragment.getNortonSupportUrl(memberManager.appConfig.value)
                        )
                    } else {
                        fragment.binding.viewApiError.llErrorMessageTv.text =
                            Errors.wifiMessage()
                    }
                    fragment.binding.viewZeroState.visibility = View.GONE
                }

                fragment.binding.swipeRefreshLayout.isRefreshing = false
                fragment.filterView.visibility = View.GONE
                fragment.binding.pulsingLoader.visibility = View.GONE
                fragment.newAlertViewModel_.value = viewData
            }

            is Either.Right -> {
                fragment.binding.viewApiError.llErrorRl.visibility = View.GONE

                if (either.value.isEmpty()) {
                    // With a filter active, an empty result skips this block and posts an empty
                    // list with no zero-state rows.
                    if (!fragment.isFilterActive()) {
                        fragment.filterView.clearFilter()
                        fragment.filterView.visibility = View.GONE
                        // The collapsing toolbar is hidden only when notifications are enabled;
                        // otherwise its visibility is unchanged.
                        if (NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()) {
                            fragment.binding.collapsingToolbarLayout.visibility =
                                View.GONE
                        }
                        // Zero-state rows go in this order: a title item with first argument 1,
                        // then a message item with 3.
                        viewData.add(
                            MultiTypeListItem(
                                1,
                                fragment.requireContext().getString(R.string.ll_alert_there_are_0_new_alerts_title)
                            )
                        )
                        viewData.add(
                            MultiTypeListItem(
                                3,
                                fragment.requireContext().getString(R.string.ll_alert_there_are_0_new_alerts)
                            )
                        )
                    }

                    fragment.newAlertViewModel_.value = viewData
                    fragment.binding.swipeRefreshLayout.isRefreshing = false
                    fragment.binding.toolbar.visibility = View.GONE
                } else {
                    fragment.binding.collapsingToolbarLayout.visibility = View.VISIBLE
                    // The unread chip is shown only if at least one alert is unread. It starts
                    // selected when the fragment was entered from the dark web tile or the unread
                    // flag is set.
                    if (either.value.any { alert -> !alert.isRead }) {
                        fragment.filterView.showChip(
                            fragment.getString(R.string.ll_alert_filter_unread),
                            (fragment.fromDwmTile || fragment.isUnreadFilterActive),
                            { alert, _ -> !alert.isRead }
                        )
                        fragment.filterView.visibility = View.VISIBLE
                    } else {
                        // Only remove the unread filter chip if there is no other active filter
                        if(!fragment.isFilterActive()) {
                            fragment.filterView.hideChip(fragment.getString(R.string.ll_alert_filter_unread))
                        }
                    }
                    // viewData is still empty here, so the posted list holds exactly one item per
                    // alert, in input order.
                    val multiTypeAlerts =
                        either.value.map<Alert, MultiTypeListItem<Alert>> { alert: Alert ->  MultiTypeListItem(2, alert) }
                    val list = LinkedList<MultiTypeListItem<Alert>>()
                    list.addAll(multiTypeAlerts)
                    viewData.addAll(list)
                    fragment.newAlertViewModel_.value = viewData
                    fragment.binding.swipeRefreshLayout.isRefreshing = false
                }

                // This step is skipped only when a filter is active and neither flag is set. A
                // dark web tile entry passes the dark web monitoring label.
                if (!fragment.isFilterActive() || fragment.fromDwmTile || fragment.isUnreadFilterActive) {
                    // Keep active filters and/or set up additional filters
                    fragment.updateFilterChips(
                        either.value,
                        if (fragment.fromDwmTile) fragment.requireContext().getString(R.string.ll_dark_web_monitoring) else ""
                    )
                }

                // A credit entry calls updateFilterChips again, with the credit monitoring label
                // and the fourth date-picker option. The options array must hold at least four
                // entries, or the index throws.
                if (fragment.fromCreditActivity) {
                    val options = fragment.requireContext().resources.getStringArray(R.array.ll_filter_date_picker_options)
                    fragment.updateFilterChips(
                        either.value,
                        fragment.requireContext().getString(R.string.ll_credit_monitoring),
                        options[3]
                    )
                    // The OK action's handler is empty, so tapping it only dismisses the snackbar.
                    Snackbar
                        .make(fragment.requireView(), fragment.getString(R.string.ll_alert_viewing_inbox_popup_message), Snackbar.LENGTH_LONG)
                        .setAction(fragment.getString(R.string.ll_cap_ok)) { }
                        .setActionTextColor(fragment.colorSurface)
                        .show()
                }

                // These flags are read above and cleared after every Right, so they affect one
                // successful emission; a Left leaves them set.
                fragment.fromDwmTile = false
                fragment.fromCreditActivity = false
                fragment.isUnreadFilterActive = false
            }
        }
    }
}
