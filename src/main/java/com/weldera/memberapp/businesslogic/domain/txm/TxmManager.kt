package com.weldera.memberapp.businesslogic.domain.txm

import androidx.annotation.DrawableRes
import com.rendavia.weldera.core.api.isFeatureStatusAvailable
import com.rendavia.weldera.core.api.models.FeatureInfo
import com.rendavia.weldera.core.api.models.FulfillmentStatus
import com.rendavia.weldera.core.api.models.ParentResponse
import com.rendavia.weldera.util.DateUtil
import com.weldera.memberapp.businesslogic.R
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Calendar

const val MORE_ROW_TO_RETRIEVE = 50L
/**
 * Negative so Calendar.add moves back twelve months from now.
 */
private const val QUERY_PERIOD_MONTHS = -12

private const val CIRRUS = "cirrus"
private const val DISCOVER = "discover"
private const val JCB = "jcb"
private const val MAESTRO = "maestro"
private const val UNIONPAY = "unionpay"
private const val VISA = "visa"

private val AMEX = listOf("american express", "amex", "american_express")
private val DINERS_CLUB = listOf("diners club", "dinersclub")
private val MASTER_CARD = listOf("master card", "mastercard")

/**
 * Failed only when errorCode is set; a null response is not failed.
 */
internal fun ParentResponse?.isFailed() = this?.errorCode != null

@DrawableRes
fun getCardLogoResId(name: String): Int {
    fun String.containsKeyword(keyword: String) = contains(keyword, ignoreCase = true)
    fun String.containsAnyKeyword(keywords: List<String>) = keywords.any { contains(it, ignoreCase = true) }

    // First match wins, so the order matters: a name containing both "amex" and "visa" gets the
    // Amex logo. Matching is a case-insensitive substring test.
    return when {
        name == null -> R.drawable.ic_default_card
        name.containsAnyKeyword(AMEX) -> R.drawable.ic_amex
        name.containsKeyword(CIRRUS) -> R.drawable.ic_cirrus
        name.containsAnyKeyword(DINERS_CLUB) -> R.drawable.ic_diners
        name.containsKeyword(DISCOVER) -> R.drawable.ic_discover
        name.containsKeyword(JCB) -> R.drawable.ic_jcb
        name.containsKeyword(MAESTRO) -> R.drawable.ic_maestro
        name.containsAnyKeyword(MASTER_CARD) -> R.drawable.ic_master
        name.containsKeyword(UNIONPAY) -> R.drawable.ic_unionpay
        name.containsKeyword(VISA) -> R.drawable.ic_visa
        else -> R.drawable.ic_default_card
    }
}

@DrawableRes
fun getDisabledCardLogoResId(name: String): Int {
    fun String.containsKeyword(keyword: String) = contains(keyword, ignoreCase = true)
    fun String.containsAnyKeyword(keywords: List<String>) = keywords.any { contains(it, ignoreCase = true) }

    // Keep the same order as getCardLogoResId so enabled and disabled logos agree. Unmatched names
    // use the same default drawable as the enabled set.
    return when {
        name == null -> R.drawable.ic_default_card
        name.containsAnyKeyword(AMEX) -> R.drawable.ic_amex_disabled
        name.containsKeyword(CIRRUS) -> R.drawable.ic_cirrus_disabled
        name.containsAnyKeyword(DINERS_CLUB) -> R.drawable.ic_diners_disabled
        name.containsKeyword(DISCOVER) -> R.drawable.ic_discover_disabled
        name.containsKeyword(JCB) -> R.drawable.ic_jcb_disabled
        name.containsKeyword(MAESTRO) -> R.drawable.ic_maestro_disabled
        name.containsAnyKeyword(MASTER_CARD) -> R.drawable.ic_mastercard_disabled
        name.containsKeyword(UNIONPAY) -> R.drawable.ic_unionpay_disabled
        name.containsKeyword(VISA) -> R.drawable.ic_visa_disabled
        else -> R.drawable.ic_default_card
    }
}

/**
 * Creates one BehaviorSubject per memberId on first use and returns that same subject afterwards,
 * so later subscribers get its latest value.
 */
fun <T> MutableMap<String, BehaviorSubject<T>>.checkAndInit(
    memberId: String
): BehaviorSubject<T> {
    if (this[memberId] == null) {
        put(memberId, BehaviorSubject.create())
    }
    return this[memberId]!!
}

/**
 * Local date one year back as yyyy-MM-dd; starting from Feb 29, Calendar clamps the result to Feb
 * 28.
 */
internal fun getQueryStartDate(): String {
    Calendar.getInstance().apply {
        add(Calendar.MONTH, QUERY_PERIOD_MONTHS)
        return DateUtil.formatDate(time, "yyyy-MM-dd")
    }
}

fun isAvailableAndPending(info: FeatureInfo?): Boolean =
    info.isFeatureStatusAvailable() && info?.fulfillmentStatus == FulfillmentStatus.PENDING

/**
 * Also true when fulfillmentStatus is null but the feature is available.
 */
fun isAvailableAndOther(info: FeatureInfo?): Boolean =
    info.isFeatureStatusAvailable() &&
        info?.fulfillmentStatus !in listOf(FulfillmentStatus.PENDING, FulfillmentStatus.ENROLLED)
