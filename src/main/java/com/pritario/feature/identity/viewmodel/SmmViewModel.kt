/*
 * Turns the manager's account stream into a connected-versus-total count for a dashboard. For each
 * Right emission, it counts the primary member's accounts that have a network, and the ones among
 * those whose status is CONNECTED. Each Left passes its message through unchanged. Collection runs
 * in viewModelScope and stops when the ViewModel is cleared.
 */
package com.pritario.feature.identity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rendavia.itps.networking.api.models.SmmAccountStatus
import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.data.SmmManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.core.component.inject

class SmmViewModel : ViewModel(), ItpsSdkKoinComponent {

    private val smmManager: SmmManager by inject()

    val smmAccountsCount: MutableLiveData<Either<CharSequence, DashboardCountPair>> = MutableLiveData()

    init {
        smmManager.smmAccounts.onEach {
            when (it) {
                is Either.Right -> {
                    // For example, three accounts where one has a null network and one of the
                    // other two is CONNECTED give count 1 and total 2. Accounts without a network
                    // count in neither value.
                    val connectedAccounts = it.value.primaryMember.socialMediaAccounts
                        .filter { smmAccount -> smmAccount.network != null }
                        .filter { smmAccount -> smmAccount.status == SmmAccountStatus.CONNECTED }
                    smmAccountsCount.postValue(
                        Either.Right(
                            DashboardCountPair(
                                count = connectedAccounts.size,
                                total = it.value.primaryMember.socialMediaAccounts
                                    .filter { smmAccount -> smmAccount.network != null }.size,
                            ),
                        ),
                    )
                }
                is Either.Left -> {
                    smmAccountsCount.postValue(Either.Left(it.value))
                }
            }
        }.launchIn(viewModelScope)
    }
}
