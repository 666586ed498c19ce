/*
 * Fetches member alerts from MemberApi, keeps the latest result per member and status in
 * BehaviorSubjects, and builds the monitoring inbox view model from either the network or
 * Alert411DbAdapter. requestAlertsByStatus picks or creates a subject through checkAndInit, runs
 * the request on the io scheduler, turns the response into sorted Alert objects and pushes either
 * the list or an error message into that subject. hasArchivedDataBreachAlerts and
 * getDWMAlertsCount only read the archived subject, so they see real data only after a request for
 * that member has run. request411Items feeds alerts411_ unless the logged-in member's plan has a
 * restoration feature. The top-level helpers check and convert API models and pick a greeting by
 * time of day.
 */
package com.weldera.memberapp.businesslogic.domain.alert

import com.jakewharton.rx.ReplayingShare
import com.weldera.memberapp.apimiddletier.memapi.MemberApi
import com.weldera.memberapp.apimiddletier.memapi.model.AlertDetailResponse
import com.weldera.memberapp.apimiddletier.memapi.model.AlertListResponse
import com.weldera.memberapp.apimiddletier.memapi.model.Alerts411Response
import com.weldera.memberapp.apimiddletier.memapi.model.FeatureStatus
import com.weldera.memberapp.apimiddletier.memapi.model.IDRestorationStatusCode
import com.weldera.memberapp.apimiddletier.memapi.model.ProductFeatures
import com.weldera.memberapp.apimiddletier.memapi.model.UpdateAlertBody
import com.weldera.memberapp.businesslogic.CustomApiObserver
import com.weldera.memberapp.businesslogic.Errors
import com.weldera.memberapp.businesslogic.ISchedulerProvider
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.businesslogic.funcitonal.Either
import com.weldera.memberapp.businesslogic.security.SecurityManager
import com.weldera.memberapp.database.domain.alert.Alert411DbAdapter
import com.weldera.memberapp.i18n.Language
import com.weldera.memberapp.utility.log.logE
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import org.apache.commons.lang3.exception.ExceptionUtils
import android.content.Context
import com.weldera.memberapp.apimiddletier.memapi.model.AlertListModel
import com.weldera.memberapp.apimiddletier.memapi.model.Alerts411Type
import com.weldera.memberapp.apimiddletier.memapi.model.MemberInfo
import com.weldera.memberapp.businesslogic.R
import java.util.Calendar
import java.util.GregorianCalendar
import org.apache.commons.lang3.text.WordUtils

