package com.avast.android.campaigns.constraints.resolvers

import androidx.annotation.CallSuper
import com.avast.android.campaigns.constraints.exceptions.SqlQueryFailedException
import com.avast.android.campaigns.internal.event.data.EventRepository
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject

internal class NotificationDaysAfterEventResolver @Inject constructor(
    private val eventRepository: EventRepository
) : NotificationEventsResolver<Int>() {

    @Throws(SqlQueryFailedException::class)
    override fun queryDatabase(eventName: String, afterCampaignUid: String?): Int {
        val lastOccurMillis = eventRepository.getLastOccurTimeMillis(eventName, "notification", afterCampaignUid)
        // Zero counts as a failed query, so a missing timestamp never yields days counted from the
        // epoch.
        if (lastOccurMillis == 0L) {
            throw SqlQueryFailedException.getInstance()
        }
        val diffMillis = System.currentTimeMillis() - lastOccurMillis
        // toDays truncates: a 47-hour gap gives 1, not 2. A timestamp in the future gives 0 or a
        // negative count.
        return TimeUnit.MILLISECONDS.toDays(diffMillis).toInt()
    }

    /**
     * find() accepts the key at the start or after a comma, so "count:3, daysAfter: 5" gives 5.
     * Digits beyond Int range give null.
     */
    override fun parseValue(input: String): Int? = daysAfterPattern.matcher(input).let { matcher ->
        if (matcher.find()) matcher.group(2)?.toIntOrNull() else null
    }

    @CallSuper
    override fun compileIfNeeded() {
        super.compileIfNeeded()
        // Reading the lazy pattern compiles it here instead of on the first parse.
        daysAfterPattern
    }

    companion object {

        internal const val RESOLVER_NAME = "notificationDaysAfter"

        /***
         * Underlying regex "(^|,)\s*daysAfter\s*:\s*(\d+)"<br></br>
         * - matches days after which the event occurred<br></br>
         * - (^|,)
         * (?: (1,2) ^ matches position at the beginning of a line OR (1,2) , matches the comma itself literally) <br></br>
         * - \s*
         * (?: (1,3) whitespace character)<br></br>
         * - daysAfter
         * (?: (1,9) the sequence of characters "daysAfter")<br></br>
         * - \s*
         * (?: (1,3) whitespace character)<br></br>
         * - :
         * (?: (1,1) the character ":" literally)<br></br>
         * - \s*
         * (?: (1,3) whitespace character)<br></br>
         * - (\d+)
         * (?: (1,+) digits (0-9))
         */
        private val daysAfterPattern: Pattern by lazy { Pattern.compile("(^|,)\\s*daysAfter\\s*:\\s*(\\d+)") }
    }
}
