/*
 * Gathers dashboard "urgent issue" notices from up to four sources (social media accounts,
 * identity restoration cases, monitored transaction accounts and lock status) and publishes them
 * through uiState as message/click-listener pairs. refresh() resets the list, cancels earlier
 * subscriptions and starts one loader per enabled source; each loader builds a message and passes
 * it to addUrgentIssue. refreshAccounts() makes the managers reload, then
 * observeUrgentIssueSources() waits for each source's first value to settle a still-Loading state.
 * Issues only arrive through subscriptions that refresh() set up, and every state change runs on
 * the main thread.
 */
package com.weldera.memberapp.ui.urgentissues

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.torvovan.memxapi.shared.api.models.AppConfig
import com.torvovan.memxapi.shared.api.models.SmmAccount
import com.torvovan.memxapi.shared.api.models.SmmAccountStatus
import com.weldera.memberapp.AppResources
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.apimiddletier.memapi.model.LockType
import com.weldera.memberapp.businesslogic.domain.locks.LockStatusViewModel
import com.weldera.memberapp.businesslogic.domain.locks.LocksManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmAccount
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.utility.AppLogger
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.feature.identity.data.IdentityDataSource
import com.pritario.feature.identity.screens.ITPSFeatureType
import com.pritario.weldera.util.Result2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asObservable
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import memberapi.CaseResponse
import com.weldera.memberapp.businesslogic.SchedulerProvider
import results.DataResult

