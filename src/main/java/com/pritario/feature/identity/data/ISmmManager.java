/*
 * Exposes account data as observable streams: a state holding the latest result as either a
 * CharSequence or a response, a plain stream of responses, and a boolean onboarded state.
 */
package com.pritario.feature.identity.data;

import com.rendavia.itps.networking.api.models.SmmAccountsResponse;
import com.rendavia.weldera.util.Either;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface ISmmManager {
    @NotNull
    StateFlow<Either<CharSequence, SmmAccountsResponse>> getSmmAccounts();

    @NotNull
    Flow<SmmAccountsResponse> getAccounts();

    @NotNull
    StateFlow<Boolean> getOnboarded();
}
