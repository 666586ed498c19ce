/*
 * Fills a dashboard tile from a transaction-list result. An error switches the tile to its error
 * state, and an empty list shows the set-up prompt. A non-empty list shows a count and secondary
 * text whose form depends on whether the fragment has the UK financial monitoring feature, and the
 * fragment's txmManager then decides whether the attention icon is shown.
 */
package com.weldera.memberapp.ui.dashboard

import android.view.View
import com.weldera.memberapp.AppResources
import com.weldera.memberapp.businesslogic.domain.txm.TxmTransaction
import io.reactivex.rxjava3.functions.Consumer
import result.FeatureResult

class TransactionCountConsumer(
    private val tile: DashboardTile,
    private val fragment: DashboardFragment,
    private val thirtyDayTransactionCount: FeatureResult<String, Int>,
    private val txmTile: DashboardTile
) : Consumer<FeatureResult<String, List<TxmTransaction>>> {

    override fun accept(it: FeatureResult<String, List<TxmTransaction>>) {
        onTransactionList(it)
    }

    fun onTransactionList(it: FeatureResult<String, List<TxmTransaction>>) {
        if (it is FeatureResult.Error) {
            tile.updateErrorTile()
        } else {
            tile.updateSuccessStateForTile()
            // Any result that is not an Error is cast to Success.
            val success = it as FeatureResult.Success<String, List<TxmTransaction>>
            val size = success.value.size
            if (size == 0) {
                tile.showSetUp(FeatureType.TRANSACTIONS)
                tile.setUpText(fragment.getString(AppResources.Strings.set_up))
            } else {
                tile.clearContent()
                tile.updateSuccessStateForTile()
                val count = if (fragment.hasFinancialMonitoringUk()) {
                    // Unresolved transactions that still need attention, out of all transactions
                    val needAttention = success.value.count { transaction ->
                        transaction.isNeedAttention() && !transaction.isResolved()
                    }
                    // Needed over total collapses to one number when every transaction needs
                    // attention: 3 of 3 shows "3", while 2 of 5 shows "2/5".
                    if (needAttention - size == 0) {
                        needAttention.toString()
                    } else {
                        "$needAttention/$size"
                    }
                } else {
                    // ThirtyDayCountConsumer builds this consumer only inside its Success branch,
                    // so the cast holds on that path.
                    val thirtyDayCount = (thirtyDayTransactionCount as FeatureResult.Success<String, Int>).value
                    // Counts above 99 show the over-limit string; a count of exactly 99 still
                    // shows "99".
                    if (thirtyDayCount > 99) {
                        tile.context.getString(AppResources.Strings.transaction_count_over_limit)
                    } else {
                        thirtyDayCount.toString()
                    }
                }
                val secondaryText = if (fragment.hasFinancialMonitoringUk()) {
                    fragment.getString(AppResources.Strings.fm_transactions_secondary_text)
                } else {
                    fragment.getString(AppResources.Strings.transactions_secondary_text)
                }
                tile.setCount(count)
                tile.setSecondaryText(secondaryText)
                // The icon is only ever made visible here; nothing in this method hides it again.
                if (fragment.txmManager.needsAttention()) {
                    val needAttentionIcon: View = txmTile.binding.needAttentionIcon
                    needAttentionIcon.visibility = View.VISIBLE
                }
            }
        }
    }
}
