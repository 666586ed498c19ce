/*
 * Fetches member alerts per bucket, turns the raw list models into sorted Alert objects and
 * publishes the latest result for each bucket through BehaviorSubjects, next to one-shot calls for
 * alert detail, disposition and SMM updates. Each API call first waits for accessTokenObservable,
 * then flatMaps into the MemberApi request. Subscribers to a subject get a value only after
 * requestAlertsByStatus or requestAlerts has run for that bucket. Top-level helpers build the
 * time-of-day greeting and the capitalized first name.
 */
package com.pritario.feature.identity.data

import android.content.Context
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.R
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.ICoroutineContextProvider
import com.rendavia.weldera.util.i18n.Language
import com.rendavia.weldera.util.toJavaDate
import com.jakewharton.rx3.ReplayingShare
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.extension.locale
import com.pritario.feature.identity.networking.api.MemberApi
import com.pritario.feature.identity.networking.api.models.AlertBucket
import com.pritario.feature.identity.networking.api.models.AlertDetailResponse
import com.pritario.feature.identity.networking.api.models.AlertListModel
import com.pritario.feature.identity.networking.api.models.AlertListResponse
import com.pritario.feature.identity.networking.api.models.SMMUpdateAlertBody
import com.pritario.feature.identity.networking.api.models.SMMUpdateAlertResponse
import com.pritario.feature.identity.networking.api.models.UpdateAlertBody
import com.pritario.feature.identity.util.CustomApiObserver
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.koin.core.component.inject

/**
 * Matched exactly and case-sensitively against alertType when an archived list arrives.
 */
internal val DARK_WEB_MONITORING_ALERT_TYPES = arrayOf(
    "Internet Monitoring Baseline", "Cyber Alert",
    "Breach Notification", "P2P File Sharing Alert", "Visible Web Notification", "Password Combo", "Gamertag Alert"
)

private const val CREDIT_ACTIVITY = "CREDIT_ACTIVITY"
private const val EQUIFAX = "EQUIFAX"

private const val DATA_BREACH_ALERTS_CODE = "DATA_BREACH"
const val NORTHSTAR_IMAGE_PATH =
    "https://cdn.example/assets/secure/images/dsp-northstar/%s-white@3x.png"

/**
 * A blank name yields the greeting alone, so no trailing ll_comma separator appears.
 */
fun alertListGreeting(
    context: Context, cal: GregorianCalendar, name: String
): String = context.getString(getGreetingResourceId(cal))
    .let {
        if (name.isBlank()) it
        else it + context.getString(R.string.ll_comma) + name
    }

fun getGreetingResourceId(cal: GregorianCalendar): Int {
    // Encodes the clock as hour plus minutes over 100, so 12:01 becomes 12.01. Noon counts as
    // morning, 12:01 to 17:00 as afternoon, and 17:01 through 3:59 as evening.
    val time = cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE).toFloat() / 100
    return when (time) {
        in 4.0..12.00 -> R.string.ll_good_morning
        in 12.01..17.00 -> R.string.ll_good_afternoon
        else -> R.string.ll_good_evening
    }
}

// Capitalizes the first letter of the member's first name
@Suppress("MagicNumber")
internal fun parseName(member: Either<CharSequence?, MemberInfo>): String {
    // For a Right, "jo" becomes "Jo" using the default locale, and a blank name comes back
    // unchanged; a Left yields an empty string.
    return when (member) {
        is Either.Right -> {
            val name = member.value.firstName.toString()
            if (name.isNotBlank() && name.isNotEmpty()) {
                val capitalized = name[0].titlecase(Locale.getDefault())
                val parsed = name.substring(1)
                "$capitalized$parsed"
            } else {
                name
            }
        }
        is Either.Left -> ""
    }
}

