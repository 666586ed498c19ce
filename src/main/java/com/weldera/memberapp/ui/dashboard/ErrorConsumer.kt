/*
 * Rx error handler that puts a tile in its error state for any throwable, without reading the
 * throwable itself.
 */
package com.weldera.memberapp.ui.dashboard

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(
    private val tile: DashboardTile
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        onTransactionListError(error)
    }

    fun onTransactionListError(error: Throwable) {
        tile.updateErrorTile()
    }
}