class AlertManager @Inject constructor(
    private val memberApi: MemberApi,
    private val securityManager: SecurityManager,
    private val memberManager: MemberManager,
    val dbAdapter: Alert411DbAdapter,
    val schedulerProvider: ISchedulerProvider
    ) {

    /**
     * Each of these three maps is keyed by member id. Each subject holds the latest Right(list) or
     * Left(error message) for one alert status. Entries are created lazily by chooseAlertsSubject,
     * so a member with no request yet has no entry.
     */
    val newAlerts_: MutableMap<String, BehaviorSubject<Either<String, List<Alert>>>> = HashMap()
    val investigatingAlerts_: MutableMap<String, BehaviorSubject<Either<String, List<Alert>>>> = HashMap()
    val archivedAlerts_: MutableMap<String, BehaviorSubject<Either<String, List<Alert>>>> = HashMap()

    /**
     * Only request411Items emits here. Being a BehaviorSubject, it replays the last monitoring
     * view model to late subscribers and emits nothing before the first successful load.
     */
    val alerts411_: BehaviorSubject<AlertInboxMonitoringViewModel> = BehaviorSubject.create()

    /**
     * The auth token and language code are read at call time. The returned observable is passed
     * back without scheduler changes, so the caller decides where it runs.
     */
    fun requestAlertDetailFromApi(alertId: String): Observable<AlertDetailResponse> {
        val currentLang = Language.getCode()
        val authHeader = securityManager.authToken

        return memberApi.getAlertDetails(alertId = alertId, authToken = authHeader, language = currentLang)
    }

    /**
     * The same shared observable is both subscribed here and returned. The internal subscription
     * starts the request at once and writes into the cached subject. A caller that subscribes
     * while that upstream is still active joins it, and ReplayingShare replays the last list
     * instead of issuing a second call.
     */
    fun requestAlertsByStatus(activeMemberId: String, status: AlertStatus): Observable<List<Alert>> {
        val subject = chooseAlertsSubject(activeMemberId, status)

        val alerts = requestAlertsByStatusFromApi(status.type)
            .flatMap {
                Observable.just(it.transformAlerts())
            }
            .compose(ReplayingShare.instance())

        alerts.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .subscribe(object : CustomApiObserver<List<Alert>>() {
                override fun onNext(t: List<Alert>) {
                    subject.onNext(Either.Right(t))
                }

                override fun onHttpError(formattedErrorMessage: String) {
                    subject.onNext(Either.Left(formattedErrorMessage))
                }

                // Non-HTTP failures, such as parse errors, store the generic default message
                // rather than the exception text. The stack trace goes only to the log.
                override fun onException(e: Throwable?) {
                    subject.onNext(Either.Left(Errors.defaultMessage()))

                    // A null throwable is logged as "<null>" so the log line is still written.
                    val stackTrace = e?.let { ExceptionUtils.getStackTrace(it) } ?: "<null>"
                    logE("alert parsing exception: $stackTrace")
                }
            })

        return alerts
    }

    /**
     * This fires three independent requests at once. The list comes back in the order NEW,
     * INVESTIGATING, ARCHIVED, and each observable also updates its own cached subject.
     */
    fun requestAllAlerts(activeMemberId: String): List<Observable<List<Alert>>> {
        val toReturn = listOf(AlertStatus.NEW, AlertStatus.INVESTIGATING, AlertStatus.ARCHIVED).map {
            requestAlertsByStatus(activeMemberId, it)
        }

        return toReturn
    }

    @JvmOverloads
    fun request411Items(loggedInMemberId: String,
                        activeMemberId: String? = null) { //Who to join with the alerts_ db info
        // The check is true if any one of three things holds: restorationLite is available,
        // restorationLiteNoCases is available, or the restoration summary's service code is
        // LLS_RESTORATIONASST. A member with no plan or no product features counts as false.
        val hasPremiumProduct = memberManager.getLoggedInMember()
            .plan?.productFeatures?.let { productFeatures: ProductFeatures ->
                val restorationLite = productFeatures.restorationLite?.featureStatus === FeatureStatus.AVAILABLE
                val restorationLiteNoCases = productFeatures.restorationLiteNoCases?.featureStatus === FeatureStatus.AVAILABLE
                val restorationPremium = productFeatures.restorationSummary?.serviceCode === IDRestorationStatusCode.LLS_RESTORATIONASST
                restorationLite || restorationLiteNoCases || restorationPremium
            } ?: false

        if (hasPremiumProduct) {
            return //don't need cloud data if there is premium product
        }

        // The fetched data is stored under, and read back from, the active member when one is
        // given, otherwise under the logged-in member.
        val targetMemberId = activeMemberId ?: loggedInMemberId
        Observable
            .defer {
                // The network call is made blocking inside defer on the io scheduler. Any
                // exception becomes Left, so a failed request falls back to the database instead
                // of ending the stream with an error.
                try {
                    Either.Right(requestAlert411FromApi().blockingFirst())
                } catch (exception: Exception) {
                    logE(exception)
                    Either.Left(null)
                }.let { Observable.just(it) }
            }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
            .map { result: Either<Throwable,Alerts411Response> ->
                when (result) {
                    is Either.Left -> {//send db data
                        // A failed network call sends cached database data.
                        dbAdapter.loadAsApiModel(targetMemberId).transformAlertInboxMonitoringViewModel()
                    }
                    is Either.Right -> {//update and respond with network data
                        //the db is only overwritten when the response has types
                        val hasTypes = result.value.types?.isNotEmpty() ?: false
                        // Example: if the response has two types, the database is overwritten and
                        // the network data is shown. If types is empty, cached data is preferred,
                        // and the empty network response is used only when nothing is cached.
                        if (hasTypes) {
                            dbAdapter.updateEntries(result.value, targetMemberId)
                            result.value.transformAlertInboxMonitoringViewModel()
                        } else {
                            val alert411DbResponse = dbAdapter.loadAsApiModel(targetMemberId)
                            if (alert411DbResponse == null) {
                                result.value.transformAlertInboxMonitoringViewModel()
                            } else {
                                alert411DbResponse.transformAlertInboxMonitoringViewModel()
                            }
                        }
                    }
                }
            }
            .subscribe(object : CustomApiObserver<AlertInboxMonitoringViewModel>() {
                override fun onNext(t: AlertInboxMonitoringViewModel) {
                    alerts411_.onNext(t)
                }

                override fun onHttpError(errorMessage: String) {
                    logE(errorMessage)
                }

                override fun onException(e: Throwable?) {
                    logE(e)
                }
            })
    }

    /**
     * Unlike the other calls, this one uses the token passed in by the caller rather than the one
     * held by securityManager.
     */
    fun updateAlertDisposition(alertId: String, accessToken: String, value: Boolean): Observable<AlertDetailResponse> {
        return memberApi.updateAlertDisposition(
            bodyContent = UpdateAlertBody(value),
            alertId = alertId,
            authToken = accessToken,
            language = Language.getCode()
        )
    }

    private fun requestAlertsByStatusFromApi(status: String): Observable<AlertListResponse> {
        val authToken = securityManager.authToken
        return memberApi.alerts(authToken, status, Language.getCode())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.io())
    }

    private fun requestAlert411FromApi() : Observable<Alerts411Response> {
        return memberApi.alerts411(securityManager.authToken)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.io())
    }

    /**
     * This always returns a subject. The first call for a member id and status registers an empty
     * subject in the matching map.
     */
    private fun chooseAlertsSubject(memberId: String, status: AlertStatus):
            BehaviorSubject<Either<String, List<Alert>>> {
        return when (status) {
            AlertStatus.NEW -> newAlerts_.checkAndInit(memberId)
            AlertStatus.INVESTIGATING -> investigatingAlerts_.checkAndInit(memberId)
            AlertStatus.ARCHIVED -> archivedAlerts_.checkAndInit(memberId)
        }
    }

    /**
     * With no archived subject yet for memberId, this emits a single false. Otherwise it follows
     * every later update of that subject, and a Left counts as false.
     */
    fun hasArchivedDataBreachAlerts(memberId: String): Observable<Boolean> {
        val subject = archivedAlerts_.get(memberId)

        return if (subject != null) {
            subject
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .map { either: Either<String, List<Alert>> ->
                    val result = when (either) {
                        is Either.Right -> {
                            either.value.any { alert -> alert.subCategoryCode == "DATA_BREACH" }
                        }
                        is Either.Left -> {
                            false
                        }
                    }
                    result
                }
        } else {
            Observable.just(false)
        }
    }

    /**
     * This counts archived alerts whose alertType is one of DARK_WEB_ALERT_TYPES. For example,
     * three archived alerts of which two are "Cyber Alert" give 2. A Left gives -1, the same value
     * as ERROR_FETCHING_DWM_ALERT_COUNT, and an unknown member gives a single 0.
     */
    fun getDWMAlertsCount(memberId: String): Observable<Int> {
        val subject = archivedAlerts_.get(memberId)

        return if (subject != null) {
            subject
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .map { either: Either<String, List<Alert>> ->
                        val result = when (either) {
                            is Either.Right -> {
                                either.value.filter { DARK_WEB_ALERT_TYPES.contains(it.alertType) }.size
                            }
                            is Either.Left -> {
                                -1
                            }
                        }
                        result
                    }
        } else {
            Observable.just(0)
        }
    }
}

