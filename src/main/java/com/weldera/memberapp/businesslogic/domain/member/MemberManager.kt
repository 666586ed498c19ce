package com.weldera.memberapp.businesslogic.domain.member

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import android.content.Context
import com.weldera.memberapp.utility.marketing.setUserLoggedIn
import androidx.annotation.VisibleForTesting
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.weldera.core.api.isAvailableAndEnrolled
import com.rendavia.weldera.core.api.models.FeatureInfo
import com.rendavia.weldera.core.api.models.MemberInfoResponse
import com.rendavia.weldera.core.api.models.ParentResponse
import com.weldera.memberapp.apimiddletier.memapi.model.MembershipDetailsViewModel
import com.weldera.memberapp.apimiddletier.memapi.model.AlertPreferencesResponse
import com.weldera.memberapp.apimiddletier.memapi.model.BreachScanResponse
import com.weldera.memberapp.apimiddletier.memapi.model.PreferenceStatusApiModel
import com.weldera.memberapp.apimiddletier.memapi.model.TransactionPreferencesApiModel
import com.weldera.memberapp.businesslogic.domain.appConfig.KillSwitchViewModel
import com.weldera.memberapp.businesslogic.domain.breach.BreachScanResultViewModel
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.LOG
import com.evtevo.authenticator.account.AccountManager
import com.evtevo.authenticator.oidctoken.OidcTokens
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.api.models.BillingNotificationsResponse
import com.rendavia.itps.networking.api.models.ColpSubscriptionResponse
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.itps.networking.api.models.OnboardingFlagRequest
import com.rendavia.itps.networking.api.models.OnboardingFlagRequestValue
import com.rendavia.itps.networking.api.models.OnboardingFlagResponse
import com.rendavia.itps.networking.api.models.TransactionSearchProviderResponse
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.core.api.referrerForNsl
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.rendavia.weldera.util.i18n.Language
import com.weldera.memberapp.apimiddletier.memapi.MemberApi
import com.weldera.memberapp.apimiddletier.memapi.model.AlertPreferencesRequest
import com.weldera.memberapp.apimiddletier.memapi.model.FeedbackBody
import com.weldera.memberapp.apimiddletier.memapi.model.RestorationCaseModel
import com.weldera.memberapp.apimiddletier.memapi.model.SSOTokenBody
import com.weldera.memberapp.apimiddletier.memapi.model.ScanResultsRequestBody
import com.weldera.memberapp.apimiddletier.memapi.model.TransactionPreferencesResponse
import com.weldera.memberapp.apimiddletier.memapi.model.transactionPreferencesRequest
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.network.BaseUrlSelectionInterceptor
import com.pritario.feature.identity.data.accessTokenObservable
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.rxObservable
import kotlinx.coroutines.rx3.rxSingle

const val SSO_DESTINATION_MEMBERWEB = "memberwebapp"

const val TRADELINE = "Tradeline"
const val FEATURE_SCAM_PROTECT = "scam_protect"

const val CREDIT_INQUIRY = "Credit Inquiry"
const val CREDIT_BALANCE_CHANGE = "Credit Balance Change"
const val INSTANT_CREDIT_INQUIRY = "Instant Credit Inquiry"
const val NEW_ACCOUNT = "New Account"
const val RE_AUTH = "Re-Auth"
const val LOGIN = "Login"
const val IDV = "IDV"
const val SSO_LOGIN = "SSO-Login"
private const val DTC_ESTORE_PARTNER_ID = "1000"
private const val IOS_PARTNER_ID = "1010440"
private const val ANDROID_PARTNER_ID = "1005140"
const val EVENT_FEATURE_SETUP = "EVENT_FEATURE_SETUP"
const val PASSWORD = "Password"
// transactionThresholds must be in ascending order, as a preference is stored as the index
// of its threshold.
val transactionThresholds = arrayOf("100", "200", "500", "1000", "1500", "2000",
        "5000", "10000", "25000")
