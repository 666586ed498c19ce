package com.avast.android.campaigns.constraints.resolvers

import androidx.annotation.CallSuper
import com.avast.android.campaigns.constraints.exceptions.ConstraintEvaluationException
import com.avast.android.campaigns.constraints.exceptions.SqlQueryFailedException
import com.avast.android.campaigns.internal.event.data.EventRepository
import java.util.regex.Pattern
import javax.inject.Inject

internal class NotificationEventCountResolver @Inject constructor(
    private val eventRepository: EventRepository
) : NotificationEventsResolver<Long>() {

    @Throws(ConstraintEvaluationException::class)
    override fun queryDatabase(eventName: String, afterCampaignUid: String?): Long {
        // Only -1 marks failure; a count of 0 is a valid result and is returned.
        return eventRepository.getEventCount(eventName, "notification", afterCampaignUid).takeIf { it != -1L }
            ?: throw SqlQueryFailedException.getInstance()
    }

    /**
     * The key may follow other comma-separated pairs, so "daysAfter:2, count:7" gives 7. Digits
     * beyond Long range give null instead of throwing.
     */
    override fun parseValue(input: String): Long? = countPattern.matcher(input).let { matcher ->
        if (matcher.find()) matcher.group(2)?.toLongOrNull() else null
    }

    @CallSuper
    override fun compileIfNeeded() {
        super.compileIfNeeded()
        // Reading the lazy pattern compiles it here instead of on the first parse.
        countPattern
    }

    companion object {

        internal const val RESOLVER_NAME = "notificationEventCount"

        /***
         * Underlying regex "(^|,)\s*count\s*:\s*(\d+)"<br></br>
         * - matches the event count<br></br>
         * - (^|,)
         * (?: (1,2) ^ matches position at the beginning of a line OR (1,2) , matches the comma itself literally) <br></br>
         * - \s*
         * (?: (1,3) whitespace character)<br></br>
         * - count
         * (?: (1,5) the sequence of characters "count")<br></br>
         * - \s*
         * (?: (1,3) whitespace character)<br></br>
         * - :
         * (?: (1,1) the character ":" literally)<br></br>
         * - \s*
         * (?: (1,3) whitespace character)<br></br>
         * - (\d+)
         * (?: (1,+) digits (0-9))
         */
        private val countPattern: Pattern by lazy { Pattern.compile("(^|,)\\s*count\\s*:\\s*(\\d+)") }
    }
}