class UrgentIssuesViewModel(
    app: Application,
    val locksManager: LocksManager,
    val schedulerProvider: SchedulerProvider,
    val productFeatureStatusProvider: ProductFeatureStatusProvider,
    val memberManager: MemberManager,
    val txmManager: TxmManager,
) : AndroidViewModel(app), KoinComponent {
    /**
     * Loading is set at the start of refresh() and refreshAccounts(). Success carries the issue
     * list. Hidden means the sources settled without an issue. Error is set when observing the
     * sources fails before any issue is shown.
     */
    sealed class UiState2 {
        object Hidden : UiState2()

        /**
         * addUrgentIssue passes the urgentIssues list itself, not a copy, so every Success
         * instance refers to that same list.
         */
        data class Success(val urgentIssueList: List<Pair<String, View.OnClickListener?>>) : UiState2()

        object Error : UiState2()

        object Loading : UiState2()
    }

    /**
     * Holds the loaders' Rx subscriptions; refresh() clears it so a new round does not stack on
     * the old one, and clear() and onCleared() dispose it.
     */
    private val disposables = CompositeDisposable()
    /**
     * Jobs of the flow-based social media loader, kept so refresh(), clear() and onCleared() can
     * cancel them as a group.
     */
    private val activeJobs = HashSet<Job>()
    /**
     * Keeps insertion order; messages stay unique because addUrgentIssue checks before adding.
     */
    private val urgentIssues = mutableListOf<Pair<String, View.OnClickListener?>>()

    private val mutableUiState = MutableLiveData<UiState2>()
    val uiState: LiveData<UiState2>
        get() = mutableUiState

    /**
     * Resolved by Koin on first access, not when the ViewModel is built.
     */
    private val smmRepository by inject<IdentityDataSource>()

    /**
     * && binds tighter than ||, so this reads isLocksEnabled() || (isPaydayLocksEnabled() &&
     * isPaydayLoanFeatureEnabled). It is evaluated once and cached for the ViewModel's lifetime,
     * so later flag changes are not seen here.
     */
    private val locksAvailable by lazy {
        productFeatureStatusProvider.isLocksEnabled() ||
            productFeatureStatusProvider.isPaydayLocksEnabled() &&
            locksManager.isPaydayLoanFeatureEnabled
    }

    /**
     * True if any restoration variant is enabled; computed once on first access.
     */
    private val idRestorationAvailable by lazy {
        productFeatureStatusProvider.isRestorationEnabled() ||
            productFeatureStatusProvider.isRestorationLite() ||
            productFeatureStatusProvider.isRestorationIdNavigator() ||
            productFeatureStatusProvider.isRestorationHT() ||
            productFeatureStatusProvider.isRestorationANZ() ||
            productFeatureStatusProvider.isRestorationIN() ||
            productFeatureStatusProvider.isRestorationINTL()
    }

    /**
     * Needs both the app config flag and the product flag. If appConfig_ holds no value at first
     * access, the result is false and stays cached as false.
     */
    private val txmJpAvailable by lazy {
        memberManager.appConfig_.value?.features?.let {
            it.isJpTxmEnabled && productFeatureStatusProvider.isTransactionMonitoringJp()
        } ?: false
    }

    /**
     * Deduplicates by message text alone: a second issue with the same text is dropped together
     * with its listener, so the first listener wins. Every accepted issue republishes Success, so
     * the UI sees the list grow one entry at a time. It sets LiveData's value, so it has to run on
     * the main thread.
     */
    private fun addUrgentIssue(
        message: String,
        onClick: View.OnClickListener? = null,
    ) {
        // we don't want duplicates in our urgent issues list
        val existingMessage = urgentIssues.firstOrNull { (s, _) -> s == message }
        if (existingMessage != null) return

        urgentIssues.add(Pair(message, onClick))
        mutableUiState.value = UiState2.Success(urgentIssues)
    }

    /**
     * Collects the account flow and ignores every state except Success. The job keeps collecting,
     * so each new emission is checked again, and only messages not yet in the list get through
     * addUrgentIssue.
     */
    private fun loadDisconnectedSmmAccountsErrors() {
        val smmJob =
            smmRepository.smmAccounts.onEach { state ->
                if (state is Result2.Success) {
                    val smmAccounts = state.value
                    // An account counts as disconnected if its own status is DISCONNECTED, or if
                    // any group lists the same accountId with status DISCONNECTED. Example:
                    // account 7 is not DISCONNECTED in allAccounts but is DISCONNECTED inside one
                    // group, so an issue is added for it.
                    smmAccounts.allAccounts.accounts.forEach { account ->
                        if (account.status == SmmAccountStatus.DISCONNECTED ||
                            (
                                smmAccounts.groups.any { group ->
                                    group.accounts.any {
                                        it.accountId == account.accountId &&
                                            it.status == SmmAccountStatus.DISCONNECTED
                                    }
                                }
                                )
                        ) {
                            // The text holds only providerDisplayName. Two disconnected accounts
                            // with the same display name therefore collapse into one issue, and a
                            // tap opens the first account.
                            addUrgentIssue(
                                getApplication<Application>().getString(
                                    AppResources.Strings.smm_account_disconnected,
                                    account.providerDisplayName,
                                ),
                                View.OnClickListener {
                                    val intent =
                                        Intent(getApplication<Application>(), ITPSFeatureActivity::class.java)
                                            .putExtra("KEY_SDK_FEATURE_TYPE", ITPSFeatureType.SMM)
                                    // The activity is started from the application context,
                                    // outside any activity, which Android only allows with
                                    // FLAG_ACTIVITY_NEW_TASK.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    // The tapped account is passed as JSON, so the opened screen
                                    // receives that account's data.
                                    intent.putExtra(
                                        "KEY_ACCOUNT_INFO",
                                        Json.encodeToString(SmmAccount.serializer(), account),
                                    )
                                    getApplication<Application>().startActivity(intent)
                                },
                            )
                        }
                    }
                }
            }
                .launchIn(viewModelScope)
        // Tracked so the next refresh() or clear() cancels this collection; otherwise a second
        // refresh would leave two collectors adding issues.
        activeJobs.add(smmJob)
    }

    /**
     * Does nothing unless a restoration variant is enabled. Errors are only logged, and the UI
     * state is left as it was.
     */
    private fun loadIdRestorationCases() {
        if (idRestorationAvailable) {
            disposables.add(
                idRestorationSubject()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(
                        { result: DataResult<String, CaseResponse> ->
                            if (result is DataResult.Success<CaseResponse>) {
                                // only show issue if an active case exists
                                val cases =
                                    result.value.caseData?.cases
                                        ?: return@subscribe
                                // A null caseData or a null case list already returned through the
                                // elvis above. A case whose status is null counts as not open.
                                if (!cases.any { it.status?.isOpen == true }) {
                                    return@subscribe
                                }
                                // The count is passed twice to getQuantityString: the first
                                // selects the plural form, the second fills the format argument.
                                // Example: 2 of 5 cases open gives openCases = 2 and the plural
                                // text for 2. Because the count is part of the text, a later
                                // emission with a different count adds a second entry rather than
                                // being deduplicated.
                                val openCases = cases.count { it.status?.isOpen == true }
                                val message =
                                    if (productFeatureStatusProvider.isRestorationHT()) {
                                        getApplication<Application>().resources.getQuantityString(
                                            AppResources.Plurals.id_restoration_ht,
                                            openCases,
                                            openCases,
                                        )
                                    } else {
                                        getApplication<Application>().resources.getQuantityString(
                                            AppResources.Plurals.id_restoration_default,
                                            openCases,
                                            openCases,
                                        )
                                    }

                                addUrgentIssue(
                                    message,
                                    View.OnClickListener {
                                        val intent =
                                            FeaturePlaceHolderActivity.createIntent(
                                                getApplication<Application>(),
                                                FeatureType.ID_RESTORATION,
                                            )
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        getApplication<Application>().startActivity(intent)
                                        AnalyticsTracker.trackEvent(
                                            WeldeRaIdentityConstants.EventName
                                                .DASHBOARD_NEEDS_ATTENTION_RESTORATION,
                                        )
                                    },
                                )
                            }
                        },
                        { throwable ->
                            AppLogger.getInstance().logError(
                                throwable,
                                "${javaClass.simpleName}: Exception while fetching id restoration cases",
                            )
                        },
                    ),
            )
        }
    }

    /**
     * Counts accounts that are supported under the current JP setting and need attention, and adds
     * one summary issue when the count is above zero. Errors are only logged.
     */
    private fun loadDisconnectedAccounts() {
        disposables.add(
            txmAccountsFlow
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { result: DataResult<String, List<TxmAccount>> ->
                        if (result is DataResult.Success<List<TxmAccount>>) {
                            val accounts = result.value
                            // Example: three accounts, two needing attention but one of them
                            // unsupported, gives a count of 1 and the singular text. As with
                            // restoration cases, a changed count yields a new message and so an
                            // extra entry.
                            val disconnectedAccountsCount =
                                accounts
                                    .filter { it.isSupportedFor(txmJpEnabled = txmJpAvailable) && it.needsAttention }
                                    .count()

                            if (disconnectedAccountsCount > 0) {
                                val message = getApplication<Application>().resources.getQuantityString(
                                    AppResources.Plurals.disconnected_accounts,
                                    disconnectedAccountsCount,
                                    disconnectedAccountsCount,
                                )

                                addUrgentIssue(
                                    message,
                                    View.OnClickListener {
                                        val intent =
                                            FeaturePlaceHolderActivity.createIntent(
                                                getApplication<Application>(),
                                                FeatureType.TRANSACTIONS,
                                                true,
                                            )
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        getApplication<Application>().startActivity(intent)
                                        AnalyticsTracker.trackEvent(
                                            WeldeRaIdentityConstants.EventName.DASHBOARD_NEEDS_ATTENTION_FM,
                                        )
                                    },
                                )
                            }
                        }
                    },
                    { throwable ->
                        AppLogger.getInstance().logError(
                            throwable,
                            "${javaClass.simpleName}: Exception while fetching disconnected accounts for dashboard",
                        )
                    },
                ),
        )
    }

    /**
     * A getter, so each access builds a new chain. For every member info emitted, it subscribes to
     * that member's accounts repository. flatMap keeps earlier inner subscriptions, so a new
     * member info adds a stream instead of replacing the old one. If accountsRepos has no entry
     * for the member id, the !! throws inside flatMap and RxJava passes the error to the
     * subscriber's error handler.
     */
    private val txmAccountsFlow: Observable<DataResult<String, List<TxmAccount>>>
        get() = memberManager.memberInfoChanges().flatMap { memberInfo ->
            txmManager.accountsRepos[memberInfo.memberId]!!
        }

    /**
     * Unlike the other loaders this chain has no subscribeOn, so subscribing happens on the
     * caller's thread; results still arrive on the ui scheduler. Only LockStatusLoaded emissions
     * are acted on.
     */
    private fun loadLockErrors() {
        disposables.add(
            locksStatusSubject()
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        if (it is LockStatusViewModel.LockStatusLoaded) {
                            // One listener is shared by every lock message from this emission. It
                            // records the tile tap first, then opens the locks screen.
                            val onClickListener =
                                View.OnClickListener {
                                    AnalyticsTracker.trackEventWithParams(
                                        WeldeRaIdentityConstants.EventName.DASHBOARD_TILE_TAP,
                                        mapOf(
                                            WeldeRaIdentityConstants.EventParametersName.VALUE_KEY.value to
                                                WeldeRaIdentityConstants.EventParametersValue.LOCKS.value,
                                        ),
                                    )

                                    val intent =
                                        FeaturePlaceHolderActivity.createIntent(
                                            getApplication<Application>(),
                                            FeatureType.LOCKS_AND_FREEZES,
                                        )
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    getApplication<Application>().startActivity(intent)
                                }

                            // Counts how many lock products are enabled, from 0 to 2. It is
                            // recomputed on every emission, unlike the cached locksAvailable. With
                            // 0, no lock issue is added.
                            val allLocksAvailable =
                                arrayOf(
                                    productFeatureStatusProvider.isLocksEnabled(),
                                    locksManager.isPaydayLoanFeatureEnabled && productFeatureStatusProvider.isPaydayLocksEnabled(),
                                ).count { it }

                            // With one product: the credit message is added if a CREDIT lock is
                            // active, otherwise the payday message if a PAYDAY lock is active.
                            // CREDIT is checked first, so at most one of the two is added per
                            // emission.
                            if (allLocksAvailable == 1) {
                                if (it.locks.any { lock ->
                                        lock.isActive && lock.type() == LockType.CREDIT
                                    }
                                ) {
                                    // credit lock error
                                    addUrgentIssue(
                                        getApplication<Application>().getString(
                                            AppResources.Strings.lock_status_error_credit,
                                        ),
                                        onClickListener,
                                    )
                                } else if (it.locks.any { lock ->
                                        lock.isActive && lock.type() == LockType.PAYDAY
                                    }
                                ) {
                                    // payday lock error
                                    addUrgentIssue(
                                        getApplication<Application>().getString(
                                            AppResources.Strings.lock_status_error_payday,
                                        ),
                                        onClickListener,
                                    )
                                }
                            } else if (allLocksAvailable > 1) {
                                // With both products, the specific messages apply only if some
                                // lock is neither active nor pending. If every lock is active or
                                // pending, including an empty lock list, the generic message is
                                // added instead. Example: CREDIT active plus PAYDAY inactive and
                                // not pending makes this check true, then adds the credit message.
                                if (it.locks.any { lock ->
                                        !lock.isActive && !lock.isPending
                                    }
                                ) {
                                    if (it.locks.any { lock ->
                                            lock.isActive && lock.type() ==
                                                LockType.CREDIT
                                        }
                                    ) {
                                        // credit lock error
                                        addUrgentIssue(
                                            getApplication<Application>().getString(
                                                AppResources.Strings.lock_status_error_credit,
                                            ),
                                            onClickListener,
                                        )
                                    } else if (it.locks.any { lock ->
                                            lock.isActive && lock.type() ==
                                                LockType.PAYDAY
                                        }
                                    ) {
                                        // payday lock error
                                        addUrgentIssue(
                                            getApplication<Application>().getString(
                                                AppResources.Strings.lock_status_error_payday,
                                            ),
                                            onClickListener,
                                        )
                                    }
                                } else {
                                    addUrgentIssue(
                                        getApplication<Application>().getString(
                                            AppResources.Strings.lock_status_error_generic,
                                        ),
                                        onClickListener,
                                    )
                                }
                            }
                        }
                    },
                    { throwable ->
                        AppLogger.getInstance().logError(
                            throwable,
                            "${javaClass.simpleName}: Exception while fetching lock status for dashboard",
                        )
                    },
                ),
        )
    }

    /**
     * Both wrappers serve the loaders and observeUrgentIssueSources alike, so the gate and the
     * loaders read the same sources.
     */
    private fun idRestorationSubject() = memberManager.idRestorationCases()

    private fun locksStatusSubject() = locksManager.statusSubject

    // Waits until every enabled source has emitted once
    private fun observeUrgentIssueSources() {
        // take(1) makes each enabled source complete after its first value, so the combined stream
        // emits at most once.
        val observables = ArrayList<Observable<out Any>>()
        if (productFeatureStatusProvider.isSocialMediaMonitoring()) {
            observables.add(smmRepository.smmAccounts.asObservable(Dispatchers.IO).take(1))
        }
        if (locksAvailable) {
            observables.add(locksStatusSubject().take(1))
        }
        if (productFeatureStatusProvider.isAccountsMonitoringEnabled() || productFeatureStatusProvider.isTransactionMonitoringJp()) {
            observables.add(txmAccountsFlow.take(1))
        }
        if (idRestorationAvailable) {
            observables.add(idRestorationSubject().take(1))
        }

        // combineLatest over an empty list completes without emitting, so the callback below would
        // never run; this branch settles the state directly. A Success already shown is kept.
        if (observables.isEmpty()) {
            if (mutableUiState.value !is UiState2.Success) {
                mutableUiState.value = UiState2.Hidden
            }
            return
        }

        // Not added to disposables, so refresh() and clear() do not cancel this gate; its own
        // callback disposes it after the single result.
        var disposable: Disposable? = null
        // The combiner ignores the values and returns Unit; only the fact that every source has
        // emitted matters. If a source never emits, neither callback runs and the state stays as
        // it was, for example Loading.
        disposable = Observable.combineLatest(observables) { }
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    disposable?.dispose()
                    // Hidden is set only if no source has added an issue by then. This runs on the
                    // ui scheduler, after the loaders' handlers for the same emissions.
                    if (mutableUiState.value !is UiState2.Success) {
                        mutableUiState.value = UiState2.Hidden
                    }
                },
                { throwable ->
                    AppLogger.getInstance().logError(
                        throwable,
                        "${javaClass.simpleName}: Exception while observing urgent issue sources",
                    )
                    // An error from any source ends the gate. Error replaces only a non-Success
                    // state, so issues already shown stay visible.
                    if (mutableUiState.value !is UiState2.Success) {
                        mutableUiState.value = UiState2.Error
                    }
                },
            )
    }

    /**
     * Loading is set and the old list and subscriptions are dropped before any loader starts, so
     * results from the previous round cannot land in the new list.
     */
    fun refresh() {
        mutableUiState.value = UiState2.Loading
        urgentIssues.clear()
        // clear() disposes the current subscriptions but, unlike dispose(), leaves the composite
        // usable for the loaders added below.
        disposables.clear()
        activeJobs.forEach {
            it.cancel()
        }
        activeJobs.clear()

        // This loader checks idRestorationAvailable itself; the other loaders are gated here.
        loadIdRestorationCases()

        if (locksAvailable) {
            loadLockErrors()
        }

        if (productFeatureStatusProvider.isAccountsMonitoringEnabled() || txmJpAvailable) {
            loadDisconnectedAccounts()
        }

        // Social media issues need the app config. When it is not loaded yet, the code waits for
        // the first refreshObservable emission, disposes that subscription and checks the flags
        // then. This subscription is not tracked in disposables.
        if (memberManager.appConfig_.value == null) {
            var disposable: Disposable? = null
            disposable =
                memberManager.refreshObservable().subscribe {
                    disposable?.dispose()
                    val appConfig = memberManager.appConfig_.value
                    if (appConfig != null &&
                        appConfig.features.isSocialMediaEnabled &&
                        productFeatureStatusProvider.isSocialMediaMonitoring()
                    ) {
                        loadDisconnectedSmmAccountsErrors()
                    }
                }
        } else {
            // Non-null here because of the check above.
            val appConfig = memberManager.appConfig_.value as AppConfig
            if (appConfig.features.isSocialMediaEnabled && productFeatureStatusProvider.isSocialMediaMonitoring()) {
                loadDisconnectedSmmAccountsErrors()
            }
        }
    }

    /**
     * dispose() makes the composite terminal: anything added later, for example by a following
     * refresh(), is disposed at once. After clear(), the Rx loaders no longer deliver, while a
     * later refresh()'s flow job still runs.
     */
    fun clear() {
        if (!disposables.isDisposed) disposables.dispose()
        disposables.clear()
        activeJobs.forEach {
            it.cancel()
        }
        activeJobs.clear()
    }

    /**
     * Same teardown as clear(), run by the framework when the ViewModel is discarded.
     */
    override fun onCleared() {
        if (!disposables.isDisposed) disposables.dispose()
        disposables.clear()
        activeJobs.forEach {
            it.cancel()
        }
        activeJobs.clear()
    }

    /**
     * Makes the managers reload so the sources emit fresh values, then arms
     * observeUrgentIssueSources to settle the state. It starts no loader; issues come from the
     * subscriptions that refresh() set up.
     */
    fun refreshAccounts() {
        mutableUiState.value = UiState2.Loading

        // also initialize TXM
        val sessionToken =
            try {
                memberManager.getSessionToken()
            } catch (e: Exception) {
                // setValue delivers synchronously, so active observers see Error and then Hidden;
                // inactive observers only receive Hidden once they become active.
                mutableUiState.value = UiState2.Error
                mutableUiState.value = UiState2.Hidden
                return
            }

        // Only the list is cleared. Subscriptions from refresh() stay alive and refill it as the
        // sources emit again.
        urgentIssues.clear()

        memberManager.clearMember()
        txmManager.initialize(sessionToken, memberManager.refreshObservable(), sessionToken)
        locksManager.observeLockStatus()

        smmRepository.getAccounts()

        // update UI
        observeUrgentIssueSources()
    }
}
