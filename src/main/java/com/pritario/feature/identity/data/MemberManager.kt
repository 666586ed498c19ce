/*
 * Holds the signed-in member's state for the identity feature and runs the calls that load and
 * change it. Each remote call first gets an access token from the authenticator, through
 * accessTokenObservable for the Rx methods or getAccessToken for the coroutine ones, then calls
 * MemberApi or MemXApi with it. A member response flows through processMemberResponse or
 * loadMemberData into processMemberInfo, which sets userType, product features, analytics fields
 * and loggedInMemberId and then publishes the member on loggedInMember_. Results reach the rest of
 * the feature through BehaviorSubjects and StateFlows. getPlanDetails reads loggedInMemberId, so
 * it needs a member to have been processed first.
 */
package com.pritario.feature.identity.data

import androidx.annotation.VisibleForTesting
import com.rendavia.weldera.core.WeldeRaAuthenticator
import com.rendavia.weldera.core.api.models.MemberInfoResponse
import com.rendavia.weldera.core.api.models.ModifyAccountBody
import com.rendavia.weldera.core.api.models.MonitoredAddress
import com.rendavia.weldera.core.api.models.MonitoredBankAccount
import com.rendavia.weldera.core.api.models.MonitoredCompanyCreditSafeNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyDomain
import com.rendavia.weldera.core.api.models.MonitoredCompanyDunsNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyEinNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyName
import com.rendavia.weldera.core.api.models.MonitoredCompanySosNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyTaxNumber
import com.rendavia.weldera.core.api.models.MonitoredCompanyVatNumber
import com.rendavia.weldera.core.api.models.MonitoredCreditDebitCard
import com.rendavia.weldera.core.api.models.MonitoredDriversLicense
import com.rendavia.weldera.core.api.models.MonitoredEmail
import com.rendavia.weldera.core.api.models.MonitoredGamerTag
import com.rendavia.weldera.core.api.models.MonitoredInsuranceCard
import com.rendavia.weldera.core.api.models.MonitoredItem
import com.rendavia.weldera.core.api.models.MonitoredLoyaltyCard
import com.rendavia.weldera.core.api.models.MonitoredMothersMaidenName
import com.rendavia.weldera.core.api.models.MonitoredPassport
import com.rendavia.weldera.core.api.models.MonitoredPhoneNumber
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.ICoroutineContextProvider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxObservable
import kotlinx.coroutines.withContext
import android.annotation.SuppressLint
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.api.models.AppConfig
import com.rendavia.itps.networking.api.models.Countries
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.itps.networking.api.models.HomePropertiesResponse
import com.rendavia.itps.networking.api.models.MemberSummary
import com.rendavia.itps.networking.api.models.PlanDetailsResponse
import com.rendavia.itps.networking.api.models.getDefaultNum
import com.rendavia.itps.networking.di.NetworkingProvider
import com.rendavia.weldera.core.api.Referrer
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.core.api.models.ParentResponse
import com.rendavia.weldera.core.api.models.ProductFeatures
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.i18n.Language
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.rx3.ReplayingShare
import com.pritario.feature.identity.ProductFeatureStatusProvider
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.networking.api.MemberApi
import com.pritario.feature.identity.networking.api.models.AlertBucket
import com.pritario.feature.identity.networking.api.models.GenerateVerificationCodeBody
import com.pritario.feature.identity.networking.api.models.PIIFieldRulesResponse
import com.pritario.feature.identity.networking.api.models.PushRegisterBody
import com.pritario.feature.identity.networking.api.models.SSOTokenBody
import com.pritario.feature.identity.networking.api.models.VerifyEmailBody
import com.pritario.feature.identity.util.CustomApiObserver
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.util.ISchedulerProvider
import com.lanretro.android.machineidentifier.MachineIdentifier
import com.lanretro.propertymanager.PropertyManager
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.get
import org.koin.core.component.inject
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale

private const val MEMBERAPP = "memberapp"
internal const val LL_PUSH_APP_ID_PROPERTY_NAME = "LL_PUSH_APP_ID"
const val SSO_DESTINATION_MEMBERWEB = "memberwebapp"

/*
 * Propagates an error when trying to request an access token
 */
