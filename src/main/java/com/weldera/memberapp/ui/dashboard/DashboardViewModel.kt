package com.weldera.memberapp.ui.dashboard

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.rendavia.feature.financialmonitoring.FinancialMonitoringFeature
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.FeatureStatus
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.i18n.Language
import com.weldera.idppm.model.IDPPMRequestData
import com.weldera.memberapp.ProductFeatureStatusProvider
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.utility.AvastLog
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.requireApp
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.util.ISchedulerProvider
import com.pritario.feature.privacymonitor.PrivacyMonitorFeature
import io.reactivex.rxjava3.disposables.Disposable
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx3.asFlow

class DashboardViewModel @Inject constructor(
    val app: Application,
    val memberManager: MemberManager,
    val txmManager: TxmManager,
    val creditScoreManager: CreditScoresManager,
    val schedulerProvider: ISchedulerProvider,
    val productFeatureStatusProvider: ProductFeatureStatusProvider
) : AndroidViewModel(app) {

    private var disposable: Disposable? = null

    /**
     * NONE does no locking, so these must be first read from a single thread.
     */
    private val fmFeature by lazy(LazyThreadSafetyMode.NONE) {
        requireApp().features.findWithId<FinancialMonitoringFeature>("financial_monitoring")
    }
    private val pmFeature by lazy(LazyThreadSafetyMode.NONE) {
        requireApp().features.findWithId<PrivacyMonitorFeature>("privacy_monitor")
    }
    /**
     * With no replay, an emit while nothing is collecting is dropped, so these events reach only
     * active collectors.
     */
    private val _shouldLaunchIDPPM = MutableSharedFlow<Boolean>()
    val shouldLaunchIDPPM = _shouldLaunchIDPPM.asSharedFlow()

    private val _shouldShowWelcomeDialog = MutableSharedFlow<Boolean>()
    val shouldShowWelcomeDialog = _shouldShowWelcomeDialog.asSharedFlow()

    private val _isIdentityNotVerified = MutableStateFlow(false)
    val isIdentityNotVerified = _isIdentityNotVerified.asStateFlow()

    private val _tokenRefreshFailed = MutableStateFlow(false)
    val tokenRefreshFailed = _tokenRefreshFailed.asStateFlow()

    private val _refreshUDMCreditTile = MutableStateFlow(false)
    val refreshUDMCreditTile = _refreshUDMCreditTile.asStateFlow()
    private val sdkAlertManager: AlertManager by ItpsSdkKoinContext.koin.inject()
    private val productFeatures: ProductFeatures?
        get() = productFeatureStatusProvider.productFeatures
    /**
     * Any exception from the member manager is turned into null.
     */
    private val loggedInMemberId: String?
        get() = runCatching { memberManager.loggedInMemberId }.getOrNull()
    private val _alertsTabBadgeState = MutableStateFlow(false)
    val alertsTabBadgeState = _alertsTabBadgeState.asStateFlow()
    private val _hasZeroConnectedAccounts = MutableStateFlow<Boolean?>(null)
    val hasZeroConnectedAccounts = _hasZeroConnectedAccounts.asStateFlow()

    private fun isIDVRequired() =
        productFeatureStatusProvider.isPendingPIIEnrollment || productFeatureStatusProvider.isPendingCreditEnrollment


    fun hasCreditStandardFeature(): Boolean {
        // All four must hold. A null creditScoreEfx counts as not AVAILABLE, and a pending PII or
        // credit enrollment excludes the feature.
        return productFeatureStatusProvider.isFinancialOffersAvailable &&
                isFeatureStatusAvailable(productFeatures?.creditMonitoring1b) &&
                productFeatures?.creditScoreEfx?.featureStatus != FeatureStatus.AVAILABLE &&
                !isIDVRequired()
    }

    init {
        // Negative counts are dropped, so the badge keeps its last state. Otherwise the badge
        // shows when at least one alert is new, and repeated equal results are not written again.
        sdkAlertManager.newAlerts_
            .asFlow()
            .filter { it >= 0 }
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { hasNewAlerts ->
                _alertsTabBadgeState.value = hasNewAlerts
            }
            .launchIn(viewModelScope)

        txmManager.accountsRepo.asFlow()
            .map { it.isEmpty() }
            .distinctUntilChanged()
            .onEach { hasZeroConnectedAccounts -> _hasZeroConnectedAccounts.value = hasZeroConnectedAccounts }
            .catch { throwable ->
                AvastLog.app.e(throwable, "DashboardViewModel: Error observing connected accounts")
                // catch ends the flow, so after an error null means "unknown" and no later account
                // changes are observed.
                _hasZeroConnectedAccounts.value = null
            }
            .launchIn(viewModelScope)
    }

    fun refreshDashboardForPostPurchaseFlow() {
        refreshAuthToken {
            refreshAPIForPostPurchaseFlow()
        }
    }

    private fun refreshAuthToken(onNext: () -> Unit) {
        viewModelScope.launch {
            try {
                val nslAccessToken = WeldeRaAuthenticator.getInstance().getNortonToken(true)
                // A blank token or a false login both count as failure. Nothing in this class sets
                // the failure flag back to false.
                if (nslAccessToken.isNotBlank() && memberManager.login(Referrer.STANDALONE, "IDV")) {
                    onNext()
                } else {
                    AvastLog.app.i("DashboardViewModel: nslAccessToken: nslAccessToken is null")
                    _tokenRefreshFailed.value = true
                }
            } catch (e: Exception) {
                AvastLog.app.e("DashboardViewModel: Exception during fetching member data using memberManager.login")
                _tokenRefreshFailed.value = true
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun refreshAPIForPostPurchaseFlow() {
        // Drops any earlier productFeatures subscription so repeated calls don't post several
        // welcome-dialog events.
        disposeDisposable()
        val appConfig = memberManager.appConfig_.value
        // A null config or switch falls through to requesting credit scores directly.
        if (appConfig?.featureSwitch?.creditUDM == true) {
            _refreshUDMCreditTile.value = true
        } else {
            creditScoreManager.requestCreditScores(memberManager.productFeatures_)
        }
        // Only the first productFeatures emission counts: success asks for the welcome dialog, an
        // error reports it as not needed.
        disposable = memberManager.productFeatures_
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .take(1)
            .subscribe({
                showWelcomeDialog(true)
            }, {
                showWelcomeDialog(false)
                AvastLog.app.e(it, this.javaClass.simpleName + ": Exception while fetching productFeatures")
            })
    }

    @SuppressLint("RestrictedApi")
    suspend fun inspectWorkManagerTasks(workerTag: String): Result<List<WorkInfo>> = withContext(Dispatchers.IO) {
        // Any failure comes back as a failed Result instead of being thrown to the caller.
        runCatching {
            // get() blocks until WorkManager answers, which is why this runs on Dispatchers.IO.
            val workInfos =
                WorkManager.getInstance(app.applicationContext).getWorkInfosByTag(workerTag).get()
            AvastLog.app.e("WorkerInfo by tag $workInfos")

            if (workInfos.isNotEmpty()) {
                WeldeRaAnalytics.log("WorkerInfo:total no of workers ${workInfos.size} present for workerTag")
                // Caps detailed logging at five entries. For example, 12 infos log the total of
                // 12, then indices 0 through 4.
                val endIndex = if (workInfos.size <= 5) workInfos.size else 5
                for (i in 0 until endIndex) {
                    WeldeRaAnalytics.log("WorkerInfo: ${workInfos[i]}")
                    AvastLog.app.e("WorkerInfo: ${workInfos[i]}")
                }
            }
            workInfos
        }.onFailure { throwable ->
            WeldeRaAnalytics.log("WorkerInfo: Error inspecting WorkManager tasks $throwable")
            AvastLog.app.e("WorkerInfo: Error inspecting WorkManager tasks $throwable")
        }
    }


    private fun showWelcomeDialog(isDialogRequired: Boolean) {
        viewModelScope.launch {
            _shouldShowWelcomeDialog.emit(isDialogRequired)
        }
    }

    fun launchIDPPM() {
        viewModelScope.launch {
            _shouldLaunchIDPPM.emit(true)
        }
    }

    /**
     * The defaults read the provider at call time, not at construction.
     */
    fun setIdentityVerificationStatus(
        identityPending: Boolean = productFeatureStatusProvider.isPendingPIIEnrollment,
        creditPending: Boolean = productFeatureStatusProvider.isPendingCreditEnrollment
    ) {
        _isIdentityNotVerified.value = identityPending || creditPending
    }

    fun idppmRequestDataForGeneral(token: String, countryCode: String) =
        IDPPMRequestData(
            token = token,
            language = Language.code,
            correlationId = UUID.randomUUID().toString(),
            brandingCountryCode = countryCode,
            isMinor = false,
            type = if (productFeatureStatusProvider.isPendingCreditEnrollment) "creditactivation" else "enrollprimary"
        )

    private fun disposeDisposable() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    /**
     * StateFlow skips a value equal to its current one, so the flag must go back to false before
     * another true can reach collectors.
     */
    fun resetRefreshUDMCreditTile() {
        _refreshUDMCreditTile.value = false
    }

    /**
     * Coroutines in viewModelScope are cancelled by the framework, but the Rx subscription must be
     * disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        disposeDisposable()
    }

}
