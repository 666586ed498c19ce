package com.pritario.feature.identity.data

import android.content.Context
import com.rendavia.weldera.core.api.models.MemberInfo
import com.rendavia.weldera.util.Either
import com.pritario.feature.identity.R
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

internal val DARK_WEB_MONITORING_ALERT_TYPES = arrayOf(
    "Internet Monitoring Baseline", "Cyber Alert",
    "Breach Notification", "P2P File Sharing Alert", "Visible Web Notification", "Password Combo", "Gamertag Alert"
)

private const val CREDIT_ACTIVITY = "CREDIT_ACTIVITY"
private const val EQUIFAX = "EQUIFAX"

private const val DATA_BREACH_ALERTS_CODE = "DATA_BREACH"
const val NORTHSTAR_IMAGE_PATH =
    "https://cdn.example/assets/secure/images/dsp-northstar/%s-white@3x.png"

fun alertListGreeting(
    context: Context, cal: GregorianCalendar, name: String
): String = context.getString(getGreetingResourceId(cal))
    .let {
        // A blank name yields the greeting alone, with no comma appended.
        if (name.isBlank()) it
        else it + context.getString(R.string.ll_comma) + name
    }

fun getGreetingResourceId(cal: GregorianCalendar): Int {
    // Encodes the clock as hour.minute. For example, 14:30 becomes 14.30, which falls in the
    // afternoon range.
    val time = cal.get(Calendar.HOUR_OF_DAY) + cal.get(Calendar.MINUTE).toFloat() / 100
    // 04:00 to 12:00 is morning and 12:01 to 17:00 is afternoon. Everything else, including 00:00
    // to 03:59, is evening.
    return when (time) {
        in 4.0..12.00 -> R.string.ll_good_morning
        in 12.01..17.00 -> R.string.ll_good_afternoon
        else -> R.string.ll_good_evening
    }
}

// Capitalizes the first letter of the member's first name
@Suppress("MagicNumber")
internal fun parseName(member: Either<CharSequence?, MemberInfo>): String {
    // A Left result gives an empty name, which alertListGreeting treats as blank.
    return when (member) {
        is Either.Right -> {
            val name = member.value.firstName.toString()
            if (name.isNotBlank() && name.isNotEmpty()) {
                // Only the first character is title-cased, using the default locale. The rest
                // keeps its case.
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