// JP counterpart of the threshold array above.
val transactionJpThresholds: Array<String> = arrayOf("300", "500", "1000", "3000", "5000", "10000",
        "20000", "30000", "40000", "50000", "60000", "70000", "80000", "90000", "100000")

/**
 * Emits a single true when an access token is obtained and false when it is invalid or cannot be
 * fetched, then completes. The token itself is never emitted.
 */
fun xAppSSOTokens(): Flowable<Boolean> =
    Flowable.create<Boolean>({
        // Every callback path ends here, so the stream always yields exactly one item before
        // completing.
        fun emit(result: String?) {
            it.onNext(result != null)
            it.onComplete()
        }

        AccountManager.instance.getAccessToken(null, false, object : OidcTokens.AccessTokenCallback {
            override fun onOidcAccessTokenInvalid() {
                LOG.SSO_LOGIN.failure("failed, invalid NSL accesstoken")
                emit(null)
            }

            override fun onOidcAccessTokenFailure() {
                LOG.SSO_LOGIN.failure("failed, Error getting NSL accesstoken")
                emit(null)
            }

            override fun onOidcAccessTokenSuccess(accessToken: String) {
                emit(accessToken)
            }

        })

    }, BackpressureStrategy.LATEST)
/**
 * A null response maps to ERROR. Validation runs before the kill switch flag is read, so a kill
 * switch without a message gives ERROR, not STOP.
 */
fun killSwitchT(response: AppConfig?): KillSwitchViewModel {
    val viewModel = KillSwitchViewModel()
    viewModel.result = when {
        response is AppConfig -> when {
            hasError(response) -> KillSwitchViewModel.KillSwitchResultCode.ERROR
            response.killSwitch == true -> {
                // The message is read only for STOP; for GO and ERROR it stays unset.
                viewModel.messageHTML = response.content?.killSwitchContent?.message
                KillSwitchViewModel.KillSwitchResultCode.STOP
            }
            else -> KillSwitchViewModel.KillSwitchResultCode.GO
        }
        else -> KillSwitchViewModel.KillSwitchResultCode.ERROR
    }
    return viewModel
}

/**
 * The first failing check wins and only that field is logged. A message is required only when the
 * kill switch is on.
 */
