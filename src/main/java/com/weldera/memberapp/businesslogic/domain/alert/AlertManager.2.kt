package com.weldera.memberapp.businesslogic.domain.alert

import android.content.Context
import com.weldera.memberapp.apimiddletier.memapi.model.AlertListModel
import com.weldera.memberapp.apimiddletier.memapi.model.AlertListResponse
import com.weldera.memberapp.apimiddletier.memapi.model.Alerts411Response
import com.weldera.memberapp.apimiddletier.memapi.model.Alerts411Type
import com.weldera.memberapp.apimiddletier.memapi.model.MemberInfo
import com.weldera.memberapp.businesslogic.R
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import java.util.GregorianCalendar
import org.apache.commons.lang3.text.WordUtils

private const val CREDIT_ACTIVITY = "CREDIT_ACTIVITY"
private const val EQUIFAX = "EQUIFAX"
/**
 * Negative, so it cannot be mistaken for a real count.
 */
const val ERROR_FETCHING_DWM_ALERT_COUNT = -1
private const val DATA_BREACH_ALERTS_CODE = "DATA_BREACH"
internal val DARK_WEB_ALERT_TYPES = arrayOf(
    "Internet Monitoring Baseline",
    "Cyber Alert",
    "Breach Notification",
    "P2P File Sharing Alert",
    "Visible Web Notification",
    "Password Combo",
    "Gamertag Alert"
)

private val validate: (AlertListModel) -> Boolean = {
    it.id != null && it.createdAt != null && it.title != null && it.subTitle != null
}

/**
 * Drops alerts missing id, createdAt, title or subTitle, then orders the rest by Alert's own
 * comparison.
 */
internal fun transformAlerts(alertsResponse: AlertListResponse): List<Alert> {
    return alertsResponse.alertList
        .filter(validate)
        .map(::transformAlert)
        .toCollection(ArrayList())
        .apply { sort() }
}

private fun transformAlert(apiModel: AlertListModel): Alert {
    // Equifax credit-activity alerts are never dispositionable, whatever the API flag says.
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

fun transformAlertInboxMonitoringViewModel(apiModel: Alerts411Response?): AlertInboxMonitoringViewModel {
    // Null response or null/empty types yields an empty item list; the header is still set.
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

fun transformAlertMonitoringType(type: Alerts411Type): AlertInboxMonitoringItem {
    // Null fields become empty strings and surrounding whitespace is trimmed.
    return AlertInboxMonitoringItem(
        image = type.image,
        type = type.name?.trim() ?: "",
        status = type.status?.trim() ?: "",
        htmlString = type.htmlContent?.trim() ?: ""
    )
}

fun alertListGreeting(context: Context, cal: GregorianCalendar, name: String): String {
    var greeting = context.getString(getGreetingResourceId(cal))
    // A blank name adds no comma, so the greeting stands alone.
    if (name.isBlank().not()) {
        greeting += "${context.getString(R.string.comma)}${name}"
    }

    return greeting

}

fun getGreetingResourceId(cal: GregorianCalendar): Int {
    // hours plus minutes as hundredths, e.g. 12:30 -> 12.30
    val localCurrTime: Double =
        (cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE).toFloat() / 100).toDouble()

    // Boundaries: 04:00–12:00 morning, 12:01–17:00 afternoon; 17:01 through 03:59 (e.g. 3.59)
    // falls to evening.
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

    if (alertGreeting.isNotBlank()) {
        // Capitalizes the first letter of each whitespace-separated word, e.g. "mary ann" -> "Mary
        // Ann"; other letters are left as they are.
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
    // Every caller for the same memberId gets one shared subject, so new subscribers receive its
    // latest value.
    if (this[memberId] == null) {
        val memberSubject = BehaviorSubject.create<T>()
        this[memberId] = memberSubject
    }
    return this[memberId]!!
}