internal fun accessTokenObservable(coroutineContextProvider: ICoroutineContextProvider): Observable<String> {
    // Fetches the token on the provider's IO context and emits it once before completing. An
    // exception from the authenticator reaches subscribers as onError.
    return rxObservable(context = coroutineContextProvider.io) {
        send(WeldeRaAuthenticator.instance.getNortonToken())
    }
}

/**
 * This is the suspending counterpart used by the coroutine methods. It switches to Dispatchers.IO
 * directly rather than coroutineContextProvider.io, and a thrown exception propagates to the
 * caller.
 */
internal suspend fun getAccessToken(): String = withContext(Dispatchers.IO) {
    WeldeRaAuthenticator.instance.getNortonToken()
}

/**
 * Encapsulates each type of [MonitoredItem] that can be added to the
 * property of the [ModifyAccountBody] constructor. The only exception is when we are
 * trying to identify the [MonitoredEmail], [MonitoredPhoneNumber] or [MonitoredAddress] object to correctly place
 * said object in either the list or the single value.
 */
@VisibleForTesting
fun MonitoredItem.toModifyAccountBody(): ModifyAccountBody = ModifyAccountBody().apply {
    // Only the one property matching the item's runtime type is set, and every other property
    // keeps ModifyAccountBody's defaults. For emails, phones and addresses, isPrimary must be
    // exactly true to take the primary slot; false and null both go to the other property.
    when (val item = this@toModifyAccountBody) {
        is MonitoredBankAccount -> bankAccounts = item
        is MonitoredCreditDebitCard -> creditDebitCards = item
        is MonitoredEmail -> if (item.isPrimary == true) primaryEmail = item else emails = item
        is MonitoredPhoneNumber -> if (item.isPrimary == true) primaryPhone = item else phoneNumbers = item
        is MonitoredAddress -> if (item.isPrimary == true) primaryAddress = item else addresses = item
        is MonitoredDriversLicense -> driversLicense = item
        is MonitoredMothersMaidenName -> mothersMaidenName = item
        is MonitoredInsuranceCard -> insuranceCards = item
        is MonitoredGamerTag -> gamerTags = item
        is MonitoredLoyaltyCard -> loyaltyCardNumber = item
        is MonitoredPassport -> passportNumber = item
        is MonitoredCompanyCreditSafeNumber -> creditSafeNumber = item
        is MonitoredCompanyDomain -> domain = item
        is MonitoredCompanyDunsNumber -> dunsNumber = item
        is MonitoredCompanyEinNumber -> einNumber = item
        is MonitoredCompanyName -> name = item
        is MonitoredCompanySosNumber -> sosNumber = item
        is MonitoredCompanyTaxNumber -> taxNumber = item
        is MonitoredCompanyVatNumber -> vatNumber = item
    }
}

internal fun MemberInfoResponse.hasError(): Boolean {
    // Any of the three being null counts as an error: a missing primary member, a member without
    // memberId, or a null plan or null productFeatures. A null plan makes the safe call yield
    // null. processMemberResponse relies on this check before it unwraps primaryMember.
    val errorFound = arrayOf(primaryMember, primaryMember?.memberId, primaryMember?.plan?.productFeatures).any { it == null }
    if (errorFound) AvastLog.app.e("MemberManager: AuthResponse has errors")
    return errorFound
}

/**
 * Built with only the scheduler provider. Every field delegated with inject is resolved through
 * Koin on first access, not at construction.
 */