private fun hasError(response: AppConfig): Boolean = when {

        response.killSwitch == null -> {
            AvastLog.app.e("""${AppConfig::class.java.simpleName}: 'killSwitch' not found in appconfig""")
            LOG.APP_CONFIG.failureMissingField("killSwitch")
            true
        }

        response.endPoints == null -> {
            AvastLog.app.e("""${AppConfig::class.java.simpleName}: 'endPoints' not found in appconfig""")
            LOG.APP_CONFIG.failureMissingField("endPoints")
            true
        }
        response.killSwitch == true && response.content?.killSwitchContent?.message.isNullOrBlank() -> {

            AvastLog.app.e("""${AppConfig::class.java.simpleName}: 'content.killSwitchHtml' not found in appconfig""")
            LOG.APP_CONFIG.failureMissingField("content.killSwitchHtml")
            true
        }
        else -> false
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun logger(source: String): LOG? = when (source) {
    RE_AUTH -> LOG.RE_AUTH
    LOGIN -> LOG.LOGIN
    IDV -> LOG.IDV
    SSO_LOGIN -> LOG.SSO_LOGIN
    else -> null
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun MemberInfoResponse.hasError(source: String) : Boolean {

    val logger = logger(source)

    return when {
        primaryMember == null -> {
            AvastLog.app.e("""${this::class.java.simpleName}: $source API is returning null productFeatures, this is an error""")
            logger?.failureMissingField("primaryMember")
            true
        }
        primaryMember?.memberId == null -> {
            AvastLog.app.e("""${this::class.java.simpleName}: $source API is returning a null accountId, this is an error""")
            logger?.failureMissingField("accountId")
            true
        }
        primaryMember?.plan?.productFeatures == null -> {
            AvastLog.app.e("""${this::class.java.simpleName}: $source API is returning null productFeatures, this is an error""")
            logger?.failureMissingField("productFeatures")
            true
        }
        else -> {

            logger?.success()

            false
        }
    }
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun sanitizeTransactionPreferences(apiModel: TransactionPreferencesApiModel, featureInfo: FeatureInfo?): TransactionPreferencesViewModel {
    fun sanitize(dollarAmount: String?): Int {
        var selectedDollarAmount = dollarAmount
        val result: Int

        if (featureInfo.isAvailableAndEnrolled()) {
            // if selected option is null or empty or is not one of the values in transactionJpThresholds
            if (dollarAmount.isNullOrEmpty() ||
                    !transactionJpThresholds.contains(selectedDollarAmount)) {
                // An unknown or missing amount falls back to "3000", which is index 0.
                selectedDollarAmount = "3000"
            }
            result = transactionJpThresholds.indexOf(selectedDollarAmount)
        } else {
            // if selected option is null or empty or is not one of the values in transactionThresholds
            if (dollarAmount.isNullOrEmpty() ||
                    !transactionThresholds.contains(selectedDollarAmount)) {
                // An unknown or missing amount falls back to "200", which is index 1.
                selectedDollarAmount = "200"
            }
            result = transactionThresholds.indexOf(selectedDollarAmount)
        }

        return if (result == -1) { // -1 means element was not found in the array
            0
        } else {
            result
        }
    }

    return TransactionPreferencesViewModel(
            transactionSelection = sanitize(apiModel.transaction),
            transferSelection = sanitize(apiModel.transfer),
            withdrawalSelection = sanitize(apiModel.withdrawal))
}

fun sanitizeAlertPreferences(response: AlertPreferencesResponse): AlertPreferences {

    // A missing entry or a blank value yields null rather than a status with an empty number.
    fun preference(apiModel: PreferenceStatusApiModel?): AlertPreferencesStatus? = when {
        apiModel == null -> null
        apiModel.value.isNullOrBlank() -> null
        else -> {
            AlertPreferencesStatus(
                    optIn = apiModel.optIn == true,
                    verified = apiModel.verified == true,
                    value = formatPhoneNumber(apiModel.value!!))
        }
    }


    return AlertPreferences(
            email = response.email?.value ?: "",
            voice = preference(response.voice),
            sms = preference(response.sms))
}

/**
 * Needs at least 6 characters, or substring throws. "1234567890" becomes "(123) 456-7890".
 */
private fun formatPhoneNumber(s: String): String {
    return "(${s.substring(0, 3)}) ${s.substring(3, 6)}-${s.substring(6, s.length)}"
}

@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
fun transformBreachModel(response: BreachScanResponse): BreachScanResultViewModel {
    // Null or empty results give an empty list with a total of 0. Otherwise the total comes from
    // pagination and may be null.
    return if (response.results.isNullOrEmpty()) {
        BreachScanResultViewModel(details = emptyList(), breachCount = 0)
    } else {
        //get information from api model ->
        val totalBreaches = response.query?.pagination?.total
        val nextId = response.nextId

        //Transform each dataBreach item
        val newdataBreachList = ArrayList<Triple<String, String, String>>()
        // Entries with a blank name or no breached attributes are dropped, and the total is not
        // reduced for them.
        response.results?.filter {
            !it.breachSite.isNullOrBlank() &&
                    !it.data.isNullOrEmpty()
        }?.forEach {
            val name = it.breachSite
            val dateStr = it.date.orEmpty()
            val highlightPassword = it.data!!
            // "Password" is moved to the end of the list
            val description: String = if(highlightPassword.contains(PASSWORD)) {
                // false sorts before true, so "Password" goes last. The sort is stable, so other
                // attributes keep their order: ["Password", "Email"] becomes "Email, Password".
                highlightPassword.sortedWith(Comparator {
                    o1, o2 ->
                    compareValues(o1 == "Password", o2 == "Password")
                }).joinToString()
            } else {
                highlightPassword.joinToString()
            }
            // The Triple holds name, date (nullable) and the comma-joined attributes.
            newdataBreachList.add(Triple(name!!, dateStr, description))
        }
        BreachScanResultViewModel(details = newdataBreachList, breachCount = totalBreaches, nextPageId = nextId)
    }
}

/**
 * The signed-in member of the member app: their data, plan features and preferences (each a
 * subject the screens observe), the app config with its kill switch, and the member API calls
 * that read and change them. One instance lives per member component.
 */
class MemberManager @Inject constructor(
    val securityManager: SecurityManager,
    private val memberApi: MemberApi,
    private val baseUrlSelectionInterceptor: BaseUrlSelectionInterceptor,
    val sdk: MemXApi,
    private val schedulerProvider: ISchedulerProvider,
    private val coroutineContextProvider: ICoroutineContextProvider,
) {
    enum class UserType { DSP, DWM, NORTONSSO }

    val loggedInMember_: BehaviorSubject<MemberInfo> = BehaviorSubject.create()
    val activeMember_: BehaviorSubject<MemberInfo> = BehaviorSubject.create()
    val associatedMembers_: BehaviorSubject<List<MemberInfo>> = BehaviorSubject.create()
    val productFeatures_: BehaviorSubject<ProductFeatures> = BehaviorSubject.create()
    val productFeatures: BehaviorSubject<ProductFeatures> get() = productFeatures_
    val appConfig_: BehaviorSubject<AppConfig> = BehaviorSubject.create()
    val appConfig: BehaviorSubject<AppConfig> get() = appConfig_
    val alertPreferences_: BehaviorSubject<Either<String, AlertPreferences>> = BehaviorSubject.create()
    val transactionPreferences_: BehaviorSubject<Either<String, TransactionPreferencesViewModel?>> = BehaviorSubject.create()
    val idRestorationCases_: BehaviorSubject<Either<String, RestorationCaseModel>> = BehaviorSubject.create()
    val scanResults: BehaviorSubject<Either<String, BreachScanResultViewModel>> = BehaviorSubject.create()
    val billingMessages_ = MutableStateFlow<Either<String, BillingNotificationsResponse>?>(null)
    val privacyMonitorLicenseType_ = MutableStateFlow<String?>(null)
    internal val _isPmAvailable = MutableStateFlow<Boolean?>(null)
    val isPmAvailable: StateFlow<Boolean?> = _isPmAvailable.asStateFlow()
    val transactionsSearchProviderResults = MutableSharedFlow<Either<String, TransactionSearchProviderResponse>>(replay = 1)

    lateinit var subscriptionCountry: Country
    lateinit var userType: UserType

    var dormantFlowCompleted = false
    var hasDormantShown = false
    var showLLOnboardingWelcomeModal = false
    var showAddPhonePopup = false

    fun isSubscriptionCountryInitialized() = ::subscriptionCountry.isInitialized

    fun isUserTypeInitialized() = ::userType.isInitialized

    /** Throws until a member has been loaded. */
    val loggedInMember: MemberInfo
        get() = loggedInMember_.value!!

    val loggedInMemberId: String
        get() = loggedInMember.memberId!!

    /** The member whose data the screens show: the signed-in one or one of their associated members. */
    val activeMemberId: String
        get() = (activeMember_.value ?: loggedInMember).memberId!!

    val activeMemberName: String?
        get() = activeMember_.value?.firstName

    /** A session is open and its member is loaded. */
    val isMemberLoggedIn: Boolean
        get() = securityManager.getHasToken() && loggedInMember_.hasValue()

    private val partnerId: String?
        get() = loggedInMember_.value?.plan?.partnerDetails?.partnerId

    /** Bought directly: from the web store or in one of the app stores. */
    /** Ends the session on this device: the stored logged-in flag is cleared (the member component, and this manager with it, is released next). */
    fun logout(context: Context) {
        context.setUserLoggedIn(false)
    }

    fun isDTCUser() = partnerId in listOf(DTC_ESTORE_PARTNER_ID, IOS_PARTNER_ID, ANDROID_PARTNER_ID)

    fun isEstoreUser() = partnerId == DTC_ESTORE_PARTNER_ID

    fun isPartnerAccount() = !isDTCUser()

    /**
     * Requests the app config of [version] for [locale] and tells whether the app may run: the
     * returned subject gets GO, STOP (with its message) or ERROR once the answer is in. A config
     * with endpoints becomes [appConfig_] and its error messages the ones Errors formats.
     */
    fun killSwitch(version: String, locale: Locale): Observable<KillSwitchViewModel> {
        val killSwitchSubject = BehaviorSubject.create<KillSwitchViewModel>()
        rxSingle(coroutineContextProvider.io) { sdk.getAppConfig(version, "android", locale.toString()) }
            .toObservable()
            .subscribeOn(schedulerProvider.io())
            .doOnNext { config ->
                if (config.endPoints != null) {
                    appConfig_.onNext(config)
                    config.errorMessages?.let {
                        Errors.set(it, config.tollFreeNumbers, Countries.countryWithCode(locale.country))
                    }
                }
            }
            .subscribe(KillSwitchConsumer(killSwitchSubject), KillSwitchErrorConsumer(killSwitchSubject))
        return killSwitchSubject
    }

    /** Signs the member in: their data is fetched and, when it can be managed, the session opens. */
    suspend fun login(referrer: Referrer, source: String): Boolean = coroutineScope {
        LoginTask(source, this@MemberManager, referrer).execute(this)
    }

    internal suspend fun getMemberData(referrer: Referrer, source: String, ignoreCache: Boolean): Boolean = coroutineScope {
        GetMemberDataTask(referrer, ignoreCache, this@MemberManager, source).execute(this)
    }

    /**
     * Takes the member of a member-details answer: false (nothing changes) when it lacks the
     * member, their id or their plan's features.
     */
    internal fun processMemberResponse(response: MemberInfoResponse, source: String): Boolean {
        if (response.hasError(source)) return false
        subscriptionCountry = Countries.countryWithCode(response.countryCode)
        val member = response.primaryMember!!
        member.plan?.let { plan ->
            userType = when {
                plan.isDwm -> UserType.DWM
                plan.isDsp -> UserType.DSP
                else -> UserType.NORTONSSO
            }
            plan.productFeatures?.let(productFeatures_::onNext)
        }
        showLLOnboardingWelcomeModal = member.showLLOnboarding == true
        associatedMembers_.onNext(response.associatedMembers.orEmpty())
        loggedInMember_.onNext(member)
        val active = activeMember_.value
        if (active == null || (active.memberId != member.memberId && response.associatedMembers.orEmpty().none { it.memberId == active.memberId })) activeMember_.onNext(member)
        return true
    }

    /** Loads what the plan's features depend on beyond the member: the privacy monitor licence and billing messages. */
    internal suspend fun loadAvailableFeature() {
        fetchPrivacyMonitorLicense()
        fetchBillingMessages()
    }

    /** Fetches the member again; emits them once they are taken, completes without them otherwise. */
    /** Reloads the member's data at once (callers that only ask for the reload need not subscribe); the member when it came. */
    fun loadMemberData(): Observable<MemberInfo> = rxObservable(coroutineContextProvider.io) {
        if (getMemberData(referrerForNsl, LOGIN, true)) send(loggedInMember)
    }.replay(1).autoConnect(0)

    fun fetchPrivacyMonitorLicense() {
        CoroutineScope(coroutineContextProvider.io).launch {
            loggedInMember_.asFlow().take(1).collect(PrivacyMonitorLicenseCollector(this@MemberManager, this))
        }
    }

    fun fetchBillingMessages() {
        CoroutineScope(coroutineContextProvider.io).launch {
            billingMessages_.value = runCatching { sdk.getBillingNotifications(accessToken()) }
                .fold({ Either.Right(it) }, { Either.Left(it.toString()) })
        }
    }

    fun fetchColpSubscriptionFlow(): Flow<Either<String, ColpSubscriptionResponse>> = flow {
        emit(runCatching { sdk.getColpSubscription(accessToken()) }.fold({ Either.Right(it) }, { Either.Left(it.toString()) }))
    }

    suspend fun updateOnboardingFlag(flag: OnboardingFlagRequest, value: OnboardingFlagRequestValue): OnboardingFlagResponse =
        sdk.updateOnboardingFlag(flag, value, accessToken())

    suspend fun getCcaiAuthToken(): String = sdk.getCcaiAuthToken(accessToken()).token

    fun fetchAllContactPreferences() {
        fetchAlertPreferences().subscribe({}, {})
        fetchTransactionPreferences()
    }

    /**
     * The members of the account with their plan names (the signed-in member first, then the
     * associated members), or the error's message when the members could not be had.
     */
    val membershipInfo: Observable<Either<String, List<MembershipViewModel>>>
        get() = Observable.combineLatest(loggedInMember_, associatedMembers_.startWithItem(emptyList())) { member, associated ->
            (listOf(member) + associated).map { info ->
                MembershipViewModel(listOfNotNull(info.firstName, info.lastName).joinToString(" "), info.memberId.orEmpty())
                    .apply { setPlanName(info.plan?.name) }
            }
        }
            .map<Either<String, List<MembershipViewModel>>> { Either.Right(it) }
            .onErrorReturn { Either.Left(Errors.extractErrorMessage(it)) }

    /** The services and disclaimers of the members' plans, from the member API. */
    val membershipDetails: Observable<MembershipDetailsViewModel>
        get() = accessTokenObservable(coroutineContextProvider)
            .flatMap { memberApi.getMembershipDetails(it) }
            .subscribeOn(schedulerProvider.io())

    /** The member's alert channels; [alertPreferences_] gets them, or the error's message. */

    fun fetchAlertPreferences(): Observable<AlertPreferencesResponse> = accessTokenObservable(coroutineContextProvider)
        .flatMap { memberApi.getAlertPreferences(it) }
        .subscribeOn(schedulerProvider.io())
        .doOnNext { alertPreferences_.onNext(Either.Right(sanitizeAlertPreferences(it))) }
        .doOnError { alertPreferences_.onNext(Either.Left(Errors.extractErrorMessage(it))) }

    /** Changes the alert channels; the member API's answer (no error code when it took the change). */
    fun updateAlertPreferences(request: AlertPreferencesRequest): Observable<ParentResponse> = accessTokenObservable(coroutineContextProvider)
        .flatMap { memberApi.updateAlertPreferences(request, it) }
        .subscribeOn(schedulerProvider.io())

    /** Whether the plan has a transaction monitoring feature whose alerts have preferences. */
    fun hasTransactionPreferences(): Observable<Boolean> = productFeatures_.take(1).map(TransactionPreferencesMapper)

    private fun fetchTransactionPreferences() {
        val featureInfo = productFeatures_.value?.transactionMonitoringJp
        // a plan without them has none (a Right of null), so the contact preferences show without them
        hasTransactionPreferences()
            .filter(TransactionPreferenceDisabledPredicate)
            .subscribe { transactionPreferences_.onNext(Either.Right(null)) }
        hasTransactionPreferences()
            .filter(TransactionPreferenceEnabledPredicate)
            .flatMap { accessTokenObservable(coroutineContextProvider) }
            .flatMap { memberApi.getTransactionPreferences(it) }
            .subscribeOn(schedulerProvider.io())
            .subscribe({ response ->
                response.transactionPreferences?.let {
                    transactionPreferences_.onNext(Either.Right(sanitizeTransactionPreferences(it, featureInfo)))
                }
            }, { transactionPreferences_.onNext(Either.Left(Errors.extractErrorMessage(it))) })
    }

    /** Stores the chosen thresholds (indexes into the thresholds in use); the member API's answer (no error code when it took them). */
    fun updateTransactionPreferences(preferences: TransactionPreferencesViewModel): Observable<ParentResponse> {
        val thresholds = if (productFeatures_.value?.transactionMonitoringJp.isAvailableAndEnrolled()) transactionJpThresholds else transactionThresholds
        val request: TransactionPreferencesResponse = transactionPreferencesRequest(
            thresholds[preferences.transactionSelection],
            thresholds[preferences.transferSelection],
            thresholds[preferences.withdrawalSelection])
        return accessTokenObservable(coroutineContextProvider)
            .flatMap { memberApi.putTransactionPreferences(request, it) }
            .subscribeOn(schedulerProvider.io())
            .doOnNext { if (it.errorCode == null) transactionPreferences_.onNext(Either.Right(preferences)) }

    }

    /** The member's identity restoration cases, into [idRestorationCases_]. */
    fun fetchIdRestorationCases() {
        accessTokenObservable(coroutineContextProvider)
            .flatMap { memberApi.getRestorationCases(it) }
            .subscribeOn(schedulerProvider.io())
            .subscribe({ idRestorationCases_.onNext(Either.Right(it)) },
                { idRestorationCases_.onNext(Either.Left(Errors.extractErrorMessage(it))) })
    }

    /**
     * Uploads [file] to the restoration case [caseId] as the document [documentName] of
     * [documentType]; the member API's answer (its message and message type).
     */
    fun uploadRestorationDocument(file: java.io.File, caseId: String, documentName: String, documentType: String) =
        accessTokenObservable(coroutineContextProvider)
            .flatMap { accessToken ->
                val text = "text/plain".toMediaType()
                memberApi.uploadDocument(
                    accessToken,
                    file = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/jpeg".toMediaType())),
                    caseNumber = caseId.toRequestBody(text),
                    documentName = documentName.toRequestBody(text),
                    documentType = documentType.toRequestBody(text)
                )
            }
            .subscribeOn(schedulerProvider.io())

    /** A one-time token that signs the member in to [destinationApp]. */
    fun ssoToken(destinationApp: String): Observable<String> = accessTokenObservable(coroutineContextProvider)
        .flatMap { memberApi.ssoToken(SSOTokenBody(destinationApp), it) }
        .subscribeOn(schedulerProvider.io())
        .map(MemberManagerSsoTokenMapper)

    /**
     * Searches the breaches of [email] (the page after [nextPageId] when given) with the scan's
     * own [basicAuthToken]; the page goes to [scanResults].
     */
    fun scanResults(basicAuthToken: String, email: String, nextPageId: String? = null) {
        memberApi.getScanResults(ScanResultsRequestBody(email, Language.code, nextPageId), basicAuthToken)
            .subscribeOn(schedulerProvider.io())
            .map(MemberManagerScanResultsMapper)
            .subscribe({ scanResults.onNext(Either.Right(it)) },
                { scanResults.onNext(Either.Left(Errors.extractErrorMessage(it))) })
    }

    /** Sends the member's feedback as a support ticket; true when the member API took it. */
    fun submitFeedback(userAgent: String, platform: String, screens: List<String>, subject: String, notes: String): Observable<Boolean> =
        accessTokenObservable(coroutineContextProvider)
            .flatMap { memberApi.postFeedback(FeedbackBody(subject, notes, userAgent, screens.joinToString(), platform), it) }
            .subscribeOn(schedulerProvider.io())
            .map { it.errorCode == null }

    private suspend fun accessToken(): String = WeldeRaAuthenticator.instance.getNortonToken()
}
