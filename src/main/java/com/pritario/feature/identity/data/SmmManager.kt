/*
 * Manages the logged-in member's social media monitoring state. It fetches linked accounts and
 * onboarding status from the networking API and republishes them as hot StateFlows. Both fetches
 * wait on the member's product features and go ahead only once the feature, or any associated
 * member's plan, reports it as available. Results are pushed into private shared flows that are
 * eagerly shared as StateFlows on the IO context, and clearSmm pushes the initial values back.
 * Connect and delete calls are cold flows that reach the API only when collected.
 */
package com.pritario.feature.identity.data

import android.annotation.SuppressLint
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.api.models.ParentApiResponse
import com.rendavia.itps.networking.api.models.SmmAccountsResponse
import com.rendavia.itps.networking.api.models.SmmConnectInitResponse
import com.rendavia.itps.networking.api.models.SmmMember
import com.rendavia.itps.networking.api.models.SmmNetwork
import com.rendavia.itps.networking.api.models.SmmOnboardingStatusResponse
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.rendavia.weldera.util.i18n.Language
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.util.Errors
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SmmManager : ISmmManager, ItpsSdkKoinComponent {
    /**
     * Resolved on first use, so the networking provider is not touched until a request is made.
     */
    private val itpsNetworking: MemXApi by lazy { NetworkingProvider.getInstance().provideMemXApi() }
    private val memberManager: MemberManager by inject()

    private val TAG = "SmmManager"
    private val coroutineContextProvider : ICoroutineContextProvider by inject()
    /**
     * Each holds the running collection so that a new call cancels the previous one, leaving at
     * most one active fetch of each kind.
     */
    private var accountsJob: Job? = null
    private var onboardingJob: Job? = null

    private val _onboarded: MutableSharedFlow<Boolean?>
            = MutableSharedFlow()
    /**
     * Null means the onboarding status is not yet known; getAccounts relies on this to decide
     * whether to query it.
     */
    override val onboarded: StateFlow<Boolean?> =
        _onboarded.stateIn(CoroutineScope(coroutineContextProvider.io), SharingStarted.Eagerly, null)

    private var _smmAccounts: MutableSharedFlow<Either<CharSequence, SmmAccountsResponse>> = MutableSharedFlow()
    /**
     * Starts as Right with an empty member and no accounts, so readers see an empty list rather
     * than an error before the first fetch.
     */
    override val smmAccounts: StateFlow<Either<CharSequence, SmmAccountsResponse>> =
        _smmAccounts.stateIn(CoroutineScope(coroutineContextProvider.io),
            SharingStarted.Eagerly,
            Either.Right(SmmAccountsResponse(SmmMember("", listOf()), listOf())))

    @SuppressLint("CheckResult")
    override fun getAccounts() : Flow<SmmAccountsResponse> {
        val smmFeature = getSmmFeature()
        // Only query the onboarding status when none has been emitted yet
        if (onboarded.value == null) { checkOnboarding(smmFeature) }
        // flatMapConcat runs one accounts request per qualifying ProductFeatures emission, in
        // order, so every later feature update triggers a refetch.
        val onboardingFlow = smmFeature.flatMapConcat { flow { emit(itpsNetworking.getSmmAccounts(getAccessToken(), memberManager.loggedInMemberId, Language.code)) } }
            .onEach { _smmAccounts.emit(Either.Right(it)) }
            .catch { _smmAccounts.emit(Either.Left(Errors.defaultMessage())) }
        accountsJob?.cancel()
        // The returned flow is cold: a caller that collects it starts a second request, whose
        // result is also emitted into _smmAccounts.
        accountsJob = onboardingFlow.launchIn(CoroutineScope(coroutineContextProvider.io))
        return onboardingFlow
    }

    /**
     * For example, the member's own feature is not AVAILABLE but one associated member's plan has
     * it AVAILABLE, so it passes; with associatedMembers_ null, null == true is false and it is
     * dropped.
     */
    internal fun getSmmFeature(): Flow<ProductFeatures> = memberManager.productFeatures.filterNotNull().filter {
        it.socialMediaMonitoring?.featureStatus == FeatureStatus.AVAILABLE || memberManager.associatedMembers_.value?.any { member ->
            member.plan?.productFeatures?.socialMediaMonitoring?.featureStatus == FeatureStatus.AVAILABLE
        } == true
    }

    internal fun checkOnboarding(smmFeature: Flow<ProductFeatures> = getSmmFeature()) {
        onboardingJob?.cancel()
        onboardingJob = smmFeature.flatMapConcat { flow { emit(itpsNetworking.getSmmOnboardingStatus(getAccessToken())) } }
            .onEach { _onboarded.emit(it.onboarded ?: false) }
            .catch { _onboarded.emit(true)  }
            .launchIn(CoroutineScope(coroutineContextProvider.io))
    }

    fun setOnboardingStatus() {
        CoroutineScope(coroutineContextProvider.io).launch {
            runCatching {itpsNetworking.setSmmOnboardingStatus(getAccessToken())}
                .onSuccess {
                    // The state is updated only when the response carries no errorCode; thrown
                    // failures are only logged at info level.
                    if (it.errorCode == null) {
                        _onboarded.emit(true)
                    }
                }
                .onFailure { AvastLog.app.i("$TAG: $it") }
        }
    }

    fun initSmmConnect(id: String, network: String?, accountId: String? = null, isBusinessAccount: Boolean = false): Flow<SmmConnectInitResponse> = flow {
        emit(itpsNetworking.initSmmConnect(network, id, accountId, getAccessToken(), isBusinessAccount))
    }

    fun deleteSmmAccount(id: String, accountId: String) : Flow<ParentApiResponse> = flow {
        emit(itpsNetworking.deleteSmmAccount(id, accountId, getAccessToken()))
    }

    fun deleteSmmBusinessNetwork(id: String, network: SmmNetwork) : Flow<ParentApiResponse> = flow {
        // Locale.ROOT keeps the lowercased network name independent of the device language.
        emit(itpsNetworking.deleteSmmBusinessNetwork(id, network.name.lowercase(Locale.ROOT), getAccessToken()))
    }

    /**
     * Resets [_smmAccounts] and [_onboarded] by clearing the replay cache and publishing the initial values.
     */
    internal fun clearSmm() {
        _onboarded.resetReplayCache()
        _smmAccounts.resetReplayCache()
        // Emitting suspends, so the initial values are published from a coroutine; onboarded
        // returns to null before accounts return to the empty Right.
        CoroutineScope(coroutineContextProvider.io).launch {
            _onboarded.emit(null)
            _smmAccounts.emit(Either.Right(SmmAccountsResponse(SmmMember("", listOf()), listOf())))
        }
    }
}
