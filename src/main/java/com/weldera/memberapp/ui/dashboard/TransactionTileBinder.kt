/*
 * Sets up the transactions dashboard tile when a subscription starts. It chooses the title by the
 * UK financial monitoring feature and adds a badge for the FMAU or TXM JP features. If the
 * transaction list has not loaded, it shows the error state and icon. It also installs a click
 * handler that opens the transactions placeholder screen and logs an analytics event.
 */
package com.weldera.memberapp.ui.dashboard

import android.view.View
import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.AppResources
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class TransactionTileBinder(
    private val tile: DashboardTile,
    private val fragment: DashboardFragment,
    private val transactionListLoaded: Boolean
) : Consumer<Disposable> {

    override fun accept(it: Disposable) {
        bind(it)
    }

    /**
     * The Disposable is not used; only the tile's setup runs.
     */
    fun bind(it: Disposable) {
        val tile = tile
        val fragment = fragment
        val transactionListLoaded = transactionListLoaded
        val text = if (fragment.hasFinancialMonitoringUk()) {
            fragment.getString(AppResources.Strings.fm_transactions_tile_title)
        } else {
            fragment.getString(AppResources.Strings.transactions_tile_title)
        }
        tile.setText(text)
        if (fragment.hasFmauFeature() || fragment.hasTxmJpFeature()) {
            tile.setBadgeText(fragment.getString(AppResources.Strings.tile_badge))
        }
        if (!transactionListLoaded) {
            tile.updateErrorTile()
            tile.featureIcon(AppResources.Drawables.transactions_feature_icon)
        }
        // The listener captures the fragment and tile that were passed to bind.
        tile.setOnClickListener { view -> onTileClicked(fragment, tile, view) }
    }

    private fun onTileClicked(fragment: DashboardFragment, tile: DashboardTile, view: View) {
        val context = tile.context
        fragment.startActivity(FeaturePlaceHolderActivity.createIntent(context, FeatureType.TRANSACTIONS))
        // With UK financial monitoring the set-up event is logged without parameters; in every
        // other case a tile tap is logged with a value parameter.
        if (fragment.hasFinancialMonitoringUk()) {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.DASHBOARD_FM_TILE_SET_UP)
        } else {
            AnalyticsTracker.trackEventWithParameters(
                WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
                mapOf(
                    WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to
                        WeldeRaIdentityConstants.EventParametersValue.FM.value
                )
            )
        }
    }
}
