/*
 * Contract for SMM account data: the latest accounts response or error text as state, a flow that
 * fetches accounts, and a nullable onboarded flag.
 */
package com.pritario.feature.identity.data

import com.rendavia.itps.networking.api.models.SmmAccountsResponse
import com.rendavia.weldera.util.Either

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ISmmManager {
    val smmAccounts: StateFlow<Either<CharSequence, SmmAccountsResponse>>

    fun getAccounts(): Flow<SmmAccountsResponse>

    val onboarded: StateFlow<Boolean?>
}
