package com.avast.android.campaigns.constraints.resolvers

import androidx.annotation.CallSuper
import com.avast.android.campaigns.internal.event.data.EventRepository
import java.util.regex.Pattern
import javax.inject.Inject

internal class NotificationEventExistsResolver @Inject constructor(
    private val eventRepository: EventRepository
) : NotificationEventsResolver<Boolean>() {

    override fun queryDatabase(eventName: String, afterCampaignUid: String?): Boolean {
        // This query has no failure sentinel; the repository result is returned as is.
        return eventRepository.eventExists(eventName, "notification", afterCampaignUid)
    }

    /**
     * Group 2 is any run without whitespace or commas. toBoolean is true only for "true" in any
     * case, so "yes" or "1" give false, not null.
     */
    override fun parseValue(input: String): Boolean? = existsPattern.matcher(input).let { matcher ->
        if (matcher.find()) matcher.group(2).toBoolean() else null
    }

    @CallSuper
    override fun compileIfNeeded() {
        super.compileIfNeeded()
        // Reading the lazy pattern compiles it here instead of on the first parse.
        existsPattern
    }

    companion object {

        internal const val RESOLVER_NAME = "notificationEventExists"

        /**
         * Underlying regex "(^|,)\s*exists\s*:\s*([^\s,]+)"<br></br>
         * - matches if the event exists<br></br>
         * - (^|,)
         * (?: (1,2) ^ matches position at the beginning of a line OR (1,2) , matches the comma itself literally) <br></br>
         * - \s*
         * (?: (1,3) whitespace character)<br></br>
         * - exists
         * (?: (1,6) the sequence of characters "exists")<br></br>
         * - \s*
         * (?: (1,3) whitespace character)<br></br>
         * - :
         * (?: (1,1) the character ":" literally)<br></br>
         * - \s*
         * (?: (1,3) whitespace character)<br></br>
         * - ([^\s,]+)
         * 2nd capturing group<br></br>
         * - [^\s,]+
         * (?: (1,+) any character except: whitespace (\n, \r, \t, \f, and " "), , <br></br>
         */
        private val existsPattern: Pattern by lazy { Pattern.compile("(^|,)\\s*exists\\s*:\\s*([^\\s,]+)") }
    }
}