class MemberManager constructor(
    private val schedulerProvider: ISchedulerProvider
) : ItpsSdkKoinComponent, IMemberManager {

    // Resolved from the root scope of the SDK's own Koin context
    private val memberApi: MemberApi by ItpsSdkKoinContext.koin.inject()
    /**
     * Created from the NetworkingProvider singleton on first use. It serves the suspend-style
     * calls (app config, member summary, plan details, home properties), while memberApi serves
     * the Rx ones.
     */
    private val itpsNetworking: MemXApi by lazy { NetworkingProvider.getInstance().provideMemXApi() }

    private val alertManager: AlertManager by inject()
    private val smmManager: SmmManager by inject()
    private val productFeatureStatusProvider: ProductFeatureStatusProvider by inject()
    private val json: Json by inject()
    private val coroutineContextProvider: ICoroutineContextProvider by inject()

    private val tag = "MemberManager"

    /**
     * Chosen in processMemberInfo from the plan's flags.
     */
    enum class UserType { DSP, DWM, NORTONSSO }

    /**
     * Replays the latest member result. It holds Right after processMemberInfo, and Left with the
     * default error message when loadMemberData fails. It has no value until one of those runs.
     */
    val loggedInMember_ = BehaviorSubject.create<Either<CharSequence, MemberInfo>>()
    /**
     * Set in processMemberResponse from the response's associatedMembers, or an empty list when
     * that is absent.
     */
    val associatedMembers_ = BehaviorSubject.create<List<MemberInfo>>()
    /**
     * A Left carries the formatted HTTP error message, or the default message for any other
     * exception.
     */
    val piiFieldRules = BehaviorSubject.create<Either<CharSequence, PIIFieldRulesResponse>>()
    /**
     * null means never requested. getPlanDetails skips the request only while this holds a Right,
     * so a Left is retried on the next call.
     */
    val planDetailResponse_ = MutableStateFlow<Either<String, PlanDetailsResponse>?>(null)
    /**
     * null means not loaded yet or cleared by clearHomeProperties. A Left counts as loaded, so
     * after a failure only forceRefresh fetches again.
     */
    val homeProperties = MutableStateFlow<Either<String, HomePropertiesResponse>?>(null)
    /**
     * Receives only configs whose endPoints is non-null.
     */
    internal val appConfig = BehaviorSubject.create<AppConfig>()
    /**
     * Stays UNITED_STATES until processMemberResponse maps the response's countryCode.
     */
    internal var subscriptionCountry: Country = Country.UNITED_STATES
    /**
     * Updated only when the plan carries non-null productFeatures, so an earlier value survives a
     * later plan without them.
     */
    private val _productFeatures = MutableStateFlow<ProductFeatures?>(null)
    val productFeatures: StateFlow<ProductFeatures?> = _productFeatures.asStateFlow()

    /**
     * Set only by processMemberInfo. Reading it before any member is processed throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var loggedInMemberId: String
        private set
    /**
     * Assigned only when the member's plan is non-null. Check isUserTypeInitialized before reading
     * it.
     */
    lateinit var userType: UserType

    val isUserTypeInitialized: Boolean
        get() = ::userType.isInitialized

    override val appConfigObservable: Observable<AppConfig>
        get() = appConfig

    /**
     * Read from a new PropertyManager on every access. registerForPush treats null or blank as not
     * provisioned.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val pushAppId: String?
        get() = PropertyManager().getProperty("LL_PUSH_APP_ID")

    /**
     * The property is required here, and the non-null assertion makes a missing value throw on
     * access.
     */
    internal val clientId: String
        get() = PropertyManager().getProperty("LL_CLIENT_ID")!!

    /**
     * A getter rather than a stored field, so each access asks FirebaseMessaging for its instance.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal val firebaseInstanceId: FirebaseMessaging
        get() = FirebaseMessaging.getInstance()

    /**
     * Unwraps the subject's current value. It is null before any emission and while the latest
     * emission is a Left.
     */
    val loggedInMember: MemberInfo?
        get() = if (loggedInMember_.value is Either.Right) {
            @Suppress("UNCHECKED_CAST")
            (loggedInMember_.value as Either.Right<MemberInfo>).value
        } else {
            null
        }

    /**
     * Any non-null errorCode marks a failure. A null response gives false, so callers mapping with
     * !isFailed report success.
     */
    internal fun isFailed(response: ParentResponse?) = response?.errorCode != null

    private fun processMemberInfo(memberInfo: MemberInfo) {

        // Determine whether the member is a DWM, DSP or NORTONSSO user
        memberInfo.plan?.let { plan ->
            userType = when {
                // isDwm is checked before isDsp, so a plan with both flags becomes DWM, and a plan
                // with neither becomes NORTONSSO.
                plan.isDwm -> UserType.DWM
                plan.isDsp -> UserType.DSP
                else -> UserType.NORTONSSO
            }

            plan.productFeatures?.let {
                _productFeatures.value = it
            }
        }
        // AnalyticsTracker is resolved from Koin on each call rather than held in a field.
        val analytics: AnalyticsTracker = get()
        analytics.accountGuid = memberInfo.guid
        // Uses whatever country is current. processMemberResponse sets it just before, but the
        // loadMemberData path keeps the country set by an earlier response or the default.
        analytics.countryCode = subscriptionCountry.code
        analytics.sku = memberInfo.plan?.sku
        // Set before the emission below, so observers reacting to the new member can already read
        // loggedInMemberId.
        loggedInMemberId = memberInfo.memberId!!
        loggedInMember_.onNext(Either.Right(memberInfo))
    }

    /**
     * Picks the default toll-free number from the latest app config, or null when no config has
     * arrived. The subscription country is passed only after userType is set or when
     * isTransactionMonitoringJp is true; otherwise getDefaultNum receives null.
     */
    val phone: String?
        get() = appConfig.value?.tollFreeNumbers?.getDefaultNum(
            if (isUserTypeInitialized || productFeatureStatusProvider.isTransactionMonitoringJp)
                subscriptionCountry
            else
                null
        )

    @SuppressLint("CheckResult")
    internal fun requestAppConfig(appVersion: String, locale: Locale) {
        AvastLog.app.i("$tag: requestAppConfig")
        // Fire-and-forget: the call launches in a new scope and returns at once, and results
        // surface only through appConfig and Errors.
        CoroutineScope(coroutineContextProvider.io).launch {
            runCatching {
                // The locale is sent in its toString form, for example en_US for Locale("en",
                // "US").
                itpsNetworking.getAppConfig(appVersion, "android", locale.toString())
            }.onSuccess { appConfig ->
                if (appConfig.endPoints != null) {
                    this@MemberManager.appConfig.onNext(appConfig)
                    appConfig.errorMessages?.let {
                        // Installs the error message table in Errors, with the country taken from
                        // the device locale; for example, en_US passes US.
                        Errors.set(it, appConfig.tollFreeNumbers, Countries.countryWithCode(locale.country))
                    }
                }
            }.onFailure { e ->
                AvastLog.app.e(e, e.toString())
            }
        }
    }

    /**
     * Turns the member summary into a MemberStatus. Network and decoding failures become statuses,
     * but an exception from getAccessToken itself is not caught here.
     */
    internal suspend fun checkEnrollment(): MemberStatus {
        AvastLog.app.i("checkEnrollment")
        // The codes listed here map to PENDING or INVALID_NORTON_TOKEN, and any other code,
        // including null, becomes GENERIC_ERROR.
        fun errorHandler(errorCode: String?) = when (errorCode) {
            "20008",
            "32000",
            "32030",
            -> MemberStatus(EnrollmentStatus.PENDING)

            "24000",
            "80006",
            -> MemberStatus(EnrollmentStatus.INVALID_NORTON_TOKEN)

            else -> MemberStatus(EnrollmentStatus.GENERIC_ERROR)
        }
        return withContext(coroutineContextProvider.io) {
            val accessToken = getAccessToken()
            // An empty token returns early without a network call.
            if (accessToken.isEmpty()) {
                return@withContext MemberStatus(EnrollmentStatus.INVALID_NORTON_TOKEN)
            }
            runCatching {
                itpsNetworking.getMemberSummary(accessToken)
            }.fold(
                onSuccess = {
                    if (it.enrolled) {
                        // Only an enrolled summary carries the unread count and the
                        // full-experience flag. Every other status keeps the defaults -1 and
                        // false.
                        MemberStatus(
                            EnrollmentStatus.ENROLLED,
                            it.unreadAlertCount,
                            it.isFullAppExperienceRequired
                        )
                    } else {
                        errorHandler(it.errorCode)
                    }
                },
                onFailure = { e ->
                    if (e is ClientRequestException) {
                        // Ktor raises ClientRequestException for 4xx responses, which may still
                        // carry a MemberSummary body with an errorCode. That code is mapped like a
                        // non-enrolled success. A body that cannot be decoded falls back to
                        // GENERIC_ERROR.
                        try {
                            val memberSummary: MemberSummary = e.response.body()
                            errorHandler(memberSummary.errorCode)
                        } catch (ex: Exception) {
                            MemberStatus(EnrollmentStatus.GENERIC_ERROR)
                        }
                    } else {
                        MemberStatus(EnrollmentStatus.GENERIC_ERROR)
                    }
                }
            )
        }
    }

    internal suspend fun loginWithNsl(referrer: Referrer): Boolean {
        // An exception from the authenticator gives false. Otherwise the result is
        // processMemberResponse's, which is false when hasError finds a gap.
        return runCatching {
            WeldeRaAuthenticator.instance.getMemberDetails(referrer = referrer)
        }.fold(
            onSuccess = {
                processMemberResponse(it)
            },
            onFailure = {
                false
            }
        )
    }

    internal fun generateVerificationCode(alertId: String, email: String): Observable<Boolean> {
        // Each call builds a new chain. ReplayingShare lets concurrent subscribers share one
        // request and gives late subscribers the last result. true means the response had no
        // errorCode.
        return accessTokenObservable(coroutineContextProvider)
            .flatMap {
                memberApi.generateVerificationCode(GenerateVerificationCodeBody(alertId, email), it, Language.code)
            }
            .subscribeOn(schedulerProvider.io())
            .map { it.errorCode == null }
            .compose(ReplayingShare.instance())
    }

    internal fun verifyEmail(email: String, otp: String): Observable<Boolean> {
        // Same token-then-call shape as generateVerificationCode, but without a language code.
        return accessTokenObservable(coroutineContextProvider)
            .flatMap {
                memberApi.verifyEmail(VerifyEmailBody(email, otp), it)
            }
            .subscribeOn(schedulerProvider.io())
            .map { it.errorCode == null }
            .compose(ReplayingShare.instance())
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun processMemberResponse(response: MemberInfoResponse): Boolean {
        // The country is stored, and pushed to Errors, before the error check, so even a rejected
        // response changes subscriptionCountry.
        subscriptionCountry = Countries.countryWithCode(response.countryCode)
        Errors.subscriptionCountry = subscriptionCountry
        if (response.hasError()) return false
        // The member is published first. Associated members, PII rules and feature data follow,
        // and the last two only start asynchronous work, so true returns without waiting for them.
        processMemberInfo(response.primaryMember!!)
        associatedMembers_.onNext(response.associatedMembers.orEmpty())
        fetchPiiFieldRules(subscriptionCountry.code)
        fetchFeatureData()
        return true
    }

    fun getPlanDetails() {
        // For example, after a failure the value is Left, so the next call fetches again, while
        // after a Right every call returns at once. Two calls made before the first result arrives
        // both launch a request, because the value is still null.
        if (planDetailResponse_.value != null && planDetailResponse_.value !is Either.Left)
            return
        CoroutineScope(coroutineContextProvider.io).launch {
            runCatching {
                // If no member has been processed, reading loggedInMemberId throws inside
                // runCatching and the result becomes a Left.
                itpsNetworking.getPlanDetails(getAccessToken(), loggedInMemberId, Language.code)
            }.onSuccess {
                planDetailResponse_.value = Either.Right(it)
            }.onFailure { e ->
                planDetailResponse_.value = Either.Left(e.toString())
            }
        }
    }

    fun getHomeProperties(forceRefresh: Boolean) {
        // With forceRefresh false, any present value, Right or Left, skips the request.
        if (!forceRefresh && homeProperties.value != null) return
        CoroutineScope(coroutineContextProvider.io).launch {
            runCatching {
                itpsNetworking.getHomeProperties(getAccessToken())
            }.onSuccess {
                homeProperties.value = Either.Right(it)
            }.onFailure { e ->
                homeProperties.value = Either.Left(e.toString())
            }
        }
    }

    private fun fetchFeatureData() {
        // Starts the inbox and archived alert requests and the account fetch in the other
        // managers. Nothing is awaited here.
        alertManager.requestAlerts(AlertBucket.INBOX, AlertBucket.ARCHIVED)
        smmManager.getAccounts()
    }

    fun ssoToken(destinationApp: String): Observable<String> {
        // Not wrapped in ReplayingShare, so each subscription repeats both the token and SSO
        // requests. A response without ssoToken makes the assertion throw inside map, and
        // subscribers receive it as onError.
        return accessTokenObservable(coroutineContextProvider)
            .flatMap {
                memberApi.ssoToken(SSOTokenBody(destinationApp), it)
            }
            .subscribeOn(schedulerProvider.io())
            .map { it.ssoToken!! }
    }

    private fun fetchPiiFieldRules(countryCode: String) {
        // The subscription is not kept, and the result lands only in piiFieldRules.
        accessTokenObservable(coroutineContextProvider).flatMap {
            memberApi.piiFieldRules(countryCode, it)
        }.subscribeOn(schedulerProvider.io()).subscribe(object : CustomApiObserver<PIIFieldRulesResponse>() {

            override fun onNext(t: PIIFieldRulesResponse) {
                piiFieldRules.onNext(Either.Right(t))
            }

            override fun onException(e: Throwable?) {
                // Any exception that is not an HTTP error is reported with the default message
                // through the same Left path.
                onHttpError(Errors.defaultMessage())
            }

            override fun onHttpError(formattedErrorMessage: CharSequence) {
                piiFieldRules.onNext(Either.Left(formattedErrorMessage))
            }
        })
    }

    @SuppressLint("CheckResult")
    override fun loadMemberData(selfOnly: Boolean): Observable<MemberInfo> {
        // ReplayingShare makes the internal subscribe below and the caller's subscription share
        // one members request, with the caller receiving the replayed response.
        val observable = accessTokenObservable(coroutineContextProvider)
            .flatMap { accessToken ->
                memberApi.members(selfOnly, accessToken)
            }
            .subscribeOn(schedulerProvider.io())
            .compose(ReplayingShare.instance())

        // This subscription applies the result to the manager's state even if the caller never
        // subscribes. Only the primary member is processed here, not the associated members or the
        // country.
        observable.subscribe({
            it.primaryMember?.let(this::processMemberInfo)
        }, {
            AvastLog.app.e("${javaClass.simpleName}: Failed to load member")
            loggedInMember_.onNext(Either.Left(Errors.defaultMessage()))
        })
        // The returned stream emits the primary member once and completes, or just completes when
        // primaryMember is null. Request errors still reach the caller.
        return observable.flatMap { memberInfoResponse: MemberInfoResponse ->
            Observable.create<MemberInfo> { emitter ->
                memberInfoResponse.primaryMember?.let(emitter::onNext)
                emitter.onComplete()
            }
        }
    }

    internal fun clearHomeProperties() {
        homeProperties.value = null
    }

    internal fun addAccountToMonitor(account: MonitoredItem): Observable<Boolean> = accessTokenObservable(coroutineContextProvider)
        .flatMap { memberApi.addAccount(account.toModifyAccountBody(), it) }
        .subscribeOn(schedulerProvider.io())
        .map {
            // The reload runs only for its effect on loggedInMember_, and its returned Observable
            // is discarded. It runs whether or not the add succeeded.
            loadMemberData()
            !isFailed(it)
        }

    internal fun updateMonitoredAccount(account: MonitoredItem): Observable<Boolean> = accessTokenObservable(coroutineContextProvider)
        .flatMap { memberApi.updateAccount(account.toModifyAccountBody(), it) }
        .subscribeOn(schedulerProvider.io())
        .map {
            // Same reload-then-report step as addAccountToMonitor.
            loadMemberData()
            !isFailed(it)
        }

    /**
     * The account body is sent as a percent-encoded JSON string here (deleteAccount puts the payload
     * into the URL as given), and member data is not reloaded after a delete.
     */
    internal fun deleteMonitoredAccount(account: MonitoredItem): Observable<Boolean> = accessTokenObservable(coroutineContextProvider)
        .flatMap { memberApi.deleteAccount(URLEncoder.encode(json.encodeToString(account.toModifyAccountBody()), "UTF-8"), it) }
        .subscribeOn(schedulerProvider.io())
        .map { !isFailed(it) }

    internal fun isAlreadyMonitored(item: MonitoredItem): Pair<Boolean, CharSequence?> {
        val monitoredAccounts = loggedInMember?.monitoredAccounts
        // Only addresses, emails and phone numbers are checked, against both the primary value and
        // the monitored entries. Every other type returns (false, null). The message comes back
        // even when no duplicate is found; for example, a new email yields false paired with the
        // MP003 message. With no logged-in member, the check yields false.
        return when (item) {
            is MonitoredAddress -> Pair(loggedInMember?.primaryAddress?.isDuplicate(item) == true || monitoredAccounts?.addresses?.entries?.any { it.isDuplicate(item) } == true, Errors.getFormatted("MP001"))
            is MonitoredEmail -> Pair(loggedInMember?.primaryEmail?.isDuplicate(item) == true || monitoredAccounts?.emails?.entries?.any { it.isDuplicate(item) } == true, Errors.getFormatted("MP003"))
            is MonitoredPhoneNumber -> Pair(loggedInMember?.primaryPhone?.isDuplicate(item) == true || monitoredAccounts?.phoneNumbers?.entries?.any { it.isDuplicate(item) } == true, Errors.getFormatted("MP002"))
            else -> Pair(false, null)
        }
    }

    @SuppressLint("CheckResult")
    internal fun registerForPush(): Observable<Boolean> {
        val machineId = MachineIdentifier.getInstance().mid
        // The app id comes from the push property when it is set. Otherwise clientId is used,
        // unless it contains memberapp, in which case registration is skipped. For example,
        // clientId abc-memberapp with no property returns Observable.just(false).
        val appId =
            if (!pushAppId.isNullOrBlank()) pushAppId!! else {
                if (clientId.contains("memberapp")) {
                    AvastLog.app.e("${MemberManager::class.java.simpleName}: Push notification appId not provisioned/found for clientId: $clientId, skipping push registration")
                    return Observable.just(false)
                } else {
                    clientId
                }
            }
        // zip waits for one push token and one access token. An empty push token is filtered out,
        // so zip never forms a pair and nothing is emitted.
        return Observable.zip(
            firebasePushTokenObservable().filter { it.isNotEmpty() },
            accessTokenObservable(coroutineContextProvider)
        ) { pushToken: String, accessToken: String -> Pair(pushToken, accessToken) }
            .flatMap { pair ->
                val pushToken = pair.first
                val accessToken = pair.second
                // machineId is asserted non-null here, when the pair arrives, not when
                // registerForPush is called.
                memberApi.registerPush(PushRegisterBody(appId, pushToken, machineId!!), accessToken)
                    .subscribeOn(schedulerProvider.io())
            }
            .map {
                !isFailed(it)
            }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun firebasePushTokenObservable(): Observable<String> {
        // Emits at most one token. IOException and RuntimeExecutionException from a failed task
        // are logged and passed to the emitter as an error.
        return Observable.create { emitter ->
            val firebaseInstanceId = firebaseInstanceId
            firebaseInstanceId.token.addOnCompleteListener {
                try {
                    // Reading result on a failed task throws, which is why the read sits inside
                    // the try.
                    emitter.onNext(it.result)
                } catch (e: Exception) {
                    if (e is IOException || e is RuntimeExecutionException) {
                        AvastLog.app.e("${this@MemberManager::class.java.simpleName}: Push register failed: ${e.message}")
                        emitter.tryOnError(e)
                    } else {
                        // Any other exception is rethrown out of the listener and never reaches
                        // the emitter.
                        throw e
                    }
                }
            }.addOnFailureListener {
                // Only logs. The complete listener above also runs for a failed task and reports
                // the error to the emitter.
                AvastLog.app.e("${this@MemberManager::class.java.simpleName}: Push register failed: ${it.message}")
            }
        }
    }

    @SuppressLint("CheckResult")
    internal fun unregisterPush() {
        // A failure to delete the token is logged and does not stop the server-side unregister
        // below.
        try {
            firebaseInstanceId.deleteToken()
        } catch (e: Exception) {
            AvastLog.app.e("${MemberManager::class.java.simpleName}: Could not delete FCM token")
        }
        // Fire-and-forget: the subscription is not kept, and the outcome is only logged.
        accessTokenObservable(coroutineContextProvider).flatMap {
            memberApi.unregisterPush(MachineIdentifier.getInstance().mid, it)
        }
            .subscribeOn(schedulerProvider.io())
            .subscribe({
                AvastLog.app.d("${this@MemberManager::class.java.simpleName}: Push unregister successful")
            }, {
                AvastLog.app.e("${this@MemberManager::class.java.simpleName}: Push unregister failed")
            })
    }
}
