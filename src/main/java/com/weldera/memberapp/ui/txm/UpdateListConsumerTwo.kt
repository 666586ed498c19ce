/*
 * Rx consumer that discards its Boolean and calls the adapter's updateList refetch.
 */
package com.weldera.memberapp.ui.txm

import io.reactivex.rxjava3.functions.Consumer

private class UpdateListConsumerTwo(
    private val adapter: TransactionsRecyclerAdapter
) : Consumer<Boolean> {
    override fun accept(it: Boolean) {
        adapter.updateList()
    }
}
