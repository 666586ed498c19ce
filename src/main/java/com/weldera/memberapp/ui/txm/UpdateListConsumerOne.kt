/*
 * Rx consumer that ignores its Boolean and triggers the adapter's updateList refetch.
 */
package com.weldera.memberapp.ui.txm

import io.reactivex.rxjava3.functions.Consumer

private class UpdateListConsumerOne(
    private val adapter: TransactionsRecyclerAdapter
) : Consumer<Boolean> {
    override fun accept(it: Boolean) {
        adapter.updateList()
    }
}
