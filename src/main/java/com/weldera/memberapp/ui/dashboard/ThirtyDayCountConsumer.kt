/*
 * Reacts to the 30-day transaction count. On success it subscribes to the current member's
 * transaction stream and passes each emission to TransactionCountConsumer together with the count.
 * On any other result it puts the tile in its error state.
 */
package com.weldera.memberapp.ui.dashboard

import io.reactivex.rxjava3.functions.Consumer
import result.FeatureResult

class ThirtyDayCountConsumer(
    private val tile: DashboardTile,
    private val fragment: DashboardFragment
) : Consumer<FeatureResult<String, Int>> {

    override fun accept(it: FeatureResult<String, Int>) {
        onThirtyDayCount(it)
    }

    fun onThirtyDayCount(thirtyDayTransactionCount: FeatureResult<String, Int>) {
        if (thirtyDayTransactionCount is FeatureResult.Success) {
            val tile = tile
            val fragment = fragment
            val subscriptions = fragment.subscriptions
            // Transactions of the current member, loaded only once the 30-day count is known
            val subject = fragment.txmManager.transactionSubjects()[fragment.memberManager.currentMemberId()]!!
            subscriptions.add(
                subject.subscribeOn(fragment.schedulerProvider.io())
                    .observeOn(fragment.schedulerProvider.ui())
                    .subscribe(
                        TransactionCountConsumer(tile, fragment, thirtyDayTransactionCount, tile),
                        ErrorConsumer(tile)
                    )
            )
        } else {
            tile.updateErrorTile()
        }
    }
}