class AlertManager(
    private val context: Context,
    private val schedulerProvider: ISchedulerProvider
) : ItpsSdkKoinComponent
{
    private val memberApi: MemberApi by ItpsSdkKoinContext.koin.inject()
    private val coroutineContextProvider: ICoroutineContextProvider by inject()

    // Count of archived alerts with a dark web monitoring type, or a not-applicable message as
    // Left when the archived request fails.
    val archivedDWMAlerts_ = BehaviorSubject.create<Either<CharSequence, Int>>()
    val hasArchivedBreachAlerts_ = BehaviorSubject.create<Boolean>()

    // One subject per bucket, picked by chooseAlertsSubject; each keeps the newest success or
    // error for late subscribers.
    val newAlerts_ = BehaviorSubject.create<Either<CharSequence, List<Alert>>>()
    val investigatingAlerts_ = BehaviorSubject.create<Either<CharSequence, List<Alert>>>()
    val archivedAlerts_ = BehaviorSubject.create<Either<CharSequence, List<Alert>>>()

    // The !! assertions in the single-model transformAlertResponse depend on this filter running
    // first.
    private val validate: (AlertListModel) -> Boolean = {
        it.id != null &&
                it.createdAt != null &&
                it.title != null &&
                it.subTitle != null
    }

    // Sends a language-country tag such as en-US, built from Language.code and the context locale.
    fun requestAlertDetailFromApi(alertId: String): Observable<AlertDetailResponse> {
        return accessTokenObservable(coroutineContextProvider)
            .flatMap { token ->
                memberApi.getAlertDetails(
                    alertId,
                    token,
                    "${Language.code}-${context.locale().country}"
                )
            }
    }

    fun requestAlerts(vararg alertBuckets: AlertBucket): List<Observable<List<Alert>>> {
        return alertBuckets.map { requestAlertsByStatus(it) }
    }

    fun requestAlertsByStatus(status: AlertBucket): Observable<List<Alert>> {
        val subject = chooseAlertsSubject(status)
        // The bucket name goes out lowercased, so ARCHIVED is sent as "archived". ReplayingShare
        // lets the internal subscription below and the caller share the request and replays the
        // latest list to later subscribers.
        val observable = requestAlertsByStatusFromApi(status.name.lowercase())
            .flatMap { alertListResponse ->
                Observable.just(transformAlertResponse(alertListResponse))
            }
            .compose(ReplayingShare.instance())

        // Starts the request at once, whether or not the caller subscribes, and routes results
        // into the subjects.
        observable
            .subscribeOn(schedulerProvider.io())
            .subscribe(object: CustomApiObserver<List<Alert>>() {
                // For the archived bucket the derived streams are reset too, so the count shows
                // not-applicable and the breach flag reads false.
                override fun onHttpError(formattedErrorMessage: CharSequence) {
                    subject.onNext(Either.Left(formattedErrorMessage))
                    if (status == AlertBucket.ARCHIVED) {
                        archivedDWMAlerts_.onNext(Either.Left(context.getString(R.string.ll_error_not_applicable)))
                        hasArchivedBreachAlerts_.onNext(false)
                    }
                }

                // Non-HTTP failures reuse the HTTP path with the default message, then log the
                // exception text.
                override fun onException(e: Throwable?) {
                    onHttpError(Errors.defaultMessage())
                    AvastLog.app.e("requestAlertsByStatus: onException: ${e?.message}")
                }

                override fun onNext(alerts: List<Alert>) {
                    subject.onNext(Either.Right(alerts))
                    if (status == AlertBucket.ARCHIVED) {
                        // Inbox and disputed results leave both derived streams untouched.
                        val count = alerts.count { it.alertType in DARK_WEB_MONITORING_ALERT_TYPES }
                        archivedDWMAlerts_.onNext(Either.Right(count))

                        val hasData = alerts.any { it.subCategoryCode == "DATA_BREACH" }
                        hasArchivedBreachAlerts_.onNext(hasData)

                    }
                }
            })

        return observable
    }

    private fun requestAlertsByStatusFromApi(status: String): Observable<AlertListResponse> {
        return accessTokenObservable(coroutineContextProvider)
            .flatMap { token ->
                memberApi.alerts(
                    token,
                    status,
                    "${Language.code}-${context.locale().country}"
                )
            }.subscribeOn(schedulerProvider.io())
    }

    // The when is an expression and must be exhaustive, so a new AlertBucket value needs its own
    // subject here.
    private fun chooseAlertsSubject(status: AlertBucket): BehaviorSubject<Either<CharSequence, List<Alert>>> {
        return when (status) {
            AlertBucket.INBOX -> newAlerts_
            AlertBucket.DISPUTED -> investigatingAlerts_
            AlertBucket.ARCHIVED -> archivedAlerts_
        }
    }

    fun updateAlertDisposition(alertId: String, value: Boolean): Observable<AlertDetailResponse> {
        return accessTokenObservable(coroutineContextProvider)
            .flatMap { token ->
                memberApi.updateAlertDisposition(
                    alertId,
                    UpdateAlertBody(disposition = value),
                    token,
                    "${Language.code}-${context.locale().country}"
                )
            }
    }

    // Recomputes the flag from archivedAlerts_ on the UI scheduler; an error Left maps to false.
    fun hasArchivedDataBreachAlerts(): Observable<Boolean> {
        return archivedAlerts_
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .map { eitherAlerts ->
                when (eitherAlerts) {
                    is Either.Left -> false
                    is Either.Right -> eitherAlerts.value.any { it.subCategoryCode == "DATA_BREACH" }
                    else -> { false }
                }
            }
    }

    // Sorting uses Alert.compareTo, so the list runs newest first.
    private fun transformAlertResponse(alertListResponse: AlertListResponse): List<Alert> {
        return with(alertListResponse) {
            alertList
                .filter { validate(it) }
                .map { transformAlertResponse(it) }
                .sorted()
        }
    }

    private fun transformAlertResponse(alertListModel: AlertListModel): Alert {
        // Ensure non-null values for mandatory fields
        val id = alertListModel.id!!
        val title = alertListModel.title!!
        val subTitle = alertListModel.subTitle!!
        val createdAt = alertListModel.createdAt
        
        return Alert(
            id = id,
            title = title,
            subTitle = subTitle,
            postedDate = createdAt?.toJavaDate(),
            iconFileName = "https://cdn.alerts.example/assets/secure/images/dsp-northstar/%s-white@3x.png".format(alertListModel.alertIcon),
            ownerFirstName = alertListModel.ownerFirstName,
            ownerLastName = alertListModel.ownerLastName,
            subCategoryCode = alertListModel.subCategoryCode,
            category = alertListModel.alertCategory,
            showOwnerName = alertListModel.isMinor,
            isRead = alertListModel.isRead,
            isDispositionable = with(alertListModel) {
                // The API's dispositionable flag is cleared when partnerCode and actionCode both
                // match this literal pair.
                isDispositionable && !(partnerCode == "EQUIFAX" && actionCode == "CREDIT_ACTIVITY")
            },
            hasAdvancedDispositionQuestions = alertListModel.hasAdvancedDispositionQuestions,
            isDetailViewSupported = alertListModel.isDetailViewSupported,
            alertType = alertListModel.alertTypeName,
            alertSource = alertListModel.alertSource,
            extAlertId = alertListModel.extAlertId,
            partnerCode = alertListModel.partnerCode
        )
    }

    fun updateSMMAlert(
        alertId: String,
        accountId: String,
        alertType: String
    ): Observable<SMMUpdateAlertResponse> {

        // This request sends the account id where the other calls send a language-country tag.
        return accessTokenObservable(coroutineContextProvider)
            .flatMap { token ->
                memberApi.updateSMMAlert(
                    SMMUpdateAlertBody(actionType = alertType, alertId = alertId),
                    token,
                    accountId
                )
            }
    }
}
