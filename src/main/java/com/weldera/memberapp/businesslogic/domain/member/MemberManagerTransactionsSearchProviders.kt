/*
 * Fetches transaction search providers for the given cards and publishes the outcome to
 * transactionsSearchProviderResults, Right on success, Left with error text otherwise.
 */
package com.weldera.memberapp.businesslogic.domain.member

import com.rendavia.weldera.util.Either
import com.weldera.memberapp.utility.AvastLog
import com.pritario.feature.identity.data.getAccessToken

internal suspend fun MemberManager.transactionsSearchProviders(cards: List<String>) {
    // With no cards, the SDK call is skipped and Left is emitted with an empty message.
    if (cards.isEmpty()) {
        AvastLog.app.d("MemberManager transactionsSearchProviders, no cards, emit empty")
        transactionsSearchProviderResults.emit(Either.Left(""))
        return
    }
    // Failures in getAccessToken are also caught here.
    runCatching {
        sdk.transactionsSearchProviders(getAccessToken(), cards)
    }.onSuccess {
        transactionsSearchProviderResults.emit(Either.Right(it))
    }.onFailure {
        transactionsSearchProviderResults.emit(Either.Left(it.toString()))
    }
}