private const val CREDIT_ACTIVITY = "CREDIT_ACTIVITY"
private const val EQUIFAX = "EQUIFAX"
const val ERROR_FETCHING_DWM_ALERT_COUNT = -1
private const val DATA_BREACH_ALERTS_CODE = "DATA_BREACH"
/**
 * The match against these names is exact and case-sensitive.
 */
internal val DARK_WEB_ALERT_TYPES = arrayOf(
    "Internet Monitoring Baseline",
    "Cyber Alert",
    "Breach Notification",
    "P2P File Sharing Alert",
    "Visible Web Notification",
    "Password Combo",
    "Gamertag Alert"
)

/**
 * transformAlert uses non-null assertions on these fields, so this filter must run before it.
 */
private val validate: (AlertListModel) -> Boolean = {
    it.id != null && it.createdAt != null && it.title != null && it.subTitle != null && it.alertIcon != null
}

/**
 * Drops alerts missing id, createdAt, title, subTitle or alertIcon, then orders the rest by Alert's own
 * comparison.
 */
internal fun transformAlerts(alertsResponse: AlertListResponse): List<Alert> {
    // The result is a mutable ArrayList sorted in place, and an empty alertList gives an empty
    // list.
    return alertsResponse.alertList
        .filter(validate)
        .map(::transformAlert)
        .toCollection(ArrayList())
        .apply { sort() }
}

private fun transformAlert(apiModel: AlertListModel): Alert {
    // An alert flagged dispositionable by the API is still made non-dispositionable when its
    // partner and action codes equal the two constants above.
    val isDispositionable = apiModel.isDispositionable &&
            !(apiModel.partnerCode == EQUIFAX && apiModel.actionCode == CREDIT_ACTIVITY)

    return Alert(
        id = apiModel.id!!,
        title = apiModel.title!!,
        subTitle = apiModel.subTitle!!,
        createdAt = apiModel.createdAt,
        alertIcon = apiModel.alertIcon!!,
        ownerToAlertFor = apiModel.ownerFirstName,
        subCategoryCode = apiModel.subCategoryCode,
        alertCategory = apiModel.alertCategory,
        isMinor = apiModel.isMinor,
        isRead = apiModel.isRead,
        isDispositionable = isDispositionable,
        hasAdvancedDispositionQuestions = apiModel.hasAdvancedDispositionQuestions,
        isDetailViewSupported = apiModel.isDetailViewSupported,
        alertTypeName = apiModel.alertTypeName
    )
}

/**
 * A null response, or one whose types are null or empty, gives a view model with no items. The
 * header text is always fixed.
 */
fun transformAlertInboxMonitoringViewModel(apiModel: Alerts411Response?): AlertInboxMonitoringViewModel {
    val alertInboxMonitoringItems: List<AlertInboxMonitoringItem> =
        if (apiModel?.types.isNullOrEmpty().not()) {
            apiModel?.types!!.map {
                transformAlertMonitoringType(it)
            }
        } else {
            ArrayList()
        }
    return AlertInboxMonitoringViewModel(
        header = "Monitoring Active",
        inboxMonitoringItems = alertInboxMonitoringItems
    )
}

/**
 * Null name, status or HTML values become empty strings, and present ones are trimmed. The image
 * is passed through unchanged.
 */
fun transformAlertMonitoringType(type: Alerts411Type): AlertInboxMonitoringItem {
    return AlertInboxMonitoringItem(
        image = type.image,
        type = type.name?.trim() ?: "",
        status = type.status?.trim() ?: "",
        htmlString = type.htmlContent?.trim() ?: ""
    )
}

/**
 * The comma resource and the name are appended only when the name has non-whitespace characters. A
 * blank name such as "  " gives the bare greeting.
 */
fun alertListGreeting(context: Context, cal: GregorianCalendar, name: String): String {
    var greeting = context.getString(getGreetingResourceId(cal))
    if (name.isBlank().not()) {
        greeting += "${context.getString(R.string.comma)}${name}"
    }

    return greeting

}

fun getGreetingResourceId(cal: GregorianCalendar): Int {
    // hours plus minutes as hundredths, e.g. 12:30 -> 12.30
    val localCurrTime: Double =
        (cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE).toFloat() / 100).toDouble()

    // Worked cases: 04:00 gives 4.00 (morning), 12:00 gives 12.00 (morning), and 12:30 gives 12.30
    // (afternoon). 17:00 is still afternoon, while 17:01 gives 17.01 and 03:59 gives 3.59, both
    // evening.
    when {
        localCurrTime >= 04.00 && localCurrTime <= 12.00 -> {
            return R.string.good_morning
        }
        localCurrTime >= 12.01 && localCurrTime <= 17.00 -> {
            return R.string.good_afternoon
        }
        else -> {
            return R.string.good_evening
        }
    }

}

/**
 * returns the member's first name, capitalized unless blank.
 * @param member {@see MemberInfo}
 * @return empty string if [member] or the member's first name is null.
 */
fun parseName(member: MemberInfo?): String {
    var alertGreeting = member?.firstName ?: ""

    // WordUtils.capitalize upper-cases the first letter of each whitespace-separated word, so "ann
    // marie" becomes "Ann Marie".
    if (alertGreeting.isNotBlank()) {
        alertGreeting = WordUtils.capitalize(alertGreeting)
    }
    return alertGreeting
}

/**
 * Check if [this] contains subject with [memberId] as key
 *      if so, return existing [BehaviorSubject].
 *      Else construct new [BehaviorSubject] and add it to [this].
 * @param memberId hashMap key
 * @return new or existing [BehaviorSubject] from [this]
 */
fun <T> MutableMap<String, BehaviorSubject<T>>.checkAndInit(memberId: String): BehaviorSubject<T> {
    // A new subject starts with no value, so its subscribers receive nothing until a fetch emits
    // into it.
    if (this[memberId] == null) {
        val memberSubject = BehaviorSubject.create<T>()
        this[memberId] = memberSubject
    }
    return this[memberId]!!
}
